package menus;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menuModel, MenuItem item);

    void onMenuChanged(MenuModel menuModel);
}
