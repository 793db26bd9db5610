package preview;

public final class PreviewStore {
    public final PreviewCache cache = new PreviewCache();
}
