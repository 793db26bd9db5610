package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.LiveCallback;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.R;
import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.EpgData;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.ui.adapter.ItemAdapter;
import com.fongmi.android.tv.ui.adapter.LiveItemHolder;

import compat.CompatActivity;
import config.ConfigHolder;
import databinding.LiveListBinding;
import live.LiveDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import tv.danmaku.ijk.media.player.ui.IjkVideoView;

// The live TV screen: the current live's groups, the chosen group's channels and the chosen channel's EPG of today; a
// channel (or a past programme of it) plays in the player, the title saying what; the live button changes the live.
public class LiveActivity extends CompatActivity implements LiveItemHolder.Listener, LiveCallback {
    private static final OkHttpClient client = new OkHttpClient();
    public RecyclerView groups;
    public RecyclerView channels;
    public RecyclerView epg;
    public IjkVideoView player;
    public Button live;
    public Channel channel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        live = new Button(this);
        live.setOnClickListener(v -> new LiveDialog(this, this).show(new FragmentManager(getFragmentManager()), null));
        root.addView(live);
        groups = list(root);
        channels = list(root);
        epg = list(root);
        player = new IjkVideoView(this, null);
        root.addView(player);
        setContentView(root);
        load();
    }

    private RecyclerView list(LinearLayout root) {
        RecyclerView list = LiveListBinding.inflate(getLayoutInflater(), root).recycler;
        root.addView(list);
        return list;
    }

    // Loads the current live's channel list: its groups and the first group's channels
    public void load() {
        Live current = (Live) ConfigHolder.live.getCurrent();
        live.setText(getString(R.string.live, current));
        if (current != null) fetch(current.getUrl(), Group::arrayFrom, this::setGroups);
    }

    private void setGroups(List<Group> items) {
        show(groups, items, 12);
        show(channels, items.isEmpty() ? items : items.get(0).channels, 7);
        show(epg, List.of(), 9);
    }

    private void show(RecyclerView list, List items, int type) {
        list.setAdapter(new ItemAdapter(items, view -> new LiveItemHolder(view, this), type));
    }

    // Reads the URL off the main thread, then shows what it parses on the main thread (nothing when it fails)
    private <T> void fetch(String url, Function<String, List<T>> parse, Consumer<List<T>> show) {
        App.execute(() -> {
            List<T> items = new ArrayList<>();
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                items = parse.apply(response.body().string());
            } catch (Exception ignored) {
            }
            List<T> result = items;
            App.post(() -> show.accept(result));
        });
    }

    @Override
    public void onGroupClick(Group item) {
        show(channels, item.channels, 7);
    }

    // plays the channel and loads its EPG of today, if the live has one
    @Override
    public void onChannelClick(Channel item) {
        channel = item;
        play(item.name);
        show(epg, List.of(), 9);
        String url = ((Live) ConfigHolder.live.getCurrent()).getEpg();
        String date = LocalDate.now().toString();
        if (url != null) fetch(url.replace("{name}", item.name).replace("{date}", date), json -> EpgData.arrayFrom(json, date), items -> show(epg, items, 9));
    }

    // a past programme plays its channel
    @Override
    public void onEpgClick(EpgData item) {
        play(item.toString());
    }

    private void play(String title) {
        player.setVideoURI(Uri.parse(channel.url));
        setTitle(title);
    }

    @Override
    public void setLive(Live item) {
        ConfigHolder.live.current = item;
        load();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LiveActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
