package viewmodel;

import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

// Asks sites for content; the answers go to live data.
public class SiteViewModel extends androidx.lifecycle.OoOo0OoOo0oO0O0O_2 {
    // two requests at a time; idle threads end, as nothing shuts a screen's model down
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 2, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    public final androidx.lifecycle.oOoOoOoOoO0oOo0o_2 search = new androidx.lifecycle.oOoOoOoOoO0oOo0o_2();
    private final OkHttpClient client = new OkHttpClient();

    {
        executor.allowCoreThreadTimeOut(true);
    }

    public void searchContent(Site site, String keyword, boolean quick) throws Exception {
        HttpUrl url = HttpUrl.get(site.getApi()).newBuilder().addQueryParameter("wd", keyword).addQueryParameter("quick", String.valueOf(quick)).build();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            search.OoOoOo0O0o0oO0o0(Result.objectFrom(response.body().string()));
        }
    }
}
