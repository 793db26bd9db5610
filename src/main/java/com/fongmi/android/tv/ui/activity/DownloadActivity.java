package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;

import com.fongmi.android.tv.ui.adapter.ItemAdapter;

import compat.CompatActivity;
import databinding.LiveListBinding;
import downloader.TaskManager;

// The downloads screen: lists the task manager's tasks.
public class DownloadActivity extends CompatActivity implements TaskManager.Listener {
    public static int count;
    public final TaskManager.Listener callback = this;
    public final ItemAdapter adapter = new ItemAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveListBinding binding = LiveListBinding.inflate(getLayoutInflater(), null);
        binding.recycler.setAdapter(adapter);
        setContentView(binding.getRoot());
    }

    @Override
    public void onRefresh() {
        adapter.items.clear();
        adapter.items.addAll(TaskManager.getInstance().tasks);
        adapter.notifyDataSetChanged();
    }
}
