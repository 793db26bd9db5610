package app.items;

// A time in milliseconds: how long an item shows, or the clock's now
public final class TimeValue {

    public long value;

    public TimeValue(long value) {
        this.value = value;
    }
}
