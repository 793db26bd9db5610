package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {

    public static int sharedState;

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The holder laid out at a position, or null.
    public ViewHolder getViewHolder(int position, boolean checkNewPosition) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    public int selectedPosition;

    // scrolls to the item at position and focuses it
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        ViewHolder holder = getViewHolder(position, false);
        if (holder != null) holder.itemView.requestFocus();
    }
}
