package server;

import download.DownloadUtils;
import net.Session;

import java.net.ServerSocket;

// The local server: its socket and the session it serves.
public class ServerTask {
    public final ServerSocket socket;
    public Session session;

    public ServerTask(ServerSocket socket) {
        this.socket = socket;
    }

    public void stop() {
        DownloadUtils.closeQuietly(socket);
    }
}
