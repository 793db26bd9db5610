package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;

import com.fongmi.android.tv.databinding.ActivityHistoryBinding;
import com.fongmi.android.tv.ui.adapter.RecordAdapter;

import compat.CompatActivity;

// The watched videos, newest first: a row opens its video; the delete view turns delete mode on, where a row is deleted
public class HistoryActivity extends CompatActivity {
    public ActivityHistoryBinding binding;
    public RecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        adapter = new RecordAdapter(this);
        binding.recycler.setAdapter(adapter);
        adapter.load("History");
        binding.delete.setOnClickListener(view -> adapter.setDeleteMode(true));
        setContentView(binding.getRoot());
    }
}
