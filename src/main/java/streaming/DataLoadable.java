package streaming;

import android.net.Uri;

// Loads the data of one track of a stream.
public final class DataLoadable implements loading.Loadable {
    public final Track track;

    public DataLoadable(Uri uri) {
        track = new Track(uri);
    }

    public static final class Track {
        public final Uri uri;

        Track(Uri uri) {
            this.uri = uri;
        }
    }
}
