package config;

public final class Timeouts {
    // How long a site request may take, in ms.
    public static final long TIMEOUT = 15000;
}
