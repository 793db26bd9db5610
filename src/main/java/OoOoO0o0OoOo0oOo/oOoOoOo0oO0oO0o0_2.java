package OoOoO0o0OoOo0oOo;

// An event handed to a listener.
public interface oOoOoOo0oO0oO0o0_2 {
    void invoke(Object listener);
}
