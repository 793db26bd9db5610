package media;

import android.net.Uri;

import java.net.URI;

public final class UriResolver {

    // The reference resolved against the base (RFC 3986)
    public static Uri resolve(String base, String reference) {
        return Uri.parse(URI.create(base).resolve(reference).toString());
    }
}
