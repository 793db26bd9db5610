package com.fongmi.android.tv.ui.activity;

import app.dispatch.TaskRunnable;
import com.fongmi.android.tv.App;
import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fongmi.android.tv.databinding.ActivityHomeBinding;
import com.fongmi.android.tv.ui.custom.PageFlipper;
import com.google.android.material.bottomnavigation.BottomNavigationView;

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
        pager.addView(new FrameLayout(this));
        pager.addView(new FrameLayout(this));
        root.addView(pager);
        root.addView(binding.navigation);
        binding.navigation.oOoOoO0oOoO0OoOo = this;
        setContentView(root);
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
