package app.slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.oOoOoO0Oo0oO0o0O_2;

import app.backup.ui.SliderHost;
import app.ui.binding.SliderLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SliderBindingTest {

    public static class Host extends oOoOoO0Oo0oO0o0O_2 implements SliderHost {
    }

    @Test
    public void bothVariantsInflateTheirLayoutAroundTheSlider() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        activity.getFragmentManager().beginTransaction().add(host, "slider").commitNow();
        // variant 1 inflates layout 2131558506 (kind 2), others 2131558504 (kind 1)
        int[][] cases = {{1, 2}, {0, 1}};
        for (int[] c : cases) {
            SliderBinding sliderBinding = new SliderBinding(c[0], host);
            SliderLayoutBinding binding = (SliderLayoutBinding) sliderBinding.binding;
            assertSame(host, sliderBinding.host);
            assertEquals(c[1], binding.kind);
            LinearLayout root = (LinearLayout) binding.getRoot();
            assertSame(root.findViewById(2131362436), binding.slider);
            assertSame(activity, root.getContext());
        }
    }
}
