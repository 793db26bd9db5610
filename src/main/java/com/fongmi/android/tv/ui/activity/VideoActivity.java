package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.Vod;

import viewmodel.SiteViewModel;

// Plays one item of a site.
public class VideoActivity extends Activity {
    public SiteViewModel mViewModel;

    // shows the item's name
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new SiteViewModel();
        TextView name = new TextView(this);
        name.setText(getIntent().getStringExtra("name"));
        setContentView(name);
    }

    public static void start(Activity activity, String key, String id, String name, String pic, String mark) {
        activity.startActivity(new Intent(activity, VideoActivity.class).putExtra("key", key).putExtra("id", id).putExtra("name", name).putExtra("pic", pic).putExtra("mark", mark));
    }

    // Switching to another source or video on a failed play
    public boolean autoMode;
    public Flag flag;

    public void onFlagClick(Flag item) {
        flag = item;
    }

    // Shows another video: the screen's extras name it now
    public void switchVod(Vod item) {
        getIntent().putExtra("key", item.getSiteKey()).putExtra("id", item.getVodId()).putExtra("name", item.getVodName()).putExtra("pic", item.getVodPic());
    }
}
