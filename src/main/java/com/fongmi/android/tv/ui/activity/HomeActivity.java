package com.fongmi.android.tv.ui.activity;

import app.backup.ui.BackupSettingsScreen;
import app.dispatch.TaskRunnable;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.R;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.databinding.ActivityHomeBinding;
import com.fongmi.android.tv.ui.custom.PageFlipper;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import data.BaseDao;
import fragment.VodFragment;
import navigation.ItemSelectedListener;

// The home screen: the video and settings pages and the bottom navigation between them; the newest stored config loads at start.
public class HomeActivity extends OoOoO0O0o0oOoO0O.oOoO0OoO0oOo0oOo_2 implements ItemSelectedListener {
    public ActivityHomeBinding binding;
    public PageFlipper pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        binding = new ActivityHomeBinding(root, new BottomNavigationView(this));
        pager = new PageFlipper(this);
        FrameLayout vod = new FrameLayout(this);
        vod.setId(R.id.page_vod);
        pager.addView(vod);
        FrameLayout setting = new FrameLayout(this);
        setting.setId(R.id.page_setting);
        pager.addView(setting);
        root.addView(pager, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(binding.navigation);
        binding.navigation.oOoOoO0oOoO0OoOo = this;
        binding.navigation.inflateMenu(R.menu.menu_nav);
        setContentView(root);
        BackupSettingsScreen settings = new BackupSettingsScreen();
        getFragmentManager().beginTransaction().add(R.id.page_vod, new VodFragment()).add(R.id.page_setting, settings).commitNow();
        Config config = Config.newest(0);
        if (config == null) return;
        // boot live opens the live screen once the config has loaded
        if (BaseDao.getBoolean("boot_live", false)) settings.onLoaded = new TaskRunnable(this, 28);
        settings.load(config);
    }

    public boolean backPressed;

    // a second back within 2 s leaves
    @Override
    public void onBackPressed() {
        if (backPressed) {
            finish();
            return;
        }
        backPressed = true;
        App.postDelayed(new TaskRunnable(this, 17), 2000);
    }
}
