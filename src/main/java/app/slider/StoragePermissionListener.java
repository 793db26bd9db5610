package app.slider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import viewbinding.Binding;

// The screens' base fragment: inflates the binding, shows the values and binds the listeners.
public abstract class StoragePermissionListener extends androidx.fragment.app.oOoOoO0Oo0oO0o0O_2 {

    public abstract Binding inflateBinding(LayoutInflater layoutInflater, ViewGroup parent);

    public abstract void onBindListeners();

    public abstract void refreshViews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // values first: the style sliders' listeners need the speed labels refreshViews loads
        refreshViews();
        onBindListeners();
    }
}
