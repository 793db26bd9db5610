package slide;

// A span of time in milliseconds
public final class Span {

    public final long start;
    public final long end;

    public Span(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
