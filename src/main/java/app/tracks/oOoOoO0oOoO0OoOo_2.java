package app.tracks;

// The parameters of track selection.
public final class oOoOoO0oOoO0OoOo_2 {
}
