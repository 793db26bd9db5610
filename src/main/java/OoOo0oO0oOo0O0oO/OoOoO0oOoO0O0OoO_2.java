package OoOo0oO0oOo0O0oO;

public final class OoOoO0oOoO0O0OoO_2 {
    public static oOoOoO0O0o0O0o0o_2 OoOo0oO0o0o0oOo0() {
        return new oOoOoO0O0o0O0o0o_2();
    }
}
