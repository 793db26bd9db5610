// Stands in for ijkplayer's IjkVideoView (a renderer): a plain FrameLayout that keeps the URI (and headers) it is given to play.
package tv.danmaku.ijk.media.player.ui;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public class IjkVideoView extends FrameLayout {
    public Uri uri;
    public Map<String, String> headers;

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
    }

    public void setVideoURI(Uri uri, Map<String, String> headers) {
        this.uri = uri;
        this.headers = headers;
    }
}
