package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import app.task.TaskRunnable;
import app.ui.click.VodHolder;

import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.databinding.ActivityCollectBinding;
import com.fongmi.android.tv.ui.adapter.ItemAdapter;
import com.fongmi.android.tv.ui.adapter.ItemHolder;
import com.fongmi.android.tv.ui.adapter.VodAdapter;

import compat.CompatActivity;

import config.SiteConfig;

import java.util.List;

import viewmodel.SiteViewModel;

// The search screen: a keyword box (its search action or the search button asks every site), the words searched before
// (a row searches again) and the videos the sites find, each site's answer added as it comes
public class CollectActivity extends CompatActivity implements VodHolder.Listener {
    public SiteViewModel mViewModel;
    public ActivityCollectBinding binding;
    public ItemAdapter words;
    public VodAdapter adapter;
    // The keyword being searched
    public String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new SiteViewModel();
        binding = ActivityCollectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.keyword.setOnEditorActionListener((view, action, event) -> {
            if (action == EditorInfo.IME_ACTION_SEARCH) search();
            return true;
        });
        binding.search.setOnClickListener(view -> search());
        binding.word.setAdapter(words = new ItemAdapter(List.of(), view -> new ItemHolder(view, this), 18));
        binding.recycler.setAdapter(adapter = new VodAdapter(this, 4));
        mViewModel.search.observer = result -> adapter.addAll(((Result) result).list);
    }

    public void search() {
        keyword = binding.keyword.getText().toString().trim();
        words.items.remove(keyword);
        words.items.add(0, keyword);
        words.notifyDataSetChanged();
        adapter.clear();
        for (Site site : SiteConfig.instance.getItems()) mViewModel.executor.execute(new TaskRunnable(this, site, keyword, 8));
    }

    @Override
    public void onItemClick(Vod item) {
        VideoActivity.start(this, item.getSiteKey(), item.getVodId(), item.getVodName(), item.getVodPic(), null);
    }
}
