package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.fongmi.android.tv.databinding.ActivityHistoryBinding;
import com.fongmi.android.tv.ui.adapter.RecordAdapter;

// The watched videos: a row opens its video; in delete mode it is deleted
public class HistoryActivity extends Activity {
    public ActivityHistoryBinding binding;
    public RecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        adapter = new RecordAdapter(this);
        binding.recycler.setAdapter(adapter);
        setContentView(binding.getRoot());
    }
}
