package net;

import download.DownloadUtils;

import java.net.Socket;

// A client connection of the local server.
public class Session {
    public final Socket socket;

    public Session(Socket socket) {
        this.socket = socket;
    }

    public void close() {
        DownloadUtils.closeQuietly(socket);
    }
}
