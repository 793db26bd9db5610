package ui.widget;

import listener.ScrollListener;
import scroll.Host;

import app.task.DecoderCounters;

import views.ViewFinder;
import viewbinding.Binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p2p.R;

public final class ListItemBinding implements Binding {

    public final Object detailView;

    public final Object container;

    public final Object titleView;

    public final Object progressBar;

    public Object rootView;

    public Object subtitleView;

    public Object actionView;

    public Object countView;

    public ListItemBinding(Host host) {
        this.detailView = new ScrollListener(this);
        this.container = new BackupSettingsScreen(this);
        titleView = host;
        host.getClass();
        DecoderCounters counters = new DecoderCounters(3, false);
        counters.owner = null;
        counters.callback = null;
        counters.listener = null;
        counters.tag = null;
        counters.setEnabled(false);
        progressBar = counters;
    }

    @Override
    public final View getRoot() {
        return (RelativeLayout) rootView;
    }

    public static ListItemBinding bind(View view) {
        int id;
        TextView titleView = (TextView) ViewFinder.findChildViewById(view, id = R.id.group_id);

        if (titleView != null) {
            TextView subtitleView = (TextView) ViewFinder.findChildViewById(view, id = R.id.group_title);

            if (subtitleView != null) {
                TextView detailView = (TextView) ViewFinder.findChildViewById(view, id = R.id.image_title1);

                if (detailView != null) {
                    ProgressBar b = (ProgressBar) ViewFinder.findChildViewById(view, id = 2131362343);

                    if (b != null) {
                        TextView actionView = (TextView) ViewFinder.findChildViewById(view, id = R.id.position_indicator);

                        if (actionView != null) {
                            TextView countView = (TextView) ViewFinder.findChildViewById(view, id = R.id.title);

                            if (countView != null) {
                                LinearLayout container = (LinearLayout) ViewFinder.findChildViewById(view, id = R.id.container);

                                if (container != null)
                                    return new ListItemBinding((RelativeLayout) view, titleView, subtitleView,
                                            detailView, b, actionView, countView, container);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public ListItemBinding(RelativeLayout rootView, TextView titleView, TextView subtitleView,
                           TextView detailView, ProgressBar progressBar, TextView actionView,
                           TextView countView, LinearLayout container) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.progressBar = progressBar;
        this.actionView = actionView;
        this.countView = countView;
        this.container = container;
    }
}
