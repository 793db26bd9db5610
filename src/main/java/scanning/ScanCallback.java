package scanning;

// Told what the barcode scanner decoded.
public interface ScanCallback {
    void onScanResult(ScanResult result);
}
