package app.ui.click;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import app.dao.HistoryDao;

import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.db.AppDatabase_Impl;
import com.fongmi.android.tv.ui.activity.HistoryActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryClickTest {

    private final HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();

    private History show(History... items) {
        new HistoryDao(AppDatabase_Impl.get()).insert(Arrays.asList(items));
        activity.adapter.items.addAll(Arrays.asList(items));
        activity.adapter.notifyDataSetChanged();
        return items[0];
    }

    private int stored(String key) {
        try (Cursor cursor = AppDatabase_Impl.get().manager.writer.database.rawQuery("SELECT * FROM History WHERE key = ?", new String[]{key})) {
            return cursor.getCount();
        }
    }

    @Test
    public void deleteModeDeletesTheRowAndLeavesWhenEmpty() {
        show(new History("s@@@1@@@1", "One"), new History("s@@@2@@@1", "Two"));
        activity.adapter.setDeleteMode(true);

        activity.binding.recycler.getChildAt(0).performClick();
        assertEquals(0, stored("s@@@1@@@1"));
        assertEquals(1, activity.adapter.items.size());
        assertEquals(1, activity.binding.recycler.getChildCount());
        assertEquals(View.VISIBLE, activity.binding.delete.getVisibility());
        assertTrue(activity.adapter.deleteMode);

        activity.binding.recycler.getChildAt(0).performClick();
        assertEquals(0, stored("s@@@2@@@1"));
        assertEquals(View.GONE, activity.binding.delete.getVisibility());
        assertFalse(activity.adapter.deleteMode);
    }

    @Test
    public void rowOpensTheVideo() {
        show(new History("site@@@v9@@@1", "Nine")).setVodPic("pic");
        activity.binding.recycler.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("site", intent.getStringExtra("key"));
        assertEquals("v9", intent.getStringExtra("id"));
        assertEquals("Nine", intent.getStringExtra("name"));
        assertEquals("pic", intent.getStringExtra("pic"));
        assertEquals(1, stored("site@@@v9@@@1"));
    }
}
