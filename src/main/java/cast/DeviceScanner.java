package cast;

// Looks for devices to cast to (a stand-in: no network search runs here).
public final class DeviceScanner {
    public static boolean scanning;

    public static void start() {
        scanning = true;
    }
}
