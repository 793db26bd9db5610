package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fongmi.android.tv.R;

import viewbinding.Binding;

// The about page: page_about.xml.
public final class AboutBinding implements Binding {
    public final TextView abi;

    public AboutBinding(TextView abi) {
        this.abi = abi;
    }

    public static AboutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new AboutBinding((TextView) inflater.inflate(R.layout.page_about, parent, false));
    }

    @Override
    public View getRoot() {
        return abi;
    }
}
