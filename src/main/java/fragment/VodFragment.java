package fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.VodHolder;

import callback.SiteCallback;

import com.fongmi.android.tv.R;
import com.fongmi.android.tv.bean.Filter;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.activity.KeepActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.adapter.ValueAdapter;
import com.fongmi.android.tv.ui.adapter.VodAdapter;

import java.util.HashMap;

import site.SiteDialog;
import viewmodel.SiteViewModel;

// The video page: a top row (search, history, keep, the home site's name: the site picker), the home site's filters and a
// page of its videos, filtered by the chosen filter values
public class VodFragment extends Fragment implements VodHolder.Listener, ValueAdapter.Listener {
    public final HashMap<String, String> extend = new HashMap<>();
    public final SiteViewModel mViewModel = new SiteViewModel();
    public VodAdapter adapter;
    public View view;
    // the site shown
    public Site site;
    public int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_vod, container, false);
        view.findViewById(R.id.search).setOnClickListener(v -> startActivity(new Intent(getActivity(), CollectActivity.class)));
        view.findViewById(R.id.history).setOnClickListener(v -> startActivity(new Intent(getActivity(), HistoryActivity.class)));
        view.findViewById(R.id.keep).setOnClickListener(v -> startActivity(new Intent(getActivity(), KeepActivity.class)));
        view.findViewById(R.id.site).setOnClickListener(v -> new SiteDialog(getActivity(), (SiteCallback) getFragmentManager().findFragmentById(R.id.page_setting)).show());
        ((RecyclerView) view.findViewById(R.id.recycler)).setAdapter(adapter = new VodAdapter(this, 3));
        mViewModel.result.observer = result -> show((Result) result);
        return view;
    }

    // Shows the home site (a config loaded or a site chosen) when it is another than shown: its name, filters and videos
    public void setSite(Site home) {
        if (home == site) return;
        site = home;
        extend.clear();
        ((ViewGroup) view.findViewById(R.id.filter)).removeAllViews();
        ((TextView) view.findViewById(R.id.site)).setText(getString(R.string.site, home));
        refresh();
    }

    // Loads the videos again from the first page
    public void refresh() {
        page = 1;
        mViewModel.categoryContent(site, page, extend);
    }

    // The videos of an answer; the site's first answer brings its filters
    private void show(Result result) {
        adapter.clear();
        adapter.addAll(result.list);
        ViewGroup filters = view.findViewById(R.id.filter);
        if (filters.getChildCount() > 0) return;
        for (Filter filter : result.filters) {
            TextView name = new TextView(getActivity());
            name.setText(filter.name);
            RecyclerView values = new RecyclerView(getActivity(), null);
            values.setAdapter(new ValueAdapter(this, filter.key, filter.value));
            filters.addView(name);
            filters.addView(values);
        }
    }

    @Override
    public VodFragment getFragment() {
        return this;
    }

    @Override
    public void onItemClick(Vod item) {
        VideoActivity.start(getActivity(), item.getSiteKey(), item.getVodId(), item.getVodName(), item.getVodPic(), null);
    }
}
