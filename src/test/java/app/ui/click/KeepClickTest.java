package app.ui.click;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.View;

import app.dao.ConfigDao;
import app.dao.KeepDao;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.db.AppDatabase_Impl;
import com.fongmi.android.tv.ui.activity.KeepActivity;

import config.SiteConfig;
import config.VodConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeepClickTest {

    private final KeepActivity activity = Robolectric.buildActivity(KeepActivity.class).setup().get();

    // A stored config made current; its id
    private int current() {
        Config config = new Config("http://a", 0);
        config.setId((int) (long) new ConfigDao(AppDatabase_Impl.get()).insert(config));
        VodConfig.config = config;
        return config.getId();
    }

    // The site key the video screen opens with when the keep's row is clicked
    private String open(int cid) {
        SiteConfig.instance.home = new Site("home", "Home");
        activity.adapter.items.clear();
        activity.adapter.items.add(new Keep("own@@@v1@@@" + cid, "One"));
        activity.adapter.notifyDataSetChanged();
        activity.binding.recycler.getChildAt(0).performClick();
        return shadowOf(activity).getNextStartedActivity().getStringExtra("key");
    }

    @Test
    public void deleteModeDeletesTheKeep() {
        Keep keep = new Keep("s@@@1@@@1", "One");
        new KeepDao(AppDatabase_Impl.get()).insert(keep);
        activity.adapter.items.add(keep);
        activity.adapter.setDeleteMode(true);
        activity.binding.recycler.getChildAt(0).performClick();
        try (Cursor cursor = AppDatabase_Impl.get().manager.writer.database.rawQuery("SELECT * FROM Keep", null)) {
            assertEquals(0, cursor.getCount());
        }
        assertEquals(0, activity.binding.recycler.getChildCount());
        assertEquals(View.GONE, activity.binding.delete.getVisibility());
        assertFalse(activity.adapter.deleteMode);
    }

    @Test
    public void opensThroughItsOwnSiteWhenItsConfigIsCurrent() {
        assertEquals("own", open(current()));
    }

    @Test
    public void opensThroughTheHomeSiteOtherwise() {
        int cid = current();
        current();
        assertEquals("home", open(cid));
        assertEquals("home", open(cid + 100));
    }
}
