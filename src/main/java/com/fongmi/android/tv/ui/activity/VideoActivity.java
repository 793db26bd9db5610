package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dao.HistoryDao;
import app.dao.KeepDao;
import app.task.BackupTask;
import app.task.TaskRunnable;
import app.ui.click.EpisodeHolder;

import com.fongmi.android.tv.R;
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

import compat.CompatActivity;
import config.SiteConfig;
import config.VodConfig;
import dialog.DeviceDialog;
import downloader.TaskManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import tv.danmaku.ijk.media.player.ui.IjkVideoView;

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

    // Shows the item the extras name: its name now, its flags and episodes when its detail comes
    private void load() {
        ((TextView) findViewById(R.id.name)).setText(getIntent().getStringExtra("name"));
        flags.setAdapter(null);
        episodes.setAdapter(null);
        mViewModel.detailContent(SiteConfig.instance.getSite(getIntent().getStringExtra("key")), getIntent().getStringExtra("id"));
    }

    // The detail's flags and the first one's episodes; an answer with no list shows none
    private void show(Result result) {
        if (result.list.isEmpty()) return;
        List<Flag> items = result.list.get(0).getFlags();
        flags.setAdapter(new ItemAdapter(items, view -> new VideoHolder(view, this), 11));
        onFlagClick(items.get(0));
    }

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
        if (parse == null) play(item.getUrl(), new HashMap<>());
        else mViewModel.executor.execute(new app.audio.TaskRunnable(new BackupTask((url, from, headers) -> play(url, headers)), new CountDownLatch(1), parse, item.getUrl(), 2));
    }

    // Hands the url and headers to the player and saves the item's History row, now the newest
    private void play(String url, Map headers) {
        this.url = url;
        this.headers = headers;
        player.setVideoURI(Uri.parse(url), headers);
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
