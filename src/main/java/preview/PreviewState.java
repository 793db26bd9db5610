package preview;

// The preview being loaded (its key) and the adapter that shows the loaded ones.
public final class PreviewState {
    public String currentKey;
    public final PreviewAdapter adapter;

    public PreviewState(PreviewAdapter adapter) {
        this.adapter = adapter;
    }
}
