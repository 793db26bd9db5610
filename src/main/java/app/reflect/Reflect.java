package app.reflect;

import java.lang.reflect.Method;

public final class Reflect {

    // Throwable.addSuppressed, where the platform has it
    public static final Method addSuppressedMethod = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
