package viewmodel;

import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

// Asks sites for content; the answers go to live data.
public class SiteViewModel extends androidx.lifecycle.OoOo0OoOo0oO0O0O_2 {
    public final ExecutorService executor = Executors.newFixedThreadPool(2);
    public final androidx.lifecycle.oOoOoOoOoO0oOo0o_2 search = new androidx.lifecycle.oOoOoOoOoO0oOo0o_2();
    private final OkHttpClient client = new OkHttpClient();

    public void searchContent(Site site, String keyword, boolean quick) throws Exception {
        HttpUrl url = HttpUrl.get(site.getApi()).newBuilder().addQueryParameter("wd", keyword).addQueryParameter("quick", String.valueOf(quick)).build();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            search.OoOoOo0O0o0oO0o0(Result.objectFrom(response.body().string()));
        }
    }
}
