package com.fongmi.android.tv.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import viewbinding.Binding;

public final class ActivityHomeBinding implements Binding {
    public final LinearLayout root;
    public final BottomNavigationView navigation;

    public ActivityHomeBinding(LinearLayout root, BottomNavigationView navigation) {
        this.root = root;
        this.navigation = navigation;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
