package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dao.HistoryDao;
import app.dao.KeepDao;
import app.slider.DanmuStyleFragment;
import app.slider.DanmuTimerFragment;
import app.task.BackupTask;
import app.task.TaskRunnable;
import app.ui.click.EpisodeHolder;
import app.ui.motion.ActionRunnable;
import app.util.AudioFocusListenerHolder;

import bus.Bus;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.R;
import com.fongmi.android.tv.bean.Danmaku;
import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.db.AppDatabase_Impl;
import com.fongmi.android.tv.ui.adapter.ItemAdapter;
import com.fongmi.android.tv.ui.adapter.ItemHolder;
import com.fongmi.android.tv.ui.adapter.ParseAdapter;
import com.fongmi.android.tv.ui.adapter.ParseHolder;
import com.fongmi.android.tv.ui.adapter.VideoHolder;
import com.fongmi.android.tv.ui.custom.CustomSeekView;

import compat.CompatActivity;
import config.SiteConfig;
import config.VodConfig;
import dialog.DanmakuDialog;
import dialog.DeviceDialog;
import dialog.ListDialog;
import dialog.TrackDialog;
import downloader.TaskManager;

import event.ActionEvent;

import floating.FloatController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;

import selection.ItemSelectable;

import tv.danmaku.ijk.media.player.ui.IjkVideoView;

import utils.ClockTask;
import utils.ClockTicker;

import viewmodel.SiteViewModel;

