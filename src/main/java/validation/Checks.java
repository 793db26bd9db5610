package validation;

public final class Checks {

    public static void notNull(Object value) {
        if (value == null) throw new IllegalArgumentException("Object must not be null");
    }
}
