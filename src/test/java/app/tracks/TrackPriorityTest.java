package app.tracks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import OoOo0OoOoO0oOo0o.oOo0oOoOoO0o0O0O_2;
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

    @Test
    public void fixedSelectionKeepsItsTracks() {
        int[] tracks = {2, 0};
        FixedTrackSelection selection = new FixedTrackSelection(new oOo0oOoOoO0o0O0O_2(new oOoOo0O0Oo0O0o0o_2(0), new oOoOo0O0Oo0O0o0o_2(0), new oOoOo0O0Oo0O0o0o_2(0)), tracks);
        selection.oOo0oOo0Oo0oO0Oo(0, 5_000_000, 10_000_000, new ArrayList(), null);
        assertArrayEquals(new int[]{2, 0}, selection.tracks);
        assertEquals(0, selection.oOoOoOo0oO0oO0o0());
        assertEquals(0, selection.oOoOoOo0O0O0oO0o());
        assertNull(selection.oOoOo0O0Oo0O0o0o());
    }
}
