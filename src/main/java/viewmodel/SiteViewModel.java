package viewmodel;

import app.task.TaskRunnable;

import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

// Asks sites for content through app.task case 5 (its timeout; an empty or error result on failure); the answers go to live data.
public class SiteViewModel extends androidx.lifecycle.OoOo0OoOo0oO0O0O_2 {
    // a thread per task, as a request (case 5) waits on the executor for the call it submits; idle threads end, as nothing
    // shuts a screen's model down
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 10, TimeUnit.SECONDS, new SynchronousQueue<>());
    public final androidx.lifecycle.oOoOoOoOoO0oOo0o_2 result = new androidx.lifecycle.oOoOoOoOoO0oOo0o_2();
    public final androidx.lifecycle.oOoOoOoOoO0oOo0o_2 search = new androidx.lifecycle.oOoOoOoOoO0oOo0o_2();
    private final OkHttpClient client = new OkHttpClient();
    // the list request in flight: a new one cancels it, so its answer is not posted
    private Future<?> future;

    // A page of the site's videos with the chosen filter values, into result
    public void categoryContent(Site site, int page, Map<String, String> extend) {
        Map<String, String> values = new HashMap<>(extend);
        if (future != null) future.cancel(true);
        future = executor.submit(task(result, site, url -> {
            url.addQueryParameter("ac", "list").addQueryParameter("pg", String.valueOf(page));
            values.forEach(url::addQueryParameter);
        }));
    }

    // The video's detail (its flags and episodes), into result
    public void detailContent(Site site, String id) {
        executor.execute(task(result, site, url -> url.addQueryParameter("ac", "detail").addQueryParameter("ids", id)));
    }

    // Runs on the caller's thread; the site's answer goes to search
    public void searchContent(Site site, String keyword, boolean quick) {
        task(search, site, url -> url.addQueryParameter("wd", keyword).addQueryParameter("quick", String.valueOf(quick))).run();
    }

    // Asks the site's api with the query; its videos keep the site's key
    private TaskRunnable task(androidx.lifecycle.oOoOoOoOoO0oOo0o_2 data, Site site, Consumer<HttpUrl.Builder> query) {
        return new TaskRunnable(this, data, (Callable<Result>) () -> {
            HttpUrl.Builder url = HttpUrl.get(site.getApi()).newBuilder();
            query.accept(url);
            try (Response response = client.newCall(new Request.Builder().url(url.build()).build()).execute()) {
                return Result.objectFrom(site.getKey(), response.body().string());
            }
        }, 5);
    }
}
