package android.support.v4.media.session;

// Holds up to three values for the role its kind names; kind 26: a content uri, its description and link.
// As a video info callback it holds the parse listener and the headers, and reports failures to the listener.
public class OoOo0oOoO0Oo0Oo0_2 {
    public final int kind;
    public final Object first, second, third;
    public Object oOoO0OoO0oOo0oOo;

    public OoOo0oOoO0Oo0Oo0_2(Object first, Object second, Object third, int kind, boolean dummy) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public Object OoOo0oO0o0o0oOo0;

    public void oOoOoO0oOo0oO0O0(Exception e) {
        ((parser.ParseListener) oOoO0OoO0oOo0oOo).onFailed(e);
    }
}
