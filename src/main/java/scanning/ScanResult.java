package scanning;

// A decoded barcode.
public class ScanResult {
}
