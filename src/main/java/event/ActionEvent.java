package event;

// An action for the player: its message, what kind and two arguments.
public final class ActionEvent {
    public final String message;
    public final int what;
    public final int arg1;
    public final int arg2;

    public ActionEvent(String message, int what, int arg1, int arg2) {
        this.message = message;
        this.what = what;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
