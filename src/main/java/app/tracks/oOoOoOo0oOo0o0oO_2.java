package app.tracks;

import java.util.List;

import OoOo0OoOoO0oOo0o.oOo0oOoOoO0o0O0O_2;

// A track selection over a group and the indices of the chosen tracks.
public abstract class oOoOoOo0oOo0o0oO_2 {
    public final oOo0oOoOoO0o0O0O_2 group;
    public final int[] tracks;

    public oOoOoOo0oOo0o0oO_2(oOo0oOoOoO0o0O0O_2 group, int[] tracks) {
        this.group = group;
        this.tracks = tracks;
    }

    // Index of the selected track among tracks.
    public abstract int oOoOoOo0oO0oO0o0();

    // Data of the selection.
    public abstract Object oOoOo0O0Oo0O0o0o();

    // Updates the selected track from the playback and buffer positions.
    public abstract void oOo0oOo0Oo0oO0Oo(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs,
        List queue, OoOo0oOoO0o0oO0O.oOoOoO0oOoO0OoOo_2[] mediaChunkIterators);

    // Reason of the selection.
    public abstract int oOoOoOo0O0O0oO0o();
}
