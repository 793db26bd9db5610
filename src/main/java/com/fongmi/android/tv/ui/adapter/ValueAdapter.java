package com.fongmi.android.tv.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ClickListener;

import com.fongmi.android.tv.bean.Value;

import fragment.VodFragment;

import java.util.List;

// The values of one filter key of a video page; a row shows its value, activated when chosen
public class ValueAdapter extends RecyclerView.Adapter<ItemHolder> {
    public final Listener listener;
    public final String key;
    public final List<Value> items;

    public interface Listener {
        VodFragment getFragment();
    }

    public ValueAdapter(Listener listener, String key, List<Value> items) {
        this.listener = listener;
        this.key = key;
        this.items = items;
    }

    // The rows show their values and activation again
    public void notifyChanged(int count) {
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
        Value item = items.get(position);
        ((TextView) holder.itemView).setText(item.getV());
        holder.itemView.setActivated(item.isActivated());
        holder.itemView.setOnClickListener(new ClickListener(this, item, 20));
    }
}
