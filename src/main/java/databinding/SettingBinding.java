package databinding;

import android.view.View;
import android.widget.TextView;

import viewbinding.Binding;

// The settings page's cache size row.
public final class SettingBinding implements Binding {
    public final TextView cache;

    public SettingBinding(TextView cache) {
        this.cache = cache;
    }

    @Override
    public View getRoot() {
        return cache;
    }
}
