package oOoOo0O0OoO0oOo0;

// Told when a renderer's source brings data of a new format.
public interface oOoOo0oOoOo0O0oO {
    void OoOo0oO0o0o0oOo0(int windowIndex, oOoOoO0O0o0O0o0o_2 id, OoO0oOoO0o0OoOo0_2 loadData);
}
