package urls;

// Turns a location into one the app's HTTP client fetches: file: paths go to the local file address.
public final class UrlConverter {
    public static final String LOCAL = "http://localhost/file";

    public static String convert(String url) {
        return url.startsWith("file:") ? LOCAL + url.substring(5).replaceFirst("^/+", "/") : url;
    }
}
