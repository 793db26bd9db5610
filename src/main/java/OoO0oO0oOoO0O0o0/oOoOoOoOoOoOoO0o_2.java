package OoO0oO0oOoO0O0o0;

// The answer to a confirmation.
public interface oOoOoOoOoOoOoO0o_2 {
    void oOoOoOoOoOoOoO0o(boolean confirmed);
}
