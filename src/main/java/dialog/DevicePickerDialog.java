package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import app.dispatch.TaskRunnable;
import cast.DeviceScanner;
import com.fongmi.android.tv.R;
import com.fongmi.android.tv.ui.adapter.CallbackHolder;

// The device dialog that picks a target while scanning: Refresh lists the saved devices and scans (dispatch 11; the
// scan's end lists them again, 8), Clear forgets them (10); it scans when it opens.
public class DevicePickerDialog extends DeviceDialog {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        Button refresh = new Button(inflater.getContext()), clear = new Button(inflater.getContext());
        refresh.setText(R.string.refresh);
        refresh.setOnClickListener(v -> new TaskRunnable(new CallbackHolder(this), 11).run());
        clear.setText(R.string.clear);
        clear.setOnClickListener(v -> new TaskRunnable(this, 10).run());
        root.addView(refresh);
        root.addView(clear);
        root.addView(super.onCreateView(inflater, root, savedInstanceState));
        DeviceScanner.listener = new TaskRunnable(new CallbackHolder(this), 8);
        refresh.performClick();
        return root;
    }
}
