package androidx.lifecycle;

// A view model: state kept for a screen.
public class OoOo0OoOo0oO0O0O_2 {
}
