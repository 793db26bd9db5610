package app.ui.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.AudioManager;
import android.support.v4.media.session.OoOo0oOoO0Oo0Oo0_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AudioFocusListenerHolder;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import progress.ProgressHolder;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {

    private final int[] got = {-1};

    @Test
    public void audioFocusChangeGoesToTheListener() {
        AudioFocusListenerHolder.listener = change -> got[0] = change;
        new ActionRunnable(new AudioFocusListenerHolder(), AudioManager.AUDIOFOCUS_LOSS, 1).run();
        assertEquals(AudioManager.AUDIOFOCUS_LOSS, got[0]);
    }

    @Test
    public void rowAtThePositionTakesFocus() {
        CustomRecyclerView list = new CustomRecyclerView(RuntimeEnvironment.getApplication(), null);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public int getItemCount() { return 3; }

            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setFocusable(true);
                row.setFocusableInTouchMode(true);
                return new RecyclerView.ViewHolder(row) {};
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
        });
        new ActionRunnable(list, 2, 2).run();
        assertTrue(list.getChildAt(2).isFocused());
    }

    @Test
    public void itemIsSelected() {
        new ActionRunnable((selection.ItemSelectable) position -> got[0] = position, 4, 3).run();
        assertEquals(4, got[0]);
    }

    @Test
    public void progressTextShowsThePercentage() {
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        OoOo0oOoO0Oo0Oo0_2 session = new OoOo0oOoO0Oo0Oo0_2(null, null, null, 0, false);
        session.oOoO0OoO0oOo0oOo = new ProgressHolder(index -> text);
        new ActionRunnable(session, 42, 4).run();
        assertEquals(String.format(Locale.getDefault(), "%d%%", 42), text.getText().toString());
    }
}
