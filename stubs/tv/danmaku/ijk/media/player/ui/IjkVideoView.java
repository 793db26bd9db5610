// Stands in for ijkplayer's IjkVideoView (a renderer): a plain FrameLayout that keeps the URI (and headers) it is given to play;
// reading no media, it keeps a position (seekTo), a playing state (start, pause), a duration (0 unless given) and no tracks.
package tv.danmaku.ijk.media.player.ui;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.MediaController;

import java.util.ArrayList;
import java.util.Map;

public class IjkVideoView extends FrameLayout implements MediaController.MediaPlayerControl {
    public Uri uri;
    public Map<String, String> headers;
    public int duration;
    public final ArrayList tracks = new ArrayList();
    private int position;
    private boolean playing;

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoURI(Uri uri) {
        setVideoURI(uri, null);
    }

    public void setVideoURI(Uri uri, Map<String, String> headers) {
        this.uri = uri;
        this.headers = headers;
    }

    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public int getDuration() {
        return duration;
    }

    public int getCurrentPosition() {
        return position;
    }

    public void seekTo(int position) {
        this.position = position;
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getBufferPercentage() {
        return 0;
    }

    public boolean canPause() {
        return true;
    }

    public boolean canSeekBackward() {
        return true;
    }

    public boolean canSeekForward() {
        return true;
    }

    public int getAudioSessionId() {
        return 0;
    }
}
