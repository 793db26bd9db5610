package com.fongmi.android.tv.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.backup.ui.BackupSettingsScreen;
import app.tracks.PlaybackAction;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.R;
import com.fongmi.android.tv.TestSites;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.google.android.material.slider.Slider;

import config.ConfigHolder;
import config.SiteConfig;
import config.VodConfig;
import databinding.LiveListBinding;
import fragment.VodFragment;
import live.LiveDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static final String CONFIG = "{\"sites\":[{\"key\":\"a\",\"name\":\"A\",\"api\":\"a/api\"},{\"key\":\"b\",\"name\":\"B\"}],"
            + "\"lives\":[{\"name\":\"L1\",\"url\":\"http://l/1.m3u\"},{\"name\":\"L2\"}],\"parses\":[{\"name\":\"P\",\"url\":\"http://p/?url=\"}]}";

    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    private final TestSites sites = new TestSites();

    private View row(int id) {
        return home.findViewById(R.id.page_setting).findViewById(id);
    }

    private String text(int id) {
        return ((TextView) row(id)).getText().toString();
    }

    private String loaded() {
        return SiteConfig.instance.getItems() + " " + SiteConfig.instance.getHome().getApi() + " " + ConfigHolder.live.getItems() + " "
                + ConfigHolder.live.getCurrent() + " " + VodConfig.parses.get(0).getUrl();
    }

    @Test
    public void appLaunchesIntoTheVideoPage() {
        Intent launch = home.getPackageManager().getLaunchIntentForPackage(home.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(home.getFragmentManager().findFragmentById(R.id.page_vod) instanceof VodFragment);
        assertEquals(0, home.pager.getDisplayedChild());
    }

    @Test
    public void barItemsSwitchPagesAndOpenLive() {
        ViewGroup bar = (ViewGroup) home.binding.navigation.getChildAt(0); // video, settings, TV
        bar.getChildAt(1).performClick();
        assertEquals(1, home.pager.getDisplayedChild());
        assertEquals(R.id.nav_item_music, home.binding.navigation.getSelectedItemId());
        bar.getChildAt(0).performClick();
        assertEquals(0, home.pager.getDisplayedChild());
        bar.getChildAt(2).performClick();
        assertEquals(LiveActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.id.nav_item_video, home.binding.navigation.getSelectedItemId());
    }

    @Test
    public void secondBackWithinTheDelayLeaves() {
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
        HomeActivity other = Robolectric.buildActivity(HomeActivity.class).setup().get();
        other.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        other.onBackPressed();
        assertFalse(other.isFinishing());
    }

    @Test
    public void typedConfigFillsTheAppABadOneChangesNothingAndTheStoredOneLoadsAtTheNextStart() {
        sites.bodies.put("/tv.json", CONFIG);
        sites.bodies.put("/text", "not json");
        TestSites.load(home, sites.url("/tv.json"));
        String filled = "[A, B] a/api [L1, L2] L1 http://p/?url=";
        assertEquals(filled, loaded());
        assertEquals(sites.url("/tv.json"), VodConfig.config.getUrl());
        assertEquals("Site: A Live: L1", text(R.id.site) + " " + text(R.id.live));
        TestSites.load(home, sites.url("/missing"));
        TestSites.load(home, sites.url("/text"));
        assertEquals(filled + " " + sites.url("/tv.json"), loaded() + " " + VodConfig.config.getUrl());

        SiteConfig.instance.setItems(List.of());
        Robolectric.buildActivity(HomeActivity.class).setup();
        TestSites.await(() -> !SiteConfig.instance.getItems().isEmpty());
        assertEquals(filled, loaded());
        // a config of another type is not loaded
        new PlaybackAction((BackupSettingsScreen) home.getFragmentManager().findFragmentById(R.id.page_setting), new Config(sites.url("/tv.json"), 1), "").oOoOoOoOoOoOoO0o(true);
        assertEquals(4, sites.server.getRequestCount());
    }

    private CustomRecyclerView siteList() {
        row(R.id.site).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (CustomRecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    private LiveDialog liveDialog() {
        row(R.id.live).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (LiveDialog) home.getFragmentManager().getFragments().stream().filter(f -> f instanceof LiveDialog).findFirst().get();
    }

    @Test
    public void siteAndLiveDialogsMarkTheCurrentAndChangeIt() {
        sites.bodies.put("/tv.json", CONFIG);
        TestSites.load(home, sites.url("/tv.json"));
        siteList().getChildAt(1).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        TestSites.load(home, sites.url("/tv.json")); // the chosen home is kept
        assertEquals("Site: B", text(R.id.site));
        assertEquals(1, siteList().selectedPosition);

        LiveDialog live = liveDialog();
        ((ViewGroup) live.getView()).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(live.dialog.isShowing() || live.isAdded());
        assertEquals("Live: L2", text(R.id.live));
        assertEquals(1, ((LiveListBinding) liveDialog().binding).recycler.selectedPosition);
    }

    @Test
    public void aChosenFileOrAScannedCodeLoadsAsTheConfig() throws Exception {
        row(R.id.file).performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        File file = new File(Environment.getExternalStorageDirectory(), "tv.json");
        Files.writeString(file.toPath(), CONFIG);
        FileActivity picker = Robolectric.buildActivity(FileActivity.class, pick).setup().get();
        picker.list.getChildAt(picker.items.indexOf(file)).performClick();
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        TestSites.await(() -> !SiteConfig.instance.getItems().isEmpty() && VodConfig.config.getUrl().startsWith("file:"));
        assertEquals("[A, B] file://" + file.getPath(), SiteConfig.instance.getItems() + " " + VodConfig.config.getUrl());

        sites.bodies.put("/scan.json", "{\"sites\":[{\"key\":\"s\",\"name\":\"S\"}]}");
        row(R.id.scan).performClick();
        Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, scan).setup().pause().resume().get();
        shadowOf(Looper.getMainLooper()).idle(); // decoding stopped while away resumes
        scanner.capture.scanner.onDecoded(sites.url("/scan.json"));
        scanner.capture.scanner.onDecoded("again"); // decoding stopped at the first result
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scanner.isFinishing());
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        TestSites.await(() -> SiteConfig.instance.getItems().size() == 1);
        assertEquals("S", SiteConfig.instance.getHome().getName());
    }

    @Test
    public void rowsOpenDownloadsTheSliderSheetAboutAndShowTheCacheSize() throws Exception {
        Files.write(new File(home.getCacheDir(), "c").toPath(), new byte[1536]);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSites.await(() -> ((TextView) home.findViewById(R.id.page_setting).findViewById(R.id.cache)).length() > 0);
        assertEquals("1.5 KB", ((TextView) home.findViewById(R.id.page_setting).findViewById(R.id.cache)).getText().toString());

        row(R.id.downloads).performClick();
        assertEquals(DownloadActivity.class.getName(), shadowOf(this.home).getNextStartedActivity().getComponent().getClassName());
        row(R.id.slider_sheet).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.slider) instanceof Slider);
        row(R.id.about).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("mobile-arm64_v8a", ((TextView) row(R.id.abi)).getText().toString());
        List<String> tips = List.of(home.getResources().getStringArray(R.array.tips));
        assertTrue(tips.contains(((TextView) row(R.id.tip)).getText().toString()));
    }

    @Test
    public void aCrashOpensTheCrashScreenWhoseButtonRestartsTheApp() {
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException());
        Intent crash = shadowOf(App.instance).getNextStartedActivity();
        DefaultErrorActivity screen = Robolectric.buildActivity(DefaultErrorActivity.class, crash).setup().get();
        ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0).performClick();
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && screen.isFinishing());
    }
}
