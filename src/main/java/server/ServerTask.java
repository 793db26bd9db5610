package server;

import android.net.Uri;

import app.dispatch.TaskRunnable;
import app.tracks.PlaybackAction;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.github.catvod.Proxy;
import com.google.gson.Gson;

import download.DownloadUtils;
import events.TransferCallback;
import net.Session;
import path.PathUtil;
import transfer.TransferManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;

// The local server: its socket and the session it serves. GET /device answers this device's JSON,
// /action?message=M posts M to the Bus (dispatch 15), /push?url=U&name=N opens U in the video screen,
// /file?url=U&name=N saves U as N (app.task 11) and plays the file (PlaybackAction 4).
public class ServerTask implements TransferCallback {
    public final ServerSocket socket;
    public Session session;

    public ServerTask(ServerSocket socket) {
        this.socket = socket;
    }

    // serves on Proxy's port; null when the port is busy
    public static ServerTask start() {
        try {
            ServerTask server = new ServerTask(new ServerSocket(Proxy.getPort()));
            App.execute(server::serve);
            return server;
        } catch (IOException e) {
            return null;
        }
    }

    // one request at a time until stopped
    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                session = new Session(client);
                Uri uri = Uri.parse("http://server" + new BufferedReader(new InputStreamReader(client.getInputStream())).readLine().split(" ")[1]);
                String url = uri.getQueryParameter("url"), name = uri.getQueryParameter("name"), body = "OK";
                switch (uri.getPath()) {
                    case "/device" -> body = new Gson().toJson(Device.get());
                    case "/action" -> App.post(new TaskRunnable(new ServerRequest(uri.getQueryParameter("message")), 15));
                    case "/push" -> App.post(() -> VideoActivity.start(App.instance.activity, "push_agent", url, name, null, null));
                    case "/file" -> App.execute(new app.task.TaskRunnable(new TransferManager(url, url, new File(name).getName(), this), Map.of(), PathUtil.cache().getPath(), 11));
                }
                client.getOutputStream().write(("HTTP/1.1 200 OK\r\nConnection: close\r\n\r\n" + body).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onComplete(String id, File file) {
        App.post(() -> new PlaybackAction(App.instance.activity, file.getPath(), file.getName(), 4).oOoOoOoOoOoOoO0o(true));
    }

    @Override
    public void onError(String id, Exception e) {
    }

    public void stop() {
        DownloadUtils.closeQuietly(socket);
    }
}
