/*
 * Handles taps on the backup settings screen, branching on a per-instance action code: code 0
 * steps the saved backup mode and shows its label, and any other code asks for write-storage
 * permission with a listener bound to storage action 0 or 1.
 */
package app.backup.ui;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

public final class SettingsClickListener implements View.OnClickListener {

    /**
     * Chosen at construction. 0 cycles the mode, 1 maps to storage action 0, and every other value
     * falls to the default branch and maps to storage action 1.
     */
    public final int action;
    public final BackupSettingsScreen host;

    public SettingsClickListener(BackupSettingsScreen host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override public final void onClick(View view) {
        int i = action;
        int mode;
        switch (i) {
            case 0:
                // Cycle through the modes
                mode = data.BaseDao.getInt("backup_mode", 1);
                // Wraps from the last label index back to 0. With three labels, a stored 2 becomes
                // 0. When no mode has been saved, the default 1 becomes 2.
                if (mode == host.modeLabels.length - 1) {
                    mode = 0;
                } else {
                    mode++;
                }
                // The new mode is stored before the label is shown. The label lookup assumes the
                // stored mode lies within the label array.
                data.BaseDao.putInt("backup_mode", mode);
                ((TextView) host.modeHolder.modeView).setText(host.modeLabels[mode]);
                return;
            case 1:
                // Ask for storage access, then run storage action 0
                com.bumptech.glide.oOoOoOo0O0O0oO0o_2.OoOo0OoOo0oO0O0O(host)
                        .oOo0oOo0O0oOoO0o(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .oOoO0o0oOo0oO0Oo(new StoragePermissionListener(host, 0));
                return;
            default:
                // Ask for storage access, then run storage action 1
                com.bumptech.glide.oOoOoOo0O0O0oO0o_2.OoOo0OoOo0oO0O0O(host)
                        .oOo0oOo0O0oOoO0o(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .oOoO0o0oOo0oO0Oo(new StoragePermissionListener(host, 1));
        }
    }
}
