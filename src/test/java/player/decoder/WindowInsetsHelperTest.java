package player.decoder;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.WindowInsetsController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsHelperTest {

    @Test
    public void lightStatusBarsAreSetAndCleared() {
        WindowInsetsController controller = Robolectric.setupActivity(Activity.class).getWindow().getInsetsController();
        WindowInsetsHelper.setAppearance(controller);
        assertEquals(8, controller.getSystemBarsAppearance());
        WindowInsetsHelper.clearAppearance(controller);
        assertEquals(0, controller.getSystemBarsAppearance());
    }
}
