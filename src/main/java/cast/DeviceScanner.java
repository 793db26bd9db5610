package cast;

import com.fongmi.android.tv.bean.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

// Finds the devices of this app on the local network: asks each address for its device.
// start() is a stand-in: no network search of other machines runs here.
public final class DeviceScanner {
    public static boolean scanning;
    public final OkHttpClient client = new OkHttpClient.Builder().callTimeout(2, TimeUnit.SECONDS).build();
    public final List<Device> devices = Collections.synchronizedList(new ArrayList<>());

    public static void start() {
        scanning = true;
    }
}
