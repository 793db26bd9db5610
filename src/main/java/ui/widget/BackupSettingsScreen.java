package ui.widget;

public final class BackupSettingsScreen {
    public final ListItemBinding owner;

    public BackupSettingsScreen(ListItemBinding owner) {
        this.owner = owner;
    }
}
