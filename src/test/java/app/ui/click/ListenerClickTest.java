package app.ui.click;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.ui.activity.*;
import com.fongmi.android.tv.ui.adapter.*;

import fragment.VodFragment;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The rows that tell a listener, open a video or search a word again
@RunWith(RobolectricTestRunner.class)
public class ListenerClickTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final View view = new View(activity);
    private final List<Object> told = new ArrayList<>();
    private final Vod vod = new Vod("s", "v1", "One", "p");

    private void click(Object target, Object data, int type) {
        new ClickListener(target, data, type).onClick(view);
    }

    @Test
    public void rowsTellTheirListeners() {
        Episode episode = new Episode("e", "u");
        click(new EpisodeHolder(view, told::add), episode, 2);
        click(new VodHolder(view, new VodAdapter(told::add, 6)), vod, 6);
        assertEquals(List.of(episode, vod), told);
    }

    @Test
    public void pageRowsOfTheSecondKindOpenTheVideoAndWordsSearch() {
        VodFragment page = new VodFragment();
        activity.getFragmentManager().beginTransaction().add(page, "vod").commitNow();
        click(new VodHolder(view, page), vod, 5);
        assertEquals("v1", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
        CollectActivity search = Robolectric.buildActivity(CollectActivity.class).setup().get();
        click(new WordAdapter(search), " old ", 21);
        assertEquals("old 5", search.keyword + " " + search.binding.keyword.getSelectionEnd());
    }
}
