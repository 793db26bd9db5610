package oOoO0o0o0oO0oOo0;

import app.backup.ui.BackupSettingsScreen;
import app.backup.ui.oOoOoOoOoO0oOo0o_2;

// Ends the settings screen's config load: closes the progress notice and shows what loaded.
public final class oOo0oOo0Oo0oO0Oo_2 implements Runnable {
    public final oOoOoOoOoO0oOo0o_2 screen;

    public oOo0oOo0Oo0oO0Oo_2(oOoOoOoOoO0oOo0o_2 screen, String url) {
        this.screen = screen;
    }

    @Override
    public void run() {
        oOoOo0OoOoOo0o0o.oOoOoOo0oOo0o0oO_2.dialog.dismiss();
        ((BackupSettingsScreen) screen).refresh();
    }
}
