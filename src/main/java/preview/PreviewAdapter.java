package preview;

import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

// Shows the loaded previews in position order; refresh redraws once something changed.
public final class PreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final PreviewStore store = new PreviewStore();
    public boolean changed;

    public void refresh() {
        if (!changed) return;
        changed = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return store.cache.entries.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new ImageView(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(new ArrayList<>(store.cache.entries.values()).get(position).bitmap);
    }
}
