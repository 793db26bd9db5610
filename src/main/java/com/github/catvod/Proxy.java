package com.github.catvod;

// The port of the app's local server.
public final class Proxy {
    public static int port = 9978;

    public static int getPort() {
        return port;
    }
}
