package config;

// Settings of an HTTP client.
public final class HttpConfig {
    public static final HttpConfig DEFAULT = new HttpConfig(30);

    public final int timeoutSeconds;

    public HttpConfig(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }
}
