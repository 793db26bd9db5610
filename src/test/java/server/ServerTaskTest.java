package server;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import bus.Bus;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.R;
import com.fongmi.android.tv.TestSites;
import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.github.catvod.Proxy;
import data.BaseDao;
import dialog.DeviceDialog;
import event.ActionEvent;
import network.NetworkUtils;
import path.PathUtil;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The local server (this app's on Proxy's port; another device's a loopback server) and cast
@RunWith(RobolectricTestRunner.class)
public class ServerTaskTest {
    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    private final TestSites sites = new TestSites();

    private static String get(String url) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + Proxy.getPort() + url).build()).execute().body().string();
    }

    private String opened() {
        Intent[] intent = new Intent[1];
        TestSites.await(() -> (intent[0] = shadowOf(home).getNextStartedActivity()) != null);
        return intent[0].getStringExtra("key") + " " + intent[0].getStringExtra("id");
    }

    @Test
    public void castFindsAnotherDeviceOnThisNetworkAndPushesTheItemToIt() throws Exception {
        BaseDao.putString("ip", "127.0.0.1");
        App.instance.onTerminate(); // this app's server leaves the port to the other device on 127.0.0.2
        TestSites device = new TestSites();
        device.bodies.put("/device", "{\"uuid\":\"u2\",\"name\":\"TV\",\"url\":\"http://127.0.0.2:" + Proxy.getPort() + "\"}");
        InetAddress other = InetAddress.getByName("127.0.0.2");
        TestSites.await(() -> { // the port is free once the stopped server's accept has returned
            try (ServerSocket probe = new ServerSocket(Proxy.getPort(), 1, other)) {
                return true;
            } catch (Exception e) {
                return false;
            }
        });
        device.server.start(other, Proxy.getPort());
        VideoActivity video = sites.video("E1$http://v/1.mp4");
        video.episodes.getChildAt(0).performClick();
        video.findViewById(R.id.cast).performClick();
        DeviceDialog dialog = (DeviceDialog) video.getFragmentManager().getFragments().get(0);
        TestSites.await(() -> dialog.adapter.items.size() == 1);
        ViewGroup view = (ViewGroup) dialog.getView();
        view.getChildAt(1).performClick(); // Clear
        assertTrue(dialog.adapter.items.isEmpty() && Device.getAll().isEmpty());
        view.getChildAt(0).performClick(); // Refresh
        TestSites.await(() -> dialog.adapter.items.size() == 1);
        assertEquals("TV", ((TextView) dialog.binding.recycler.getChildAt(0)).getText().toString());
        dialog.binding.recycler.getChildAt(0).performClick();
        assertEquals("/device", device.server.takeRequest().getPath());
        assertEquals("/device", device.server.takeRequest().getPath());
        assertEquals("/push?url=http%3A%2F%2Fv%2F1.mp4&name=V", device.server.takeRequest(5, TimeUnit.SECONDS).getPath());
        device.server.shutdown();
    }

    @Test
    public void thisAppsServerAnswersItsDeviceAndTakesActionsAndPushes() throws Exception {
        Device device = Device.objectFrom(get("/device"));
        assertEquals("http://" + NetworkUtils.getIp() + ":" + Proxy.getPort(), device.getUrl());

        List<Object> events = new ArrayList<>();
        Consumer<Object> subscriber = events::add;
        Bus.get().subscribers.add(subscriber);
        get("/action?message=play");
        TestSites.await(() -> !events.isEmpty());
        Bus.get().subscribers.remove(subscriber);
        assertEquals("play 5", ((ActionEvent) events.get(0)).message + " " + ((ActionEvent) events.get(0)).what);

        get("/push?url=http%3A%2F%2Fv%2F1.mp4&name=One");
        assertEquals("push_agent http://v/1.mp4", opened());
        sites.bodies.put("/a.mp4", "data");
        get("/file?name=a.mp4&url=" + sites.url("/a.mp4"));
        assertEquals("push_agent file://" + PathUtil.cache() + "/a.mp4", opened());
    }
}
