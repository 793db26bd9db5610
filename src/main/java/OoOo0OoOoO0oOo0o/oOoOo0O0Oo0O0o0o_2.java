package OoOo0OoOoO0oOo0o;

// A track format; only its selection flags are read (bit 1: default track).
public final class oOoOo0O0Oo0O0o0o_2 {
    public final int oOoO0o0oOo0oO0Oo;

    public oOoOo0O0Oo0O0o0o_2(int selectionFlags) {
        this.oOoO0o0oOo0oO0Oo = selectionFlags;
    }
}
