/*
 * Orders tracks by comparing isSecondary first, and isPrimary decides only when isSecondary ties,
 * using a comparison chain.
 */
package app.tracks;

import OoOo0OoOoO0oOo0o.oOoOo0O0Oo0O0o0o_2;

import OoOo0oO0oOo0O0oO.OoOoOo0oO0oOoO0O_2;

public final class TrackPriority implements Comparable
{
	public final boolean isPrimary;
	public final boolean isSecondary;
	
	public TrackPriority(oOoOo0O0Oo0O0o0o_2 format, int trackCount) {
		// Only bit 0 of the format field counts, so a value of 5 gives true and 4 gives false.
		isPrimary = (format.oOoO0o0oOo0oO0Oo & 1) != 0;
		isSecondary = OoO0oOoO0o0O0O0O.oOoOo0O0Oo0o0OoO_2.OoOo0oO0o0o0oOo0(trackCount, false);
	}
	
	@Override
	public int compareTo(Object another) {
	    final TrackPriority other = (TrackPriority) another;
	    return OoOoOo0oO0oOoO0O_2.oOoOoOoOoOoOoO0o
	    	.oOoOoOo0oOo0o0oO(isSecondary, other.isSecondary)
	    	.oOoOoOo0oOo0o0oO(isPrimary, other.isPrimary)
	    	.oOoO0o0oOo0oO0Oo();
	}
}
