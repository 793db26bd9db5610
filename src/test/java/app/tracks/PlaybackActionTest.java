package app.tracks;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import OoOo0OoOoO0oOo0o.oOo0oOoOoO0o0O0O_2;
import OoOo0OoOoO0oOo0o.oOoOo0O0Oo0O0o0o_2;

@RunWith(RobolectricTestRunner.class)
public class PlaybackActionTest {

    @Test
    public void buildsOneTrackInfoPerTrack() {
        oOoOo0O0Oo0O0o0o_2 format = new oOoOo0O0Oo0O0o0o_2(0);
        int[] supports = {4, 3, 0};
        List<Object> infos = new PlaybackAction(new oOoOoO0oOoO0OoOo_2(), "zh", "en", 0).oOoO0o0oOo0oO0Oo(2, new oOo0oOoOoO0o0O0O_2(format, format, format), supports);
        assertEquals(3, infos.size());
        for (int i = 0; i < 3; i++) {
            OoOoOo0O0Oo0o0oO_2 info = (OoOoOo0O0Oo0o0oO_2) infos.get(i);
            assertEquals(List.of(2, i, supports[i], "zh", "en"), List.of(info.rendererIndex, info.trackIndex, info.support, info.language, info.preferredLanguage));
        }
    }
}
