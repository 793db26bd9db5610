package app.link;

public final class Url {

    public final String originalUrl;
    public final String url;
    public final String id;

    public Url(String originalUrl, String url, String id) {
        this.originalUrl = originalUrl;
        this.url = url;
        this.id = id;
    }
}
