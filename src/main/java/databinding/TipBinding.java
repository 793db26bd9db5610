package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fongmi.android.tv.R;

import viewbinding.Binding;

// The tip page: page_tip.xml.
public final class TipBinding implements Binding {
    public final TextView tip;

    public TipBinding(TextView tip) {
        this.tip = tip;
    }

    public static TipBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new TipBinding((TextView) inflater.inflate(R.layout.page_tip, parent, false));
    }

    @Override
    public View getRoot() {
        return tip;
    }
}
