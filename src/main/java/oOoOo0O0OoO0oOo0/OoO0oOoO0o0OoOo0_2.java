package oOoOo0O0OoO0oOo0;

// The media data a load brings.
public final class OoO0oOoO0o0OoOo0_2 {
}
