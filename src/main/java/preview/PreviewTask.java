package preview;

import holder.StateHolder;

// Loads seek previews for the state its holder keeps.
public final class PreviewTask {
    public final StateHolder holder;

    public PreviewTask(StateHolder holder) {
        this.holder = holder;
    }
}
