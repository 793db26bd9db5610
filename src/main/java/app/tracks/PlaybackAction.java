/*
 * Packs up to three operands and an integer kind into one object that can act as several callback
 * types. The general constructor takes the kind from the caller, and the two typed constructors
 * fix it at 2 or 5. Each callback method casts the fields to the classes it expects, so an
 * instance must be built with operands that match the callback it serves, or a ClassCastException
 * follows.
 */
package app.tracks;

import OoOo0OoOoO0oOo0o.oOo0oOoOoO0o0O0O_2;

import OoOo0oO0oOo0O0oO.OoOo0o0oOo0O0O0o_2;
import OoOo0oO0oOo0O0oO.OoOoO0oOoO0O0OoO_2;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.ui.activity.VideoActivity;

import java.io.IOException;

import oOoOo0O0OoO0oOo0.OoO0oOoO0o0OoOo0_2;
import oOoOo0O0OoO0oOo0.oOoOo0oOoOo0O0oO;
import oOoOo0O0OoO0oOo0.oOoOoO0O0o0O0o0o_2;

import app.backup.ui.oOoOoOoOoO0oOo0o_2;

public final class PlaybackAction implements OoOoO0o0oO0O0O0O_2, OoOoO0o0OoOo0oOo.oOoOoOo0oO0oO0o0_2, OoOoO0o0OoOo0oOo.oOoOo0O0Oo0o0OoO_2, OoO0oO0oOoO0O0o0.oOoOoOoOoOoOoO0o_2 {

    // Selects which branch of oOoOoOoOoOoOoO0o(boolean) runs.
    public final int kind;

    // Captured operands. Which slots are used - and their runtime classes -
    // depend on kind; see each accept/invoke/oOoOoOoOoOoOoO0o override.
    public final Object source;
    public final Object target;
    public final Object extra;

    public PlaybackAction(Object source, Object target, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public OoOo0o0oOo0O0O0o_2 oOoO0o0oOo0oO0Oo(int currentItemIndex, oOo0oOoOoO0o0O0O_2 group, int[] blockIndices) {
        // Adds one entry per track of the group to a fresh builder and returns what the builder
        // produces, so blockIndices must hold at least as many entries as the group's count. For a
        // count of 3 and blockIndices {7, 7, 9}, the entries pair track indices 0, 1 and 2 with
        // blocks 7, 7 and 9, and all of them share the same source, scheme and session id.
        OoOo0oO0oOo0O0oO.oOoOoO0O0o0O0o0o_2 result = OoOoO0oOoO0O0OoO_2.OoOo0oO0o0o0oOo0();

        // One entry per track of the group.
        for (int i = 0; i < group.oOoOoOoOoOoOoO0o; i++) {
            int blockIndex = blockIndices[i];
            // The casts sit inside the loop, so with a count of 0 no field is cast and the result
            // is empty.
            String drmScheme = (String) target;
            String cachedSessionId = (String) extra;
            oOoOoO0oOoO0OoOo_2 queryMediaSource = ((oOoOoO0oOoO0OoOo_2) source);
            result.oOoOoOoOoOoOoO0o(
                    new OoOoOo0O0Oo0o0oO_2(currentItemIndex, group, i, queryMediaSource, blockIndex, drmScheme, cachedSessionId));
        }
        return result.oOoOo0O0Oo0o0OoO();
    }

    // --- kind 2: only the first, third and fourth arguments are kept ------
    public PlaybackAction(oOoO0OoOoOoOo0o0.oOoOoOoOoOoOoO0o_2 pSelectedTracksListener, oOoOo0O0OoO0oOo0.oOoO0Oo0OoOoOoOo_2 group, OoO0oOoO0o0OoOo0_2 loadData, IOException error, boolean isTurnOff) {
        this.kind = 2;
        this.source = pSelectedTracksListener;
        this.target = loadData;
        this.extra = error;
    }

    @Override
    public void oOoOoOoOoOoOoO0o(boolean isOriginal) {
        switch (kind) {
            case 4: {
                OoOoO0O0o0oOoO0O.oOoO0OoO0oOo0oOo_2 activity = (OoOoO0O0o0oOoO0O.oOoO0OoO0oOo0oOo_2) source;
                String newPath = "file://" + ((String) target);
                VideoActivity.start(activity, "push_agent", newPath, (String) extra, null, null);
                break;
            }
            default: {
                oOoOoOoOoO0oOo0o_2 selectedTracksListener = (oOoOoOoOoO0oOo0o_2) source;
                Config config = (Config) extra;
                // Nothing happens unless the config type is 0, and the listener is left untouched
                // for any other type.
                if (!(config.getType() == 0)) break;
                String url = (String) target;
                oOoOo0OoOoOo0o0o.oOoOoOo0oOo0o0oO_2.OoOo0oO0Oo0o0O0O(selectedTracksListener.oOoO0Oo0OoOoOoOo());
                // The config is passed on together with a new object built from the same listener
                // and url.
                oOoOoOo0oO0O0o0O.oOoOoOo0O0O0oO0o_2.oOoOo0O0Oo0O0o0o(config, new oOoO0o0o0oO0oOo0.oOo0oOo0Oo0oO0Oo_2(selectedTracksListener, url));
                break;
            }
        }
    }

    /**
     * The parameter shadows the field of the same name, so the field has to be read as
     * this.target. The argument receives source, target and extra in that order.
     */
    @Override
    public void invoke(Object target) {
        ((oOoO0OoOoOoOo0o0.oOo0oOo0Oo0oO0Oo_2) target).oOo0oOo0O0oOoO0o(
                (oOoO0OoOoOoOo0o0.oOoOoOoOoOoOoO0o_2) source,
                (OoO0oOoO0o0OoOo0_2) this.target,
                (IOException) this.extra);
    }

    @Override
    public void accept(Object listener) {
        // Takes the integer field of source and forwards it, along with target and extra, to the
        // listener.
        oOoOo0oOoOo0O0oO listener1 = (oOoOo0oOoOo0O0oO) listener;
        int rendererIndex = ((OoO0oOoO0OoO0Oo0.OoOo0oOoO0Oo0Oo0_2) source)
                .OoOoO0O0o0oOoO0O;
        OoO0oOoO0o0OoOo0_2 oo = (OoO0oOoO0o0OoOo0_2) extra;
        listener1.OoOo0oO0o0o0oOo0(rendererIndex, (oOoOoO0O0o0O0o0o_2) target, oo);
    }

    // --- kind 5 -----------------------------------------------------------
    public PlaybackAction(oOoOoOoOoO0oOo0o_2 pSelectedTracksListener, Config config, String url) {
        // The config goes in extra and the url in target, which are the slots the default branch
        // of oOoOoOoOoOoOoO0o reads them from.
        this.kind = 5;
        this.source = pSelectedTracksListener;
        this.extra = config;
        this.target = url;
    }
}
