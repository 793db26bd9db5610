// Stands in for Material's BottomNavigationView: a bar of its menu's items that keeps its selected item and its selection listener.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends FrameLayout {
    public navigation.ItemSelectedListener oOoOoO0oOoO0OoOo;
    // the menu's callback: true keeps the item unselected
    public final menus.MenuCallback callback = new app.core.MultiPurposeHolder(this, 0);
    private final Menu menu = new PopupMenu(getContext(), this).getMenu();
    private int selectedItemId;

    public BottomNavigationView(Context context) {
        super(context);
    }

    // one text view per item, side by side; a click selects its item
    public void inflateMenu(int resId) {
        new MenuInflater(getContext()).inflate(resId, menu);
        LinearLayout bar = new LinearLayout(getContext());
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView view = new TextView(getContext());
            view.setText(item.getTitle());
            view.setOnClickListener(v -> {
                if (!callback.onMenuItemSelected(null, item)) selectedItemId = item.getItemId();
            });
            bar.addView(view, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(bar);
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }
}
