package app.ui.motion;

import static org.junit.Assert.assertEquals;

import android.support.v4.media.session.OoOo0oOoO0Oo0Oo0_2;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import progress.ProgressHolder;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {

    @Test
    public void progressTextShowsThePercentage() {
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        OoOo0oOoO0Oo0Oo0_2 session = new OoOo0oOoO0Oo0Oo0_2(null, null, null, 0, false);
        session.oOoO0OoO0oOo0oOo = new ProgressHolder(index -> text);
        new ActionRunnable(session, 42, 4).run();
        assertEquals(String.format(Locale.getDefault(), "%d%%", 42), text.getText().toString());
    }
}
