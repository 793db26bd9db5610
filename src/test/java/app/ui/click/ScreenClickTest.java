package app.ui.click;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.ui.activity.*;
import com.fongmi.android.tv.ui.adapter.*;

import fragment.VodFragment;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Search words (18, 21) and filter values (20)
@RunWith(RobolectricTestRunner.class)
public class ScreenClickTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final View view = new View(activity);

    @Test
    public void searchWordFillsTheKeywordBoxAndSearches() {
        CollectActivity search = Robolectric.buildActivity(CollectActivity.class).setup().get();
        new ClickListener(new ItemHolder(view, search), "Hot word", 18).onClick(view);
        assertEquals("Hot word", search.binding.keyword.getText().toString());
        assertEquals(8, search.binding.keyword.getSelectionStart());
        assertEquals("Hot word", search.keyword);
        new ClickListener(new WordAdapter(search), " old ", 21).onClick(view);
        assertEquals(5, search.binding.keyword.getSelectionEnd());
        assertEquals("old", search.keyword);
    }

    @Test
    public void filterValueTogglesAloneAndRefreshesThePage() {
        VodFragment page = new VodFragment();
        RecyclerView recycler = new RecyclerView(activity, null);
        recycler.setAdapter(new ValueAdapter(() -> page, "year", List.of(new Value("2023"), new Value("2024"))));
        page.page = 3;
        recycler.getChildAt(0).performClick();
        assertEquals("2023", page.extend.get("year"));
        assertEquals(1, page.page);
        recycler.getChildAt(1).performClick();
        assertEquals("2024", page.extend.get("year"));
        assertTrue(!recycler.getChildAt(0).isActivated() && recycler.getChildAt(1).isActivated());
        recycler.getChildAt(1).performClick();
        assertFalse(page.extend.containsKey("year") || recycler.getChildAt(1).isActivated());
    }
}
