package com.fongmi.android.tv.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ClickListener;
import app.ui.click.VodHolder;

import com.fongmi.android.tv.bean.Vod;

import java.util.ArrayList;
import java.util.List;

// A video list: a row shows a video's name; a chosen video goes to the listener (ClickListener's type for the listener)
public class VodAdapter extends RecyclerView.Adapter<VodHolder> implements VodHolder.Listener {
    public final VodHolder.Listener listener;
    public final ArrayList<Vod> items = new ArrayList<>();
    private final int type;

    public VodAdapter(VodHolder.Listener listener, int type) {
        this.listener = listener;
        this.type = type;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<Vod> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onItemClick(Vod item) {
        listener.onItemClick(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public VodHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VodHolder(new TextView(parent.getContext()), listener);
    }

    @Override
    public void onBindViewHolder(VodHolder holder, int position) {
        Vod item = items.get(position);
        ((TextView) holder.itemView).setText(item.getVodName());
        holder.itemView.setOnClickListener(new ClickListener(holder, item, type));
    }
}
