/*
 * Checked exception for a failed audio track write; it keeps the error code, a track format and a
 * caller-supplied flag for handlers to inspect.
 */
package app.audio;

import app.media.TrackFormat;
import app.player.StringUtil;

public final class AudioWriteException extends Exception {
    public final int code;
    public final TrackFormat detail;
    public final boolean flag;

    public AudioWriteException(int code, TrackFormat detail, boolean flag) {
        super(StringUtil.append(code, "AudioTrack write failed: "));
        this.flag = flag;
        this.code = code;
        this.detail = detail;
    }
}
