package OoOo0oOoO0o0oO0O;

// Iterates the media chunks ahead of a track.
public interface oOoOoO0oOoO0OoOo_2 {
}
