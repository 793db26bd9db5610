package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;

import com.fongmi.android.tv.databinding.ActivityKeepBinding;
import com.fongmi.android.tv.ui.adapter.RecordAdapter;

import compat.CompatActivity;

// The favourite videos, newest first: a row opens its video; the delete view turns delete mode on, where a row is deleted
public class KeepActivity extends CompatActivity {
    public ActivityKeepBinding binding;
    public RecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKeepBinding.inflate(getLayoutInflater());
        adapter = new RecordAdapter(this);
        binding.recycler.setAdapter(adapter);
        adapter.load("Keep");
        binding.delete.setOnClickListener(view -> adapter.setDeleteMode(true));
        setContentView(binding.getRoot());
    }
}
