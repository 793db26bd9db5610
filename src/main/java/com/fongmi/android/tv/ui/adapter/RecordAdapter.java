package com.fongmi.android.tv.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ClickListener;

import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Keep;

import java.util.ArrayList;

// The history or favourites list: a row opens its video, or deletes it in delete mode
public class RecordAdapter extends RecyclerView.Adapter<ItemHolder> {
    public final Object listener;
    public final ArrayList items = new ArrayList();
    public boolean deleteMode;

    public RecordAdapter(Object listener) {
        this.listener = listener;
    }

    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(new TextView(parent.getContext()), listener);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        Object item = items.get(position);
        ((TextView) holder.itemView).setText(item instanceof History ? ((History) item).getVodName() : ((Keep) item).getVodName());
        holder.itemView.setOnClickListener(new ClickListener(this, item, item instanceof History ? 13 : 14));
    }
}
