package com.fongmi.android.tv.ui.adapter;

import com.fongmi.android.tv.bean.Parse;

// The parser list: a chosen parser goes to its listener
public class ParseAdapter {
    public final Listener listener;

    public interface Listener {
        void onParseClick(Parse item);
    }

    public ParseAdapter(Listener listener) {
        this.listener = listener;
    }

    public void onParseClick(Parse item) {
        listener.onParseClick(item);
    }
}
