package app.urls;

import java.net.MalformedURLException;
import java.net.URL;

import app.errors.UrlException;

public final class UrlUtils {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static String cleanUrl(String url) {
        return url.trim();
    }

    // scheme and host of a url
    public static String getBaseUrl(String url) throws UrlException {
        try {
            URL u = new URL(url);
            return u.getProtocol() + "://" + u.getAuthority();
        } catch (MalformedURLException e) {
            throw new UrlException("Malformed url: " + url);
        }
    }
}
