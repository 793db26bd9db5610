package holder;

// Holds a screen part's state.
public final class StateHolder {
    public Object state;
}
