package com.fongmi.android.tv.ui.adapter;

import com.fongmi.android.tv.ui.activity.CollectActivity;

// The search words of the search screen
public class WordAdapter {
    public final CollectActivity activity;

    public WordAdapter(CollectActivity activity) {
        this.activity = activity;
    }
}
