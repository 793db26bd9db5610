package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dispatch.TaskRunnable;
import base.BaseDialog;
import com.fongmi.android.tv.ui.adapter.ItemAdapter;
import databinding.LiveListBinding;

// A dialog listing items; once laid out it scrolls to the selected one (kind: the TaskRunnable case finding it).
public class ListDialog extends BaseDialog {
    public ItemAdapter adapter = new ItemAdapter();
    public LiveListBinding binding;
    protected int kind = 5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LiveListBinding.inflate(inflater, container);
        binding.recycler.setAdapter(adapter);
        binding.recycler.post(new TaskRunnable(this, kind));
        return binding.getRoot();
    }
}
