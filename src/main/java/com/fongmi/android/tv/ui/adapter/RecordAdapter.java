package com.fongmi.android.tv.ui.adapter;

import android.database.Cursor;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ClickListener;

import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.db.AppDatabase_Impl;

import java.util.ArrayList;

// The history or favourites list: a row opens its video, or deletes it in delete mode
public class RecordAdapter extends RecyclerView.Adapter<ItemHolder> {
    public final Object listener;
    public final ArrayList items = new ArrayList();
    public boolean deleteMode;

    public RecordAdapter(Object listener) {
        this.listener = listener;
    }

    // Shows the rows of the table (History or Keep), newest first
    public void load(String table) {
        try (Cursor cursor = AppDatabase_Impl.get().manager.reader.database.rawQuery("SELECT key, vodName FROM " + table + " ORDER BY rowid DESC", null)) {
            while (cursor.moveToNext()) items.add(table.equals("Keep") ? new Keep(cursor.getString(0), cursor.getString(1)) : new History(cursor.getString(0), cursor.getString(1)));
        }
        notifyDataSetChanged();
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
