/*
 * Groups the views of a player panel rooted at a FrameLayout, holding both an IjkVideoView and a
 * Media3 PlayerView, three RecyclerViews, an info LinearLayout, an inner FrameLayout and a
 * WindowInsetsHelper. The header (a ControllerBinding) and the controls overlay (a
 * ListItemBinding) are kept as whole binding objects, so their views are reached through them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import tv.danmaku.ijk.media.player.ui.IjkVideoView;

import ui.widget.ListItemBinding;

import viewbinding.Binding;

public final class PlayerPanelBinding implements Binding {

    public final LinearLayout infoPanel;
    public final RecyclerView listView;
    public final FrameLayout rootFrame;
    public final RecyclerView secondaryList;
    public final RecyclerView sideList;

    public final IjkVideoView videoView;
    /**
     * The header keeps its own layoutKind, so code that reads the header's Object-typed fields
     * must check headerBinding.layoutKind first.
     */
    public final ControllerBinding headerBinding;
    public final FrameLayout containerFrame;
    public final WindowInsetsHelper sideMenu;
    public final PlayerView playerView;
    public final ListItemBinding controlsOverlay;

    @Override
    public final View getRoot() {
        // Unlike ControllerBinding, this class has one fixed root and no layout variants.
        return this.rootFrame;
    }

    /**
     * The parameters come in a different order from the field declarations; for example, the third
     * argument is the header binding and the fifth becomes secondaryList, so call sites must
     * follow this signature position by position.
     */
    public PlayerPanelBinding(FrameLayout frameLayout, RecyclerView recyclerView, ControllerBinding
            controllerBinding,
                              ListItemBinding listItemBinding, RecyclerView recyclerView2, PlayerView playerView, RecyclerView recyclerView3,
                              IjkVideoView ijkVideoView, LinearLayout linearLayout, FrameLayout frameLayout2,
                              WindowInsetsHelper windowInsetsHelper) {
        this.rootFrame = frameLayout;
        this.listView = recyclerView;
        this.headerBinding = controllerBinding;
        this.controlsOverlay = listItemBinding;
        this.secondaryList = recyclerView2;
        this.playerView = playerView;
        this.sideList = recyclerView3;
        this.videoView = ijkVideoView;
        this.infoPanel = linearLayout;
        this.containerFrame = frameLayout2;
        this.sideMenu = windowInsetsHelper;
    }
}
