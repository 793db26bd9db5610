package cast;

import app.task.TaskRunnable;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Device;
import com.github.catvod.Proxy;

import network.NetworkUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

// Finds the devices of this app on the local network: asks each address of this machine's /24 on the server's port
// for its device (app.task 13 saves it); when all have answered or failed, listener runs on the main thread.
public final class DeviceScanner {
    public static Runnable listener;
    public final OkHttpClient client = new OkHttpClient.Builder().callTimeout(2, TimeUnit.SECONDS).build();
    public final List<Device> devices = Collections.synchronizedList(new ArrayList<>());

    public static void start() {
        App.execute(() -> new DeviceScanner().scan());
    }

    private void scan() {
        String ip = NetworkUtils.getIp();
        String prefix = "http://" + ip.substring(0, ip.lastIndexOf('.') + 1);
        // 254 addresses; app.task 13 skips this machine's without counting it down
        CountDownLatch latch = new CountDownLatch(253);
        for (int i = 1; i < 255; i++) App.execute(new TaskRunnable(this, latch, prefix + i + ":" + Proxy.getPort(), 13));
        try {
            latch.await();
        } catch (InterruptedException ignored) {
        }
        App.post(listener);
    }
}
