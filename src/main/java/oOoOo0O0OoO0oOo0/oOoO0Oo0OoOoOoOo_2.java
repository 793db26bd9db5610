package oOoOo0O0OoO0oOo0;

// Details of one load.
public final class oOoO0Oo0OoOoOoOo_2 {
}
