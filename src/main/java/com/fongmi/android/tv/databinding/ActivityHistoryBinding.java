package com.fongmi.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.R;

import viewbinding.Binding;

// The views of activity_history
public final class ActivityHistoryBinding implements Binding {
    public final View root;
    public final ImageView delete;
    public final RecyclerView recycler;

    private ActivityHistoryBinding(View root) {
        this.root = root;
        this.delete = root.findViewById(R.id.delete);
        this.recycler = root.findViewById(R.id.recycler);
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater) {
        return new ActivityHistoryBinding(inflater.inflate(R.layout.activity_history, null));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
