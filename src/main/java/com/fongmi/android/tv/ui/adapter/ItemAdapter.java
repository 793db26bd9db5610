package com.fongmi.android.tv.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

// Items shown by their text; selectedPosition marks the chosen one.
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
    public final ArrayList items = new ArrayList();
    public int selectedPosition;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(TextView view) {
            super(view);
        }
    }

    // a copy of the items
    public ArrayList getItems() {
        return new ArrayList(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
        holder.itemView.setSelected(position == selectedPosition);
    }
}
