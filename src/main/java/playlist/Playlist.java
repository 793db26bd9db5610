package playlist;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

// A parsed playlist: its title and, per track, the title and location.
public final class Playlist {
    public String title;
    public final List<String> titles = new ArrayList<>();
    public final List<Uri> locations = new ArrayList<>();
}
