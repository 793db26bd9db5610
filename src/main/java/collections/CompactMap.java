package collections;

import java.util.LinkedHashMap;

// A map that keeps its keys in the order they were put.
public final class CompactMap extends LinkedHashMap<Object, Object> {

    public static CompactMap create() {
        return new CompactMap();
    }
}
