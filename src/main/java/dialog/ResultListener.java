package dialog;

// Hears a dialog's result.
public interface ResultListener {
}
