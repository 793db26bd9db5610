package com.fongmi.android.tv.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import site.SiteDialog;

// A row of the site dialog
public class SiteHolder extends RecyclerView.ViewHolder {
    public final SiteDialog dialog;

    public SiteHolder(View itemView, SiteDialog dialog) {
        super(itemView);
        this.dialog = dialog;
    }
}
