package app.ui.binding;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fongmi.android.tv.R;
import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.fongmi.android.tv.ui.custom.ProgressLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import master.flame.danmaku.ui.widget.DanmakuView;
import playback.PlaybackInfo;
import tv.danmaku.ijk.media.player.ui.IjkVideoView;
import ui.widget.ListItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreenBindingTest {

    private final Context context = RuntimeEnvironment.getApplication();

    // Builds a view the way the layout inflater does, through its (Context, AttributeSet) constructor.
    private <T extends View> T v(Class<T> type) {
        try {
            return type.getConstructor(Context.class, AttributeSet.class).newInstance(context, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private TextView t() {
        return v(TextView.class);
    }

    private ImageView i() {
        return v(ImageView.class);
    }

    private LinearLayout l() {
        return v(LinearLayout.class);
    }

    @Test
    public void playerScreenBindingJoinsItsNestedBindings() {
        ScrollTextBinding scroll = new ScrollTextBinding(v(HorizontalScrollView.class),
                t(), t(), t(), t(), t(), t(), t(), t(), t(), t(), t(), t());
        PlaybackInfo info = v(PlaybackInfo.class);
        CustomSeekView seek = v(CustomSeekView.class);
        ControllerBinding controller = new ControllerBinding(v(RelativeLayout.class), scroll, l(), i(), l(),
                i(), i(), i(), i(), info, seek, t(), t(), l());
        PlayerBinding player = new PlayerBinding(v(RelativeLayout.class), controller, i(), l(), l(), i(), l(),
                i(), i(), i(), i(), i(), i(), v(FrameLayout.class), v(RecyclerView.class), i(), i(),
                v(FrameLayout.class), info, seek, i(), t(), t(), t(), l());
        View item = LayoutInflater.from(context).inflate(R.layout.list_item, null, false);
        ListItemBinding overlay = ListItemBinding.bind(item);
        LoadingItemBinding loading = new LoadingItemBinding(v(FrameLayout.class), i(), l(), i(),
                v(LinearProgressIndicator.class), l(), i(), l(), l(), i(), t(), t(), t(), l(), i(),
                v(LinearProgressIndicator.class));
        FrameLayout root = v(FrameLayout.class);
        PlayerScreenBinding screen = new PlayerScreenBinding(root, t(), t(), l(), player, v(DanmakuView.class),
                t(), overlay, t(), v(RecyclerView.class), v(PlayerView.class), v(RecyclerView.class),
                v(IjkVideoView.class), t(), t(), t(), v(ProgressLayout.class), v(RecyclerView.class), t(),
                v(RecyclerView.class), t(), i(), v(NestedScrollView.class), t(), v(SwipeRefreshLayout.class),
                v(FrameLayout.class), loading);

        assertSame(root, screen.getRoot());
        assertSame(item, screen.overlay.getRoot());
        assertSame(scroll, screen.toolbarBinding.controls.controllerPanel);
        assertSame(screen.toolbarBinding.playbackInfo, screen.toolbarBinding.controls.infoView);
        assertSame(loading.rootFrame, screen.loadingBinding.getRoot());
    }
}
