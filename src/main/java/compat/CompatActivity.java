package compat;

// The app's screens' base: an activity hosting fragments.
public class CompatActivity extends OoOoO0O0o0oOoO0O.oOoO0OoO0oOo0oOo_2 {
}
