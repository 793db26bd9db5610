package task;

import common.Holder;
import app.backup.ui.BackupSettingsScreen;

import java.util.List;

// A job on two values, picked by kind: 20 the settings page shows the cache size, 22 cleared devices leave the holder's list.
public final class PairTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public PairTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20:
                ((BackupSettingsScreen) first).binding.cache.setText((String) second);
                return;
            default:
                ((List) ((Holder) first).first).removeAll((List) second);
        }
    }
}
