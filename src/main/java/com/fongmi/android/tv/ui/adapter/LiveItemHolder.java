package com.fongmi.android.tv.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.EpgData;
import com.fongmi.android.tv.bean.Group;

// A group, channel or EPG row of the live screen
public class LiveItemHolder extends RecyclerView.ViewHolder {
    public final Listener listener;

    public interface Listener {
        void onGroupClick(Group item);

        void onChannelClick(Channel item);

        void onEpgClick(EpgData item);
    }

    public LiveItemHolder(View itemView, Listener listener) {
        super(itemView);
        this.listener = listener;
    }
}
