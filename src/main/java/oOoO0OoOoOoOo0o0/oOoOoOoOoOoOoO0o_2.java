package oOoO0OoOoOoOo0o0;

// When and where a playback event happened.
public final class oOoOoOoOoOoOoO0o_2 {
}
