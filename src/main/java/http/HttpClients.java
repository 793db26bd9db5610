package http;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Okio;

// The app's HTTP clients; they share one dispatcher and answer the local file address from disk.
public final class HttpClients {
    private static final OkHttpClient BASE = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request request = chain.request();
        if (!request.url().toString().startsWith(urls.UrlConverter.LOCAL + "/")) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url();
        File file = new File("/" + String.join("/", url.pathSegments().subList(1, url.pathSize())));
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(Okio.buffer(Okio.source(file)), null, file.length())).build();
    }).build();

    public static OkHttpClient client(config.HttpConfig config) {
        return BASE.newBuilder().callTimeout(config.timeoutSeconds, TimeUnit.SECONDS).build();
    }

    // Cancels the queued and running calls with this tag.
    public static void cancel(Object tag) {
        for (Call call : BASE.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : BASE.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
