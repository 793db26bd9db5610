package com.fongmi.android.tv.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// A row whose clicks go to the screen or adapter that listens
public class ItemHolder extends RecyclerView.ViewHolder {
    public final Object listener;

    public ItemHolder(View itemView, Object listener) {
        super(itemView);
        this.listener = listener;
    }
}
