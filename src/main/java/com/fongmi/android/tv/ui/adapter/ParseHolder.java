package com.fongmi.android.tv.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// A parser row; its parent row's listener is the parse adapter
public class ParseHolder extends RecyclerView.ViewHolder {
    public final ItemHolder parent;

    public ParseHolder(View itemView, ItemHolder parent) {
        super(itemView);
        this.parent = parent;
    }
}
