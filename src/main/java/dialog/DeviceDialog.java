package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseDialog;
import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.ui.adapter.DeviceAdapter;
import common.Holder;
import databinding.LiveListBinding;

import java.util.ArrayList;

// The devices to cast to; holder.first keeps the devices offered so far.
public class DeviceDialog extends BaseDialog {
    public final DeviceAdapter adapter = new DeviceAdapter(null);
    public final Holder holder = new Holder(new ArrayList<Device>(), null, null, null);
    public LiveListBinding binding;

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
}
