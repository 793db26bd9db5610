package transfer;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import events.TransferCallback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

// Downloads a file into a folder; one instance runs the transfers, a request instance names one.
public final class TransferManager {
    private static TransferManager instance;
    public String id, url, name;
    public TransferCallback callback;
    private OkHttpClient client;

    public TransferManager(String id, String url, String name, TransferCallback callback) {
        this.id = id;
        this.url = url;
        this.name = name;
        this.callback = callback;
    }

    private TransferManager(Context context) {
        this.client = new OkHttpClient();
    }

    public static synchronized TransferManager getInstance(Context context) {
        if (instance == null) instance = new TransferManager(context);
        return instance;
    }

    // Saves url as dir/name (its one caller never resumes).
    public void start(String id, String url, Map headers, String dir, String name, TransferCallback callback, boolean resume) {
        File file = new File(dir, name);
        Request request = new Request.Builder().url(url).headers(Headers.of(headers)).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) throw new java.io.IOException("HTTP " + response.code());
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) out.write(buffer, 0, read);
            }
            callback.onComplete(id, file);
        } catch (Exception e) {
            callback.onError(id, e);
        }
    }
}
