package OoO0oOoO0o0O0O0O;

// Renderer capabilities: the low three bits of a support value tell how a format is handled.
public final class oOoOo0O0Oo0o0OoO_2 {
    // 4: handled; 3: handled beyond the device's stated capabilities.
    public static boolean OoOo0oO0o0o0oOo0(int support, boolean allowExceedsCapabilities) {
        int level = support & 7;
        return level == 4 || (allowExceedsCapabilities && level == 3);
    }
}
