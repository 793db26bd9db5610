package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fongmi.android.tv.R;

import viewbinding.Binding;

// The settings page's cache size: page_setting.xml.
public final class SettingBinding implements Binding {
    public final TextView cache;

    public SettingBinding(TextView cache) {
        this.cache = cache;
    }

    public static SettingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new SettingBinding((TextView) inflater.inflate(R.layout.page_setting, parent, false));
    }

    @Override
    public View getRoot() {
        return cache;
    }
}
