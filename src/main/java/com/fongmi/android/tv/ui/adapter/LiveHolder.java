package com.fongmi.android.tv.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import live.LiveDialog;

// A row of the live dialog
public class LiveHolder extends RecyclerView.ViewHolder {
    public final LiveDialog dialog;

    public LiveHolder(View itemView, LiveDialog dialog) {
        super(itemView);
        this.dialog = dialog;
    }
}
