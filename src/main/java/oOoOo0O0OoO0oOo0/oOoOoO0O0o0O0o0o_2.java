package oOoOo0O0OoO0oOo0;

// Key of a media period.
public final class oOoOoO0O0o0O0o0o_2 {
}
