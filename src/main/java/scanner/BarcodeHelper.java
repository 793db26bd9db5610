package scanner;

import com.journeyapps.barcodescanner.BarcodeView;

// Scanner helpers.
public final class BarcodeHelper {

    // decodes the view's frames again
    public static void update(BarcodeView view) {
        view.decoder.running = true;
    }
}
