package app.slider;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import data.BaseDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DanmuStyleFragmentTest {

    @Test
    public void opensWithSavedValuesAndSavesMovedSliders() {
        BaseDao.putInt("danmu_speed", 1);
        BaseDao.putFloat("danmu_size", 1.5f);
        BaseDao.putInt("danmu_line", 20); // out of range: shown as 15
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DanmuStyleFragment fragment = new DanmuStyleFragment();
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        style.StyleBinding b = fragment.binding;
        assertEquals(1f, b.speedSlider.getValue(), 0);
        assertEquals("Slow", b.speedLabel.getText().toString());
        assertEquals(1.5f, b.sizeSlider.getValue(), 0);
        assertEquals(15f, b.lineSlider.getValue(), 0);
        assertEquals(90f, b.alphaSlider.getValue(), 0); // default

        b.speedSlider.setValue(3);
        b.sizeSlider.setValue(0.8f);
        b.lineSlider.setValue(6);
        b.alphaSlider.setValue(50);
        assertEquals(3, BaseDao.getInt("danmu_speed", -1));
        assertEquals("Fast", b.speedLabel.getText().toString());
        assertEquals(0.8f, BaseDao.getFloat("danmu_size", -1), 0);
        assertEquals(6, BaseDao.getInt("danmu_line", -1));
        assertEquals(50, BaseDao.getInt("danmu_alpha", -1));
    }
}
