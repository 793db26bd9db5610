package app.ui.click;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.adapter.*;

import crashconfig.CrashConfig;
import fragment.VodFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        Episode episode = new Episode();
        for (int type = 0; type <= 2; type++) click(new EpisodeHolder(view, told::add), episode, type);
        click(new VodHolder(view, new VodAdapter(told::add)), vod, 6);
        click(new DeviceHolder(view, new DeviceAdapter(told::add)), new Device("u", "TV"), 8);
        Parse parse = new Parse();
        click(new ParseHolder(view, new ItemHolder(view, new ParseAdapter(told::add))), parse, 16);
        assertEquals(List.of(episode, episode, episode, vod), told.subList(0, 4));
        assertEquals("u", ((Device) told.get(4)).getUuid());
        assertSame(parse, told.get(5));
    }

    @Test
    public void liveRowsTellTheLiveScreenButNotOfFutureProgrammes() {
        LiveItemHolder row = new LiveItemHolder(view, new LiveItemHolder.Listener() {
            public void onGroupClick(Group item) { told.add(item); }
            public void onChannelClick(Channel item) { told.add(item); }
            public void onEpgClick(EpgData item) { told.add(item); }
        });
        Group group = new Group();
        Channel channel = new Channel();
        EpgData past = new EpgData(System.currentTimeMillis() - 60000);
        click(row, group, 12);
        click(row, channel, 7);
        click(row, past, 9);
        click(row, new EpgData(System.currentTimeMillis() + 60000), 9);
        assertEquals(List.of(group, channel, past), told);
    }

    @Test
    public void videoRowsOpenTheVideoScreen() {
        VodFragment fragment = new VodFragment();
        activity.getFragmentManager().beginTransaction().add(fragment, "vod").commitNow();
        click(new VodHolder(view, fragment), vod, 3);
        assertEquals("v1", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
        click(new VodHolder(view, fragment), vod, 5);
        assertEquals("One", shadowOf(activity).getNextStartedActivity().getStringExtra("name"));

        CollectActivity search = Robolectric.buildActivity(CollectActivity.class).setup().get();
        click(new VodHolder(view, search), vod, 4);
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("s", intent.getStringExtra("key"));
    }

    @Test
    public void videoScreenTakesTheFlagAndAnotherVideo() {
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, new Intent().putExtra("id", "v0")).setup().get();
        VideoHolder row = new VideoHolder(view, video);
        Flag flag = new Flag();
        click(row, flag, 11);
        assertSame(flag, video.flag);
        video.autoMode = true;
        click(row, vod, 17);
        assertFalse(video.autoMode);
        assertEquals("v1", video.getIntent().getStringExtra("id"));
        assertEquals("p", video.getIntent().getStringExtra("pic"));
    }

    @Test
    public void crashScreenRestartsTheApp() {
        DefaultErrorActivity crash = Robolectric.buildActivity(DefaultErrorActivity.class).setup().get();
        click(crash, new CrashConfig(HomeActivity.class), 99);
        Intent intent = shadowOf(crash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(crash.isFinishing());
    }
}
