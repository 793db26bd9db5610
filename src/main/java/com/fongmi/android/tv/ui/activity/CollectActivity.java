package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import app.task.TaskRunnable;
import app.ui.click.VodHolder;

import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.databinding.ActivityCollectBinding;

import config.SiteConfig;
import viewmodel.SiteViewModel;

// The search screen: a keyword box and the videos the sites find for it
public class CollectActivity extends Activity implements VodHolder.Listener {
    public SiteViewModel mViewModel;
    public ActivityCollectBinding binding;
    // The keyword being searched
    public String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new SiteViewModel();
        binding = ActivityCollectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public void search() {
        keyword = binding.keyword.getText().toString().trim();
        for (Site site : SiteConfig.instance.getItems()) mViewModel.executor.execute(new TaskRunnable(this, site, keyword, 8));
    }

    @Override
    public void onItemClick(Vod item) {
        VideoActivity.start(this, item.getSiteKey(), item.getVodId(), item.getVodName(), item.getVodPic(), null);
    }
}
