package app.ui.click;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.view.View;

import app.dao.*;

import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.db.AppDatabase_Impl;
import com.fongmi.android.tv.ui.activity.*;
import com.fongmi.android.tv.ui.adapter.RecordAdapter;

import config.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// History (13) and favourites (14) rows
@RunWith(RobolectricTestRunner.class)
public class RecordClickTest {

    private final AppDatabase_Impl db = AppDatabase_Impl.get();

    private static void show(RecordAdapter adapter, List items) {
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    private long count(String table) {
        return DatabaseUtils.queryNumEntries(db.manager.writer.database, table);
    }

    @Test
    public void deleteModeDeletesRowsAndIsLeftWhenEmpty() {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        List items = List.of(new History("s@@@1@@@1", "One"), new History("s@@@2@@@1", "Two"));
        new HistoryDao(db).insert(items);
        show(history.adapter, items);
        history.adapter.setDeleteMode(true);
        history.binding.recycler.getChildAt(0).performClick();
        assertEquals(1, count("History"));
        assertEquals(List.of(items.get(1)), history.adapter.items);
        assertEquals(View.VISIBLE, history.binding.delete.getVisibility());
        history.binding.recycler.getChildAt(0).performClick();
        assertEquals(0, count("History") + history.binding.recycler.getChildCount());
        assertEquals(View.GONE, history.binding.delete.getVisibility());
        assertFalse(history.adapter.deleteMode);

        KeepActivity keep = Robolectric.buildActivity(KeepActivity.class).setup().get();
        new KeepDao(db).insert(items = List.of(new Keep("s@@@1@@@1", "One")));
        show(keep.adapter, items);
        keep.adapter.setDeleteMode(true);
        keep.binding.recycler.getChildAt(0).performClick();
        assertEquals(0, count("Keep") + keep.binding.recycler.getChildCount());
        assertEquals(View.GONE, keep.binding.delete.getVisibility());
        assertFalse(keep.adapter.deleteMode);
    }

    @Test
    public void historyRowOpensItsVideo() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        History history = new History("site@@@v9@@@1", "Nine");
        history.setVodPic("pic");
        show(activity.adapter, List.of(history));
        activity.binding.recycler.getChildAt(0).performClick();
        android.os.Bundle extras = shadowOf(activity).getNextStartedActivity().getExtras();
        assertEquals(List.of("site", "v9", "Nine", "pic"), List.of(extras.getString("key"), extras.getString("id"), extras.getString("name"), extras.getString("pic")));
    }

    // A stored config made current; its id
    private int current() {
        VodConfig.config = new Config("http://a", 0);
        VodConfig.config.setId((int) (long) new ConfigDao(db).insert(VodConfig.config));
        return VodConfig.config.getId();
    }

    // The site key the video screen opens with for a keep of that config
    private String open(int cid) {
        KeepActivity activity = Robolectric.buildActivity(KeepActivity.class).setup().get();
        show(activity.adapter, List.of(new Keep("own@@@v1@@@" + cid, "One")));
        activity.binding.recycler.getChildAt(0).performClick();
        return shadowOf(activity).getNextStartedActivity().getStringExtra("key");
    }

    @Test
    public void keepOpensThroughItsSiteWhenItsConfigIsCurrentElseTheHomeSite() {
        SiteConfig.instance.home = new Site("home", "Home");
        int cid = current();
        assertEquals("own", open(cid));
        current();
        assertEquals("home", open(cid));
        assertEquals("home", open(cid + 100));
    }
}