// Plays one item of a site: its name, the player, a row of buttons (Keep, Download, Cast), the item's flags and the chosen flag's
// episodes (a click plays one, through the chosen parse when the config has parses), the parses, and the items the sites
// find under its name (a click shows that one).
public class VideoActivity extends CompatActivity implements EpisodeHolder.Listener, ParseAdapter.Listener {
    public SiteViewModel mViewModel;
    public IjkVideoView player;
    // the screen's buttons
    public LinearLayout controls;
    public RecyclerView flags;
    public RecyclerView episodes;
    public ItemAdapter quick;
    // the chosen parse (the config's first), null without parses
    public Parse parse;
    // the playing episode: its url, name and headers
    public String url;
    public String name;
    public Map<String, String> headers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new SiteViewModel();
        setContentView(R.layout.activity_video);
        player = findViewById(R.id.player);
        controls = findViewById(R.id.controls);
        flags = findViewById(R.id.flag);
        controls();
        episodes = findViewById(R.id.episode);
        ParseAdapter parses = new ParseAdapter(this);
        parse = VodConfig.parses.isEmpty() ? null : VodConfig.parses.get(0);
        ((RecyclerView) findViewById(R.id.parse)).setAdapter(new ItemAdapter(VodConfig.parses, view -> new ParseHolder(view, new ItemHolder(view, parses)), 16));
        ((RecyclerView) findViewById(R.id.quick)).setAdapter(quick = new ItemAdapter(List.of(), view -> new VideoHolder(view, this), 17));
        findViewById(R.id.keep).setOnClickListener(view -> keep());
        // the playing episode downloads, or plays on another device
        findViewById(R.id.download).setOnClickListener(view -> TaskManager.download(this, url, name, headers));
        findViewById(R.id.cast).setOnClickListener(view -> DeviceDialog.show(this, url, getIntent().getStringExtra("name")));
        mViewModel.result.observer = result -> show((Result) result);
        mViewModel.search.observer = result -> {
            quick.items.addAll(((Result) result).list);
            quick.notifyDataSetChanged();
        };
        load();
        for (Site site : SiteConfig.instance.getItems()) mViewModel.executor.execute(new TaskRunnable(this, site, getIntent().getStringExtra("name"), 9));
    }

    public static void start(Activity activity, String key, String id, String name, String pic, String mark) {
        activity.startActivity(new Intent(activity, VideoActivity.class).putExtra("key", key).putExtra("id", id).putExtra("name", name).putExtra("pic", pic).putExtra("mark", mark));
    }

    // The controls: the danmaku style and timer sheets, the danmaku, track and episode list dialogs (each scrolls to the
    // current item), the floating player (dispatch 19), the clock and the seek bar; a loss of audio focus pauses the player
    private void controls() {
        findViewById(R.id.danmu_style).setOnClickListener(view -> getFragmentManager().beginTransaction().replace(R.id.sheet, new DanmuStyleFragment()).commitNow());
        findViewById(R.id.danmu_timer).setOnClickListener(view -> getFragmentManager().beginTransaction().replace(R.id.sheet, new DanmuTimerFragment()).commitNow());
        findViewById(R.id.danmaku).setOnClickListener(view -> dialog(new DanmakuDialog(), danmaku, 0));
        findViewById(R.id.track).setOnClickListener(view -> dialog(new TrackDialog(), player.tracks, 0));
        findViewById(R.id.list).setOnClickListener(view -> dialog(episodeList(), items(), items().indexOf(episode)));
        FloatController floating = new FloatController(this);
        findViewById(R.id.floating).setOnClickListener(view -> new app.dispatch.TaskRunnable(floating, 19).run());
        ((CustomSeekView) findViewById(R.id.seek)).player = player;
        ((List) clock.clock.second).add(findViewById(R.id.clock));
        clock.clock.fourth = (ClockTicker) () -> App.postDelayed(tick, 1000);
        AudioFocusListenerHolder.listener = change -> {
            if (change < 0) player.pause();
        };
    }

    // the clock ticks and the server's actions come while the screen is shown
    private final ClockTask clock = new ClockTask("HH:mm:ss");
    private final Runnable tick = new app.dispatch.TaskRunnable(clock, 24);
    private final Consumer<Object> action = this::onAction;

    @Override
    protected void onStart() {
        super.onStart();
        Bus.get().subscribers.add(action);
        tick.run();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Bus.get().subscribers.remove(action);
        App.removeCallbacks(tick);
    }

    // An action of the local server (dispatch 15) on the player: play, pause, seek:<ms>, next, previous; others do nothing
    private void onAction(Object event) {
        String[] message = ((ActionEvent) event).message.split(":");
        int index = items().indexOf(episode);
        switch (message[0]) {
            case "play" -> player.start();
            case "pause" -> player.pause();
            case "seek" -> player.seekTo(Integer.parseInt(message[1]));
            case "next" -> episodes.post(new ActionRunnable((ItemSelectable) this::select, index + 1, 3));
            case "previous" -> episodes.post(new ActionRunnable((ItemSelectable) this::select, index - 1, 3));
        }
    }

    // Plays the episode at position, its row taking focus; past either end nothing
    public void select(int position) {
        if (position < 0 || position >= items().size()) return;
        onEpisodeClick(items().get(position));
        episodes.post(new ActionRunnable(episodes, position, 2));
    }

    // the chosen flag's episodes (none before the detail comes)
    private List<Episode> items() {
        return flag == null ? List.of() : flag.getEpisodes();
    }

    // the episode list dialog: a row plays its episode
    private ListDialog episodeList() {
        ListDialog list = new ListDialog();
        list.adapter = new ItemAdapter(List.of(), view -> new EpisodeHolder(view, this), 1);
        return list;
    }

    // a list dialog of the items, position the current one (the danmaku and track dialogs find their selected one)
    private void dialog(ListDialog dialog, List items, int position) {
        dialog.adapter.items.addAll(items);
        dialog.adapter.selectedPosition = position;
        dialog.show(new androidx.fragment.app.FragmentManager(getFragmentManager()), null);
    }

    // Shows the item the extras name: its name now, its flags and episodes when its detail comes
    private void load() {
        ((TextView) findViewById(R.id.name)).setText(getIntent().getStringExtra("name"));
        flags.setAdapter(null);
        episodes.setAdapter(null);
        mViewModel.detailContent(SiteConfig.instance.getSite(getIntent().getStringExtra("key")), getIntent().getStringExtra("id"));
    }

    // The detail's flags and the first one's episodes; an answer with no list shows none
    private void show(Result result) {
        danmaku = result.danmaku;
        if (result.list.isEmpty()) return;
        List<Flag> items = result.list.get(0).getFlags();
        flags.setAdapter(new ItemAdapter(items, view -> new VideoHolder(view, this), 11));
        onFlagClick(items.get(0));
    }

    // the detail's danmaku sources, the playing episode
    public List<Danmaku> danmaku = List.of();
    public Episode episode;

    // Switching to another source or video on a failed play
    public boolean autoMode;
    public Flag flag;

    public void onFlagClick(Flag item) {
        flag = item;
        episodes.setAdapter(new ItemAdapter(item.getEpisodes(), view -> new EpisodeHolder(view, this), 0));
    }

    // Shows another video: the screen's extras name it now
    public void switchVod(Vod item) {
        getIntent().putExtra("key", item.getSiteKey()).putExtra("id", item.getVodId()).putExtra("name", item.getVodName()).putExtra("pic", item.getVodPic());
        load();
    }

    @Override
    public void onParseClick(Parse item) {
        parse = item;
    }

    // Plays the episode, its url first through the parse (app.audio case 2; case 3 hands the answer on) when there is one
    @Override
    public void onEpisodeClick(Episode item) {
        name = item.getName();
        episode = item;
        if (parse == null) play(item.getUrl(), new HashMap<>());
        else mViewModel.executor.execute(new app.audio.TaskRunnable(new BackupTask((url, from, headers) -> play(url, headers)), new CountDownLatch(1), parse, item.getUrl(), 2));
    }

    // Hands the url and headers to the player and saves the item's History row, now the newest
    private void play(String url, Map headers) {
        this.url = url;
        this.headers = headers;
        player.setVideoURI(Uri.parse(url), headers);
        player.start();
        ((AudioManager) getSystemService(AUDIO_SERVICE)).requestAudioFocus(change -> App.post(new ActionRunnable(new AudioFocusListenerHolder(), change, 1)), AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        new HistoryDao(AppDatabase_Impl.get()).saveAll(List.of(new History(key(), getIntent().getStringExtra("name")).delete()));
    }

    // Saves the item's Keep row, or deletes it when it is kept
    private void keep() {
        Keep keep = new Keep(key(), getIntent().getStringExtra("name"));
        if (new KeepDao(AppDatabase_Impl.get()).insert(keep) == -1L) keep.delete();
    }

    // The item's key in History and Keep: site@@@id@@@the config's id
    private String key() {
        return getIntent().getStringExtra("key") + "@@@" + getIntent().getStringExtra("id") + "@@@" + VodConfig.getCid();
    }
}
