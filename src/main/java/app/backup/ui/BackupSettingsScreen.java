package app.backup.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fongmi.android.tv.R;

// The backup settings: the backup mode (steps on click), back up and restore
public class BackupSettingsScreen extends oOoOoOoOoO0oOo0o_2 {
    public String[] modeLabels;
    public ModeHolder modeHolder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_backup, container, false);
        modeLabels = getResources().getStringArray(R.array.backup_mode);
        modeHolder = new ModeHolder(view.findViewById(R.id.backup_mode));
        ((TextView) modeHolder.modeView).setText(modeLabels[data.BaseDao.getInt("backup_mode", 1)]);
        modeHolder.modeView.setOnClickListener(new SettingsClickListener(this, 0));
        view.findViewById(R.id.backup).setOnClickListener(new SettingsClickListener(this, 1));
        view.findViewById(R.id.restore).setOnClickListener(new SettingsClickListener(this, 2));
        return view;
    }

    public static final class ModeHolder {
        public final View modeView;

        public ModeHolder(View modeView) {
            this.modeView = modeView;
        }
    }
}
