package com.fongmi.android.tv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

// Items shown by their text; selectedPosition marks the chosen one. Rows of a picker run ClickListener's type on the
// holder made for each row.
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
    public final ArrayList items = new ArrayList();
    public int selectedPosition;
    private Function<View, Object> holder;
    private int type;

    public ItemAdapter() {
    }

    public ItemAdapter(List items, Function<View, Object> holder, int type) {
        this.items.addAll(items);
        this.holder = holder;
        this.type = type;
    }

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
        TextView row = new TextView(parent.getContext());
        row.setFocusable(true); // a dialog's selected row takes the focus
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
        holder.itemView.setSelected(position == selectedPosition);
        if (this.holder != null) holder.itemView.setOnClickListener(new ClickListener(this.holder.apply(holder.itemView), items.get(position), type));
    }
}
