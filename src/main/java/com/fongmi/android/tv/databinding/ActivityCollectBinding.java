package com.fongmi.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.R;

import viewbinding.Binding;

// The views of activity_collect
public final class ActivityCollectBinding implements Binding {
    public final View root;
    public final EditText keyword;
    public final View search;
    public final RecyclerView word;
    public final RecyclerView recycler;

    private ActivityCollectBinding(View root) {
        this.root = root;
        this.keyword = root.findViewById(R.id.keyword);
        this.search = root.findViewById(R.id.search);
        this.word = root.findViewById(R.id.word);
        this.recycler = root.findViewById(R.id.recycler);
    }

    public static ActivityCollectBinding inflate(LayoutInflater inflater) {
        return new ActivityCollectBinding(inflater.inflate(R.layout.activity_collect, null));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
