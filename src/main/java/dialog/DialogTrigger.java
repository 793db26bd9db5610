package dialog;

import compat.CompatActivity;

// Shows the prompt on a screen (TaskRunnable case 2).
public final class DialogTrigger {
    public final CompatActivity activity;

    public DialogTrigger(CompatActivity activity) {
        this.activity = activity;
    }
}
