package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fongmi.android.tv.R;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

import viewbinding.Binding;

// A list: live_list.xml.
public final class LiveListBinding implements Binding {
    public final CustomRecyclerView recycler;

    public LiveListBinding(CustomRecyclerView recycler) {
        this.recycler = recycler;
    }

    public static LiveListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LiveListBinding((CustomRecyclerView) inflater.inflate(R.layout.live_list, parent, false));
    }

    @Override
    public View getRoot() {
        return recycler;
    }
}
