package app.tracks;

import OoOo0OoOoO0oOo0o.oOo0oOoOoO0o0O0O_2;
import OoOo0oO0oOo0O0oO.OoOo0o0oOo0O0O0o_2;

// Makes the track infos of a renderer's group.
public interface OoOoO0o0oO0O0O0O_2 {
    OoOo0o0oOo0O0O0o_2 oOoO0o0oOo0oO0Oo(int rendererIndex, oOo0oOoOoO0o0O0O_2 group, int[] supports);
}
