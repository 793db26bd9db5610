package com.fongmi.android.tv.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.ui.activity.VideoActivity;

// A flag or video row of the video screen
public class VideoHolder extends RecyclerView.ViewHolder {
    public final VideoActivity activity;

    public VideoHolder(View itemView, VideoActivity activity) {
        super(itemView);
        this.activity = activity;
    }
}
