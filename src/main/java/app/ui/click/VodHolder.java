package app.ui.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Vod;

// A video row
public class VodHolder extends RecyclerView.ViewHolder {
    public final Listener listener;

    public interface Listener {
        void onItemClick(Vod item);
    }

    public VodHolder(View itemView, Listener listener) {
        super(itemView);
        this.listener = listener;
    }
}
