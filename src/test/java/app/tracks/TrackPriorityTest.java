package app.tracks;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import OoOo0OoOoO0oOo0o.oOoOo0O0Oo0O0o0o_2;

@RunWith(RobolectricTestRunner.class)
public class TrackPriorityTest {

    private static TrackPriority track(int flags, int support) {
        return new TrackPriority(new oOoOo0O0Oo0O0o0o_2(flags), support);
    }

    @Test
    public void supportedDefaultTrackRanksFirst() {
        TrackPriority best = track(1, 0x24), supported = track(0, 4), unsupportedDefault = track(1, 3), none = track(2, 0);
        List<TrackPriority> tracks = new ArrayList<>(List.of(best, none, supported, unsupportedDefault));
        Collections.sort(tracks);
        assertEquals(List.of(none, unsupportedDefault, supported, best), tracks);
        assertEquals(0, best.compareTo(track(3, 4)));
    }
}
