package app.backup.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.dao.ConfigDao;
import app.dispatch.TaskRunnable;
import app.slider.SliderBinding;
import app.tracks.PlaybackAction;

import callback.LiveCallback;
import callback.SiteCallback;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.R;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.db.AppDatabase_Impl;
import com.fongmi.android.tv.ui.activity.DownloadActivity;
import com.fongmi.android.tv.ui.activity.FileActivity;
import com.fongmi.android.tv.ui.activity.ScanActivity;

import config.ConfigHolder;
import config.SiteConfig;
import config.VodConfig;
import data.BaseDao;
import databinding.SettingBinding;
import fragment.VodFragment;
import live.LiveDialog;
import setting.AboutPage;
import setting.TipPage;
import site.SiteDialog;

// The settings page: the config (a typed URL, a file or a scanned code; stored once it loads), the home site, the live, boot live,
// downloads, the backup mode (steps on click), back up and restore, the cache size, about and the slider sheet
public class BackupSettingsScreen extends oOoOoOoOoO0oOo0o_2 implements SliderHost, SiteCallback, LiveCallback {
    public String[] modeLabels;
    public ModeHolder modeHolder;
    public SettingBinding binding;
    public View view;
    // runs once after the next load
    public Runnable onLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_backup, container, false);
        modeLabels = getResources().getStringArray(R.array.backup_mode);
        modeHolder = new ModeHolder(view.findViewById(R.id.backup_mode));
        ((TextView) modeHolder.modeView).setText(modeLabels[data.BaseDao.getInt("backup_mode", 1)]);
        modeHolder.modeView.setOnClickListener(new SettingsClickListener(this, 0));
        view.findViewById(R.id.backup).setOnClickListener(new SettingsClickListener(this, 1));
        view.findViewById(R.id.restore).setOnClickListener(new SettingsClickListener(this, 2));
        binding = new SettingBinding(view.findViewById(R.id.cache));
        view.findViewById(R.id.load).setOnClickListener(v -> load(((TextView) view.findViewById(R.id.url)).getText().toString().trim()));
        view.findViewById(R.id.file).setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), FileActivity.class), 1));
        view.findViewById(R.id.scan).setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), ScanActivity.class), 2));
        view.findViewById(R.id.site).setOnClickListener(v -> new SiteDialog(getActivity(), this).show());
        view.findViewById(R.id.live).setOnClickListener(v -> new LiveDialog(getActivity(), this).show(new FragmentManager(getFragmentManager()), null));
        CheckBox boot = view.findViewById(R.id.boot_live);
        boot.setChecked(BaseDao.getBoolean("boot_live", false));
        boot.setOnCheckedChangeListener((box, checked) -> BaseDao.putBoolean("boot_live", checked));
        view.findViewById(R.id.downloads).setOnClickListener(v -> startActivity(new Intent(getActivity(), DownloadActivity.class)));
        view.findViewById(R.id.about).setOnClickListener(v -> getChildFragmentManager().beginTransaction().replace(R.id.about_page, new AboutPage()).add(R.id.about_page, new TipPage()).commitNow());
        view.findViewById(R.id.slider_sheet).setOnClickListener(v -> {
            Dialog dialog = new Dialog(getActivity());
            dialog.setContentView(new SliderBinding(0, this).binding.getRoot());
            dialog.show();
        });
        App.execute(new TaskRunnable(this, 25));
        refresh();
        return view;
    }

    // A config of a file or a scanned code
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) load(data.getData().toString());
    }

    // Loads a config URL (its stored config, if any)
    public void load(String url) {
        Config config = new ConfigDao(AppDatabase_Impl.get()).findByUrlAndType(url, 0);
        load(config != null ? config : new Config(url, 0));
    }

    public void load(Config config) {
        new PlaybackAction(this, config, config.getUrl()).oOoOoOoOoOoOoO0o(true);
    }

    // Shows the config, home site and live now in use (the video page shows the home site's); a config that loaded for the
    // first time is stored
    public void refresh() {
        Config config = VodConfig.config;
        if (config != null && config.getId() == 0) config.setId((int) (long) new ConfigDao(AppDatabase_Impl.get()).insert(config));
        if (config != null) ((TextView) view.findViewById(R.id.url)).setText(config.getUrl());
        ((VodFragment) getFragmentManager().findFragmentById(R.id.page_vod)).setSite(SiteConfig.instance.getHome());
        ((TextView) view.findViewById(R.id.site)).setText(getString(R.string.site, SiteConfig.instance.getHome()));
        ((TextView) view.findViewById(R.id.live)).setText(getString(R.string.live, ConfigHolder.live.getCurrent()));
        if (onLoaded != null) App.post(onLoaded);
        onLoaded = null;
    }

    @Override
    public void setSite(Site item) {
        SiteConfig.instance.setHome(item);
        refresh();
    }

    @Override
    public void setLive(Live item) {
        ConfigHolder.live.current = item;
        refresh();
    }

    public static final class ModeHolder {
        public final View modeView;

        public ModeHolder(View modeView) {
            this.modeView = modeView;
        }
    }
}
