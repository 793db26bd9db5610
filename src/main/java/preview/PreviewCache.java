package preview;

import java.util.TreeMap;

// Loaded previews by position.
public final class PreviewCache {
    public final TreeMap<Integer, PreviewResult> entries = new TreeMap<>();
}
