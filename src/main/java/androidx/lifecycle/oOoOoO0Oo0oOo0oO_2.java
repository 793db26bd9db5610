package androidx.lifecycle;

public final class oOoOoO0Oo0oOo0oO_2 {

    // joins two strings
    public static String OoOoO0o0oO0O0O0O(String first, String second) {
        return first + second;
    }
}
