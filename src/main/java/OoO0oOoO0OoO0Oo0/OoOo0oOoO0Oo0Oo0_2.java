package OoO0oOoO0OoO0Oo0;

// Sends a source's events for one window.
public final class OoOo0oOoO0Oo0Oo0_2 {
    public final int OoOoO0O0o0oOoO0O;

    public OoOo0oOoO0Oo0Oo0_2(int windowIndex) {
        this.OoOoO0O0o0oOoO0O = windowIndex;
    }
}
