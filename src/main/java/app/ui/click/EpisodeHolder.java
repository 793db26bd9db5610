package app.ui.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Episode;

// An episode row
public class EpisodeHolder extends RecyclerView.ViewHolder {
    public final Listener listener;

    public interface Listener {
        void onEpisodeClick(Episode item);
    }

    public EpisodeHolder(View itemView, Listener listener) {
        super(itemView);
        this.listener = listener;
    }
}
