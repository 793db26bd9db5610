/*
 * Collects the views of a player screen whose root is held only as a plain View. Besides
 * TextViews, RecyclerViews, an IjkVideoView, a Media3 PlayerView, a DanmakuView and refresh and
 * scroll containers, it keeps three nested bindings as whole objects: the PlayerBinding toolbar,
 * the ListItemBinding overlay and the LoadingItemBinding. The single constructor assigns each of
 * its 27 arguments to one of the 27 fields without any checks, so a null argument is stored as
 * null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fongmi.android.tv.ui.custom.ProgressLayout;

import master.flame.danmaku.ui.widget.DanmakuView;

import tv.danmaku.ijk.media.player.ui.IjkVideoView;

import ui.widget.ListItemBinding;

import viewbinding.Binding;

public final class PlayerScreenBinding implements Binding {

    public final LinearLayout bottomBar;

    /**
     * Typed as View rather than as a concrete layout, so getRoot returns whatever container the
     * caller passes first.
     */
    public final View rootView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final PlayerBinding toolbarBinding;
    public final DanmakuView danmakuView;
    public final TextView speedText;
    public final ListItemBinding overlay;
    public final TextView clockText;
    public final PlayerView playerView;
    public final RecyclerView episodeList;
    public final RecyclerView qualityList;
    public final IjkVideoView videoView;
    public final TextView errorText;
    public final TextView lockText;
    public final TextView progressText;
    public final ProgressLayout progressLayout;
    public final RecyclerView speedList;
    public final TextView emptyText;
    public final RecyclerView danmakuList;
    public final TextView hintText;
    public final ImageView coverImage;
    public final NestedScrollView detailScroll;
    public final TextView loadingText;
    public final SwipeRefreshLayout refreshLayout;
    public final FrameLayout containerFrame;
    public final LoadingItemBinding loadingBinding;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Parameter order differs from field order: the ninth argument (textView4) becomes clockText,
     * the tenth (recyclerView) becomes episodeList and the eleventh (playerView) comes before the
     * second RecyclerView, so callers must match this signature position by position.
     */
    public PlayerScreenBinding(View view, TextView textView, TextView textView2,
                               LinearLayout linearLayout, PlayerBinding
                                       playerBinding, DanmakuView danmakuView,
                               TextView textView3,
                               ListItemBinding listItemBinding, android.widget.TextView textView4, RecyclerView recyclerView, PlayerView playerView, RecyclerView recyclerView2,
                               IjkVideoView ijkVideoView, TextView textView5, TextView textView6,
                               TextView textView7, ProgressLayout progressLayout, RecyclerView recyclerView3,
                               TextView textView8, RecyclerView recyclerView4,
                               TextView textView9, ImageView imageView, NestedScrollView nestedScrollView,
                               TextView textView10, SwipeRefreshLayout swipeRefreshLayout, FrameLayout
                                       frameLayout, LoadingItemBinding loadingItemBinding) {
        // Each nested binding is stored by reference, so work done through toolbarBinding, overlay
        // or loadingBinding acts on the same view objects the caller built.
        this.rootView = view;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.bottomBar = linearLayout;
        this.toolbarBinding = playerBinding;
        this.danmakuView = danmakuView;
        this.speedText = textView3;
        this.overlay = listItemBinding;
        this.clockText = textView4;
        this.playerView = playerView;
        // The four RecyclerView arguments fill episodeList, qualityList, speedList and
        // danmakuList, in that order.
        this.episodeList = recyclerView;
        this.qualityList = recyclerView2;
        this.videoView = ijkVideoView;
        // textView5, textView6 and textView7 fill errorText, lockText and progressText, in that
        // order.
        this.errorText = textView5;
        this.lockText = textView6;
        this.progressText = textView7;
        this.progressLayout = progressLayout;
        this.speedList = recyclerView3;
        this.emptyText = textView8;
        this.danmakuList = recyclerView4;
        this.hintText = textView9;
        this.coverImage = imageView;
        this.detailScroll = nestedScrollView;
        this.loadingText = textView10;
        this.refreshLayout = swipeRefreshLayout;
        this.containerFrame = frameLayout;
        this.loadingBinding = loadingItemBinding;
    }
}
