package app.backup.ui;

// A fragment that hosts a SliderBinding.
public interface SliderHost {
}
