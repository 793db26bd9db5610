package app.tracks;

import OoOo0OoOoO0oOo0o.oOo0oOoOoO0o0O0O_2;

import java.util.List;

/**
 * A {@link oOoOoOo0oOo0o0oO_2} that keeps exactly the indices handed in
 * and never adapts. This class overrides:
 *
 * <ul>
 *   <li>{@link #oOoOo0O0Oo0O0o0o()} - returns null.</li>
 *   <li>{@link #oOoOoOo0oO0oO0o0()} / {@link #oOoOoOo0O0O0oO0o()} - return 0.</li>
 * </ul>
 */
public final class FixedTrackSelection extends oOoOoOo0oOo0o0oO_2 {

	public FixedTrackSelection(oOo0oOoOoO0o0O0O_2 group, int[] tracks) {
		super(group, tracks);
	}

	@Override
	public int oOoOoOo0oO0oO0o0() {
		return 0;
	}

	@Override
	public Object oOoOo0O0Oo0O0o0o() {
		return null;
	}

	@Override
	public void oOo0oOo0Oo0oO0Oo(long playbackPositionUs, long bufferedDurationUs,
		long availableDurationUs, List queue,
		OoOo0oOoO0o0oO0O.oOoOoO0oOoO0OoOo_2[] mediaChunkIterators) {
		// No-op: the selection never changes.
	}

	@Override
	public int oOoOoOo0O0O0oO0o() {
		return 0;
	}

}
