package common;

// A period of a timeline, filled in by Timeline.getPeriod.
public final class Period {
    public Object uid;
}
