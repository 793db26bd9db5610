package oOoO0OoOoOoOo0o0;

import java.io.IOException;

import oOoOo0O0OoO0oOo0.OoO0oOoO0o0OoOo0_2;

// Told of a failed load.
public interface oOo0oOo0Oo0oO0Oo_2 {
    void oOo0oOo0O0oOoO0o(oOoOoOoOoOoOoO0o_2 time, OoO0oOoO0o0OoOo0_2 loadData, IOException error);
}
