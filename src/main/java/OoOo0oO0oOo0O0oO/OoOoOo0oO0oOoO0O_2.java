package OoOo0oO0oOo0O0oO;

// A comparison chain: the first comparison that differs decides the result.
public final class OoOoOo0oO0oOoO0O_2 {
    public static final OoOoOo0oO0oOoO0O_2 oOoOoOoOoOoOoO0o = new OoOoOo0oO0oOoO0O_2(0);
    private static final OoOoOo0oO0oOoO0O_2 LESS = new OoOoOo0oO0oOoO0O_2(-1);
    private static final OoOoOo0oO0oOoO0O_2 GREATER = new OoOoOo0oO0oOoO0O_2(1);
    private final int result;

    private OoOoOo0oO0oOoO0O_2(int result) {
        this.result = result;
    }

    // Compares two booleans, false first.
    public OoOoOo0oO0oOoO0O_2 oOoOoOo0oOo0o0oO(boolean left, boolean right) {
        if (result != 0 || left == right) return this;
        return left ? GREATER : LESS;
    }

    public int oOoO0o0oOo0oO0Oo() {
        return result;
    }
}
