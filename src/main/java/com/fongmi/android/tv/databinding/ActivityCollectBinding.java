package com.fongmi.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.fongmi.android.tv.R;

import viewbinding.Binding;

// The views of activity_collect
public final class ActivityCollectBinding implements Binding {
    public final View root;
    public final EditText keyword;

    private ActivityCollectBinding(View root) {
        this.root = root;
        this.keyword = root.findViewById(R.id.keyword);
    }

    public static ActivityCollectBinding inflate(LayoutInflater inflater) {
        return new ActivityCollectBinding(inflater.inflate(R.layout.activity_collect, null));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
