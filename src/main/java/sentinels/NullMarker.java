package sentinels;

// Stands for null inside atomic holders.
public final class NullMarker {
    public static final Object VALUE = new Object();
}
