package validation;

public final class Checks {

    public static void notNull(Object value) {
        if (value == null) throw new IllegalArgumentException("Object must not be null");
    }

    public static void checkNormal(String message, boolean condition) {
        if (!condition) throw new IllegalArgumentException(message);
    }

    public static void checkState(boolean condition) {
        if (!condition) throw new IllegalStateException();
    }
}
