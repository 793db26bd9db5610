package picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dispatch.TaskRunnable;
import base.BaseDialog;
import com.fongmi.android.tv.ui.adapter.ItemAdapter;
import databinding.LiveListBinding;
import viewbinding.Binding;

// Picks the live source from its adapter's rows; once laid out it scrolls to the current one.
public class LivePicker extends BaseDialog {
    public Binding binding;
    public ItemAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LiveListBinding list = LiveListBinding.inflate(inflater, container);
        binding = list;
        list.recycler.setAdapter(adapter);
        list.recycler.post(new TaskRunnable(this, 4));
        return list.getRoot();
    }
}
