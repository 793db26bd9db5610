package playlist;

import android.net.Uri;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.net.URI;

import parsing.ParsingException;

// Reads an XSPF playlist; track locations are resolved against the playlist's own uri.
public final class PlaylistParser {
    public final String baseUri;

    public PlaylistParser(String baseUri) {
        this.baseUri = baseUri;
    }

    public Object parse(XmlPullParser parser) throws XmlPullParserException, ParsingException {
        Playlist playlist = new Playlist();
        boolean inTrack = false;
        String title = "";
        String location = null;
        try {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.END_TAG && parser.getName().equals("track")) {
                    if (location != null) {
                        playlist.titles.add(title);
                        playlist.locations.add(Uri.parse(location));
                    }
                    inTrack = false;
                }
                if (event != XmlPullParser.START_TAG) continue;
                switch (parser.getName()) {
                    case "track":
                        inTrack = true;
                        title = "";
                        location = null;
                        break;
                    case "title":
                        if (inTrack) title = parser.nextText().trim();
                        else playlist.title = parser.nextText().trim();
                        break;
                    case "location":
                        location = URI.create(baseUri).resolve(parser.nextText().trim()).toString();
                        break;
                }
            }
        } catch (IOException e) {
            throw ParsingException.wrap(null, e);
        }
        return playlist;
    }
}
