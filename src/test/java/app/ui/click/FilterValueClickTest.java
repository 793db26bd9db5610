package app.ui.click;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Value;
import com.fongmi.android.tv.ui.adapter.ValueAdapter;

import fragment.VodFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterValueClickTest {

    @Test
    public void valueTogglesAloneAndRefiltersThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VodFragment fragment = new VodFragment();
        ValueAdapter adapter = new ValueAdapter(() -> fragment, "year", Arrays.asList(new Value("2023"), new Value("2024")));
        RecyclerView recycler = new RecyclerView(activity, null);
        recycler.setAdapter(adapter);
        View y2023 = recycler.getChildAt(0);

        fragment.page = 3;
        y2023.performClick();
        assertEquals("2023", fragment.extend.get("year"));
        assertEquals(1, fragment.page);
        recycler.getChildAt(1).performClick();
        assertEquals("2024", fragment.extend.get("year"));
        assertFalse(recycler.getChildAt(0).isActivated());
        assertTrue(recycler.getChildAt(1).isActivated());

        recycler.getChildAt(1).performClick();
        assertFalse(fragment.extend.containsKey("year"));
        assertFalse(recycler.getChildAt(1).isActivated());
    }
}
