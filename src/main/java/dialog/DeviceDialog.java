package dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import base.BaseDialog;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.ui.adapter.DeviceAdapter;
import common.Holder;
import databinding.LiveListBinding;

import java.util.ArrayList;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

// The devices to cast to; holder.first keeps the devices offered so far. A device click pushes url and name to its server.
public class DeviceDialog extends BaseDialog implements DeviceAdapter.Listener {
    public final DeviceAdapter adapter = new DeviceAdapter(this);
    public final Holder holder = new Holder(new ArrayList<Device>(), null, null, null);
    public LiveListBinding binding;
    public String url, name;

    // the video screen's cast: the devices, scanned for, to push url (named name) to
    public static DeviceDialog show(Activity activity, String url, String name) {
        DeviceDialog dialog = new DevicePickerDialog();
        dialog.url = url;
        dialog.name = name;
        dialog.show(new FragmentManager(activity.getFragmentManager()), null);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LiveListBinding.inflate(inflater, container);
        binding.recycler.setAdapter(adapter);
        return binding.getRoot();
    }

    // lists the saved devices again
    public void onRefresh() {
        adapter.items.clear();
        adapter.items.addAll(Device.getAll());
        adapter.notifyDataSetChanged();
    }

    // the device's server opens the item (/push, see ServerTask); the dialog closes
    @Override
    public void onDeviceClick(Device item) {
        Request request = new Request.Builder().url(HttpUrl.get(item.getUrl() + "/push").newBuilder().addQueryParameter("url", url).addQueryParameter("name", name).build()).build();
        App.execute(() -> {
            try {
                new OkHttpClient().newCall(request).execute().close();
            } catch (Exception ignored) {
            }
        });
        dismiss();
    }
}
