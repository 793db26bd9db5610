// Stands in for Material's BottomNavigationView: a bar that keeps its selected item and its selection listener.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.widget.FrameLayout;

public class BottomNavigationView extends FrameLayout {
    public navigation.ItemSelectedListener oOoOoO0oOoO0OoOo;
    private int selectedItemId;

    public BottomNavigationView(Context context) {
        super(context);
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }

    public void setSelectedItemId(int itemId) {
        selectedItemId = itemId;
    }
}
