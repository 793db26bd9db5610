package android.support.v4.media.session;

// Holds up to three values for the role its kind names; kind 26: a content uri, its description and link.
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
}
