package app.ui.click;

import static org.junit.Assert.*;

import android.view.View;

import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.adapter.ItemHolder;
import com.fongmi.android.tv.ui.adapter.WordAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchWordClickTest {

    @Test
    public void wordFillsTheKeywordBoxAndSearches() {
        CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
        View view = new View(activity);
        new ClickListener(new ItemHolder(view, activity), "Hot word", 18).onClick(view);
        assertEquals("Hot word", activity.binding.keyword.getText().toString());
        assertEquals(8, activity.binding.keyword.getSelectionStart());
        assertEquals("Hot word", activity.keyword);

        new ClickListener(new WordAdapter(activity), " old ", 21).onClick(view);
        assertEquals(5, activity.binding.keyword.getSelectionEnd());
        assertEquals("old", activity.keyword);
    }
}
