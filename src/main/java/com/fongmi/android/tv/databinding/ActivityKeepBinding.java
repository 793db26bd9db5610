package com.fongmi.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.R;

import viewbinding.Binding;

// The views of activity_keep
public final class ActivityKeepBinding implements Binding {
    public final View root;
    public final ImageView delete;
    public final RecyclerView recycler;

    private ActivityKeepBinding(View root) {
        this.root = root;
        this.delete = root.findViewById(R.id.delete);
        this.recycler = root.findViewById(R.id.recycler);
    }

    public static ActivityKeepBinding inflate(LayoutInflater inflater) {
        return new ActivityKeepBinding(inflater.inflate(R.layout.activity_keep, null));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
