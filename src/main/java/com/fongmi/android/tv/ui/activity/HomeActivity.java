package com.fongmi.android.tv.ui.activity;

import app.dispatch.TaskRunnable;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.R;
import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fongmi.android.tv.databinding.ActivityHomeBinding;
import com.fongmi.android.tv.ui.custom.PageFlipper;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import fragment.VodFragment;
import navigation.ItemSelectedListener;

// The home screen: the video and music pages and the bottom navigation between them.
public class HomeActivity extends Activity implements ItemSelectedListener {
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
        TextView music = new TextView(this);
        music.setText(R.string.nav_music);
        pager.addView(music);
        root.addView(pager, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(binding.navigation);
        binding.navigation.oOoOoO0oOoO0OoOo = this;
        binding.navigation.inflateMenu(R.menu.menu_nav);
        setContentView(root);
        getFragmentManager().beginTransaction().add(R.id.page_vod, new VodFragment()).commitNow();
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
