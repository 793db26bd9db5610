/*
 * Runs one deferred action on a single target object, with the action chosen by the integer code
 * given at construction. The constructor stores the target and the code. run() switches on the
 * code, casts the target to the type that branch expects, and performs the action, so pairing a
 * code with the wrong kind of object fails with a ClassCastException. Codes 0 through 28 have
 * their own branches, and any other code goes to the default branch. The branches restore a list's
 * highlighted row, tear down sessions and threads, refresh device lists, finish a ranged download,
 * update clock text and settings pages, or pass results to listeners.
 */
package app.dispatch;

import app.backup.ui.BackupSettingsScreen;
import app.download.DownloadEvent;
import app.download.DownloadRequest;
import app.download.DownloadSession;

import android.app.Dialog;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import base.BaseDialog;

import bus.Bus;

import callback.ClockListener;

import cast.DeviceScanner;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Danmaku;
import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.ui.activity.DownloadActivity;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.adapter.CallbackHolder;
import com.fongmi.android.tv.ui.adapter.DeviceAdapter;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.github.catvod.crawler.Spider;
import com.jeffmony.m3u8library.VideoProcessManager;
import com.jeffmony.m3u8library.listener.IVideoTransformListener;
import com.journeyapps.barcodescanner.BarcodeView;

import common.Holder;

import compat.CompatActivity;
import compat.CompatDialog;

import config.ConfigHolder;
import config.SiteConfig;

import databinding.LiveListBinding;

import dialog.DanmakuDialog;
import dialog.DeviceDialog;
import dialog.DevicePickerDialog;
import dialog.DialogTrigger;
import dialog.ListDialog;
import dialog.PromptDialog;
import dialog.ResultListener;
import dialog.TrackDialog;

import download.MultiRangeDownload;
import download.RangeTask;

import downloader.TaskManager;

import event.ActionEvent;

import floating.FloatController;
import floating.FloatView;

import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import live.LiveConfig;

import net.Session;

import org.chromium.net.AndroidTelephonyManagerBridge;

import path.PathUtil;

import picker.LivePicker;

import data.BaseDao;

import scanner.BarcodeHelper;

import server.ServerRequest;
import server.ServerTask;

import setting.AboutPage;
import setting.FileSetting;
import setting.TipPage;

import task.PairTask;

import utils.ClockTask;
import utils.ClockTicker;
import utils.FileUtil;
import utils.ResultHandler;

import widget.ViewWrapper;

public final class TaskRunnable implements Runnable {

    /**
     * Object the chosen branch acts on. Its real type depends on taskType, for example a Spider
     * for code 0 or a RangeTask for code 12.
     */
    public final Object target;
    /**
     * Selects the branch in run(). Values outside 0 to 28 go to the default branch.
     */
    public final int taskType;

    /**
     * Stores both values unchanged. Nothing checks here that the target matches the code; a
     * mismatch only shows up later as a cast failure inside run().
     */
    public TaskRunnable(Object obj, int type) {
        this.taskType = type;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Shared by cases 3 and 9 as the row to highlight. It stays 0 when no item reports
        // isSelected(), so the first row is used.
        int selected = 0;
        switch (this.taskType) {
            case 0:
                ((Spider) this.target).destroy();
                return;
            case 1:
                DownloadSession dispatcher = (DownloadSession) this.target;
                // The same request object is used as the argument to send and as the payload of
                // the event, and only after that are the listeners cleared. Clearing first would
                // leave send with no listeners to notify.
                DownloadRequest eventTime = dispatcher.createRequest();
                dispatcher.send(eventTime, 1028, new DownloadEvent(eventTime, null, 6));
                dispatcher.listeners.clear();
                return;
            case 2:
                DialogTrigger trigger = (DialogTrigger) this.target;
                // The prompt is created before the check below, but it is only shown if no
                // BaseDialog fragment is already attached to the activity.
                DialogFragment prompt = new PromptDialog();
                CompatActivity activity = trigger.activity;
                for (Fragment fragment : (List<Fragment>) activity.getSupportFragmentManager().mFragmentStore.getFragments()) {
                    // a dialog is already showing
                    if (fragment instanceof BaseDialog) {
                        return;
                    }
                }
                prompt.show(activity.getSupportFragmentManager(), null);
                return;
            case 3:
                DanmakuDialog danmakuDialog = (DanmakuDialog) this.target;
                CustomRecyclerView customRecyclerView = danmakuDialog.binding.recycler;
                int danmakuIndex = 0;
                // Linear scan for the first selected Danmaku. With items [a, b*, c*] the loop
                // stops at index 1, so later selected entries are ignored.
                while (true) {
                    ArrayList arrayList = (ArrayList) danmakuDialog.adapter.items;
                    if (danmakuIndex < arrayList.size()) {
                        if (((Danmaku) arrayList.get(danmakuIndex)).isSelected()) {
                            selected = danmakuIndex;
                            break;
                        } else {
                            danmakuIndex++;
                        }
                    } else {
                        break;
                    }
                }
                customRecyclerView.setSelectedPosition(selected);
                return;
            case 4:
                CustomRecyclerView liveRecycler = ((LiveListBinding) ((LivePicker) this.target).binding).recycler;
                LiveConfig liveConfig = ConfigHolder.live;
                // List.indexOf returns -1 when the current live entry is not among the items, and
                // that -1 is passed straight to setSelectedPosition.
                liveRecycler.setSelectedPosition(liveConfig.getItems().indexOf(liveConfig.getCurrent()));
                return;
            case 5:
                ListDialog listDialog = (ListDialog) this.target;
                listDialog.binding.recycler.setSelectedPosition(listDialog.adapter.selectedPosition);
                return;
            case 6:
                // The recycler is found two Holder levels down: the target's fourth slot holds
                // another Holder, and that Holder's first slot holds the list view.
                CustomRecyclerView customRecyclerView2 = (CustomRecyclerView) ((Holder) ((Holder) this.target).fourth).first;
                SiteConfig siteConfig = ConfigHolder.site;
                customRecyclerView2.setSelectedPosition(siteConfig.getItems().indexOf(siteConfig.getCurrent()));
                return;
            case 7:
                DeviceDialog deviceDialog = (DeviceDialog) this.target;
                ArrayList deviceItems = deviceDialog.adapter.getItems();
                Holder deviceHolder = deviceDialog.holder;
                // The pairing task is submitted with the holder and the adapter's list before the
                // adapter is emptied. After that the stored devices are deleted and the adapter is
                // told its data changed so the list redraws empty.
                App.execute(new PairTask(deviceHolder, deviceItems, 22));
                DeviceAdapter deviceAdapter = deviceDialog.adapter;
                deviceAdapter.items.clear();
                Device.delete();
                deviceAdapter.notifyDataSetChanged();
                return;
            case 8:
                ((DeviceDialog) ((CallbackHolder) this.target).callback).onRefresh();
                return;
            case 9:
                TrackDialog trackDialog = (TrackDialog) this.target;
                CustomRecyclerView customRecyclerView3 = (CustomRecyclerView) trackDialog.binding.recycler;
                int trackIndex = 0;
                while (true) {
                    // Same first-selected search as case 3, applied to Track items.
                    ArrayList arrayList2 = (ArrayList) trackDialog.adapter.items;
                    if (trackIndex < arrayList2.size()) {
                        if (((Track) arrayList2.get(trackIndex)).isSelected()) {
                            selected = trackIndex;
                            break;
                        } else {
                            trackIndex++;
                        }
                    } else {
                        break;
                    }
                }
                customRecyclerView3.setSelectedPosition(selected);
                return;
            case 10:
                DevicePickerDialog pickerDialog = (DevicePickerDialog) this.target;
                ArrayList pickerItems = pickerDialog.adapter.getItems();
                Holder pickerHolder = pickerDialog.holder;
                // Same clear-and-refresh sequence as case 7, for the picker dialog's adapter.
                App.execute(new PairTask(pickerHolder, pickerItems, 22));
                DeviceAdapter deviceAdapter2 = pickerDialog.adapter;
                deviceAdapter2.items.clear();
                Device.delete();
                deviceAdapter2.notifyDataSetChanged();
                return;
            case 11:
                ((DevicePickerDialog) ((CallbackHolder) this.target).callback).onRefresh();
                // The scan starts only after the dialog has refreshed its list.
                DeviceScanner.start();
                return;
            case 12:
                RangeTask rangeTask = (RangeTask) this.target;
                Holder rangeState = rangeTask.state;
                int rangeIndex = rangeTask.index;
                String valueOf = String.valueOf(rangeTask.range);
                // The map's keys are range indexes and its values record whether each range has
                // finished. This task sets its own range to TRUE before checking the others.
                HashMap completeMap = (HashMap) rangeState.first;
                Log.i("video_downloader", "onRangeCompleted Range=" + valueOf + ", completeMap size=" + completeMap.size());
                completeMap.put(rangeIndex, Boolean.TRUE);
                Iterator it = completeMap.values().iterator();
                // Any FALSE value makes the method return without finishing. For example, with
                // ranges {0:true, 1:false, 2:true} nothing happens until range 1 completes and
                // runs this same check.
                while (it.hasNext()) {
                    boolean booleanValue = ((Boolean) it.next()).booleanValue();
                    Log.i("video_downloader", "onRangeCompleted tag = " + booleanValue);
                    if (!booleanValue) {
                        return;
                    }
                }
                MultiRangeDownload rangeDownload = (MultiRangeDownload) rangeState.second;
                Log.i("video_downloader", "TotalSize=" + rangeDownload.totalSize);
                // Only reached once every value in the map is TRUE.
                rangeDownload.finish();
                return;
            case 13:
                BarcodeHelper.update((BarcodeView) ((ViewWrapper) this.target).value);
                return;
            case 14:
                ServerTask serverTask = (ServerTask) this.target;
                Session session = serverTask.session;
                // The session may be null when no connection was open. The server is stopped in
                // either case.
                if (session != null) {
                    session.close();
                }
                serverTask.stop();
                return;
            case 15:
                String message = ((ServerRequest) this.target).message;
                // Forwards the request's message on the event bus as an ActionEvent built with the
                // fixed arguments 5, 0 and -1.
                Bus.get().post(new ActionEvent(message, 5, 0, -1));
                return;
            case 16:
                int downloadCount = DownloadActivity.count;
                DownloadActivity downloadActivity = (DownloadActivity) this.target;
                // The callback and listener are registered before message 100 is sent, so the
                // handler's work triggered by that message can already reach this activity.
                TaskManager.getInstance().callback = downloadActivity.callback;
                TaskManager taskManager = TaskManager.getInstance();
                taskManager.listeners.add(downloadActivity);
                taskManager.handler.obtainMessage(100).sendToTarget();
                return;
            case 17:
                ((HomeActivity) this.target).backPressed = false;
                return;
            case 18:
                CustomSeekView customSeekView = (CustomSeekView) this.target;
                int seekInterval = CustomSeekView.interval;
                customSeekView.refresh();
                return;
            case 19:
                FloatView floatView = ((FloatController) this.target).view;
                // Acts only when no dialog is already wrapping the float view and the app has a
                // current activity. Otherwise the call does nothing.
                if (floatView.dialogWrapper == null && App.instance.activity != null) {
                    // Android allows a view only one parent, so the view is detached from its old
                    // container before the dialog takes it.
                    if (floatView.getParent() != null) {
                        ((ViewGroup) floatView.getParent()).removeView(floatView);
                    }
                    ViewWrapper wrapper = new ViewWrapper((View) floatView);
                    Dialog dialog = (CompatDialog) wrapper.value;
                    // A dim amount of zero keeps the screen behind the floating dialog from being
                    // darkened.
                    dialog.getWindow().setDimAmount(0.0f);
                    dialog.show();
                    // Storing the wrapper makes later runs skip this branch. Removing the pending
                    // hide runnable keeps the view from being hidden right after it is shown.
                    floatView.dialogWrapper = wrapper;
                    App.removeCallbacks(floatView.hideRunnable);
                    return;
                }
                return;
            case 20:
                FileUtil.open(((FileSetting) ((CallbackHolder) this.target).callback).getFile());
                return;
            case 21:
                ((AboutPage) this.target).binding.abi.setText("mobile-arm64_v8a");
                return;
            case 22:
                TipPage tipPage = (TipPage) this.target;
                // The next tip is rescheduled 10 seconds ahead before any check, so the cycle
                // continues even when this run shows nothing.
                App.postDelayed(tipPage.tipTask, TimeUnit.SECONDS.toMillis(10L));
                if (tipPage.tips.isEmpty() || tipPage.tips.size() < 10) {
                    return;
                }
                // The random index is drawn from 0 to min(size, 11) - 1. With 15 tips only the
                // first 11 can appear; with exactly 10 tips all of them can.
                tipPage.binding.tip.setText((CharSequence) tipPage.tips.get(new SecureRandom().nextInt(Math.min(tipPage.tips.size(), 11))));
                return;
            case 23:
                ((HandlerThread) this.target).quit();
                return;
            case 24:
                ClockTask clockTask = (ClockTask) this.target;
                Holder clock = clockTask.clock;
                // The same Date object is updated in place on every tick rather than a new one
                // being created.
                Date now = (Date) clock.first;
                try {
                    now.setTime(System.currentTimeMillis());
                    ClockListener clockListener = (ClockListener) clock.fourth;
                    if (clockListener != null) {
                        ((ClockTicker) clockListener).onTick();
                    }
                    // Every non-null TextView in the holder's second slot gets the current time,
                    // formatted with the SimpleDateFormat in the third slot.
                    Iterator it2 = ((List) clock.second).iterator();
                    while (it2.hasNext()) {
                        TextView textView = (TextView) it2.next();
                        if (textView != null) {
                            textView.setText(((SimpleDateFormat) clock.third).format(now));
                        }
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 25:
                long cacheSize = FileUtil.getSize(PathUtil.cache());
                // An empty or missing cache, reported as size 0 or less, shows as "0 KB".
                String sizeText = "0 KB";
                if (cacheSize > 0) {
                    String[] strArr = {"bytes", "KB", "MB", "GB", "TB"};
                    double d = cacheSize;
                    // The unit index is the base-1024 logarithm, rounded down. For example, 1536
                    // bytes gives log10(1536)/log10(1024) ≈ 1.06, so index 1 and 1536/1024 gives
                    // "1.5 KB"; 500 bytes gives index 0 and "500 bytes".
                    int unitIndex = (int) (Math.log10(d) / Math.log10(1024.0d));
                    sizeText = new DecimalFormat("#,##0.#").format(d / Math.pow(1024.0d, unitIndex)) + " " + strArr[unitIndex];
                }
                // The size is computed on this thread, and the text is posted as a PairTask with
                // code 20 that receives the settings screen.
                App.post(new PairTask((BackupSettingsScreen) this.target, sizeText, 20));
                return;
            case 26:
                Holder resultHolder = (Holder) this.target;
                ResultListener resultListener = (ResultListener) resultHolder.second;
                // The holder's third slot is passed to the listener as a List. If no listener is
                // set, the result is dropped.
                if (resultListener != null) {
                    ((ResultHandler) resultListener).onResult((List) resultHolder.third);
                    return;
                }
                return;
            case 27:
                VideoProcessManager.oOoOoOo0oOo0o0oO((IVideoTransformListener) this.target);
                return;
            case 28:
                // The boot_live setting is turned off before LiveActivity is started from the
                // application context.
                BaseDao.putBoolean("boot_live", false);
                LiveActivity.start(App.instance);
                return;
            default:
                // Every code not matched above ends here, so the target must be an
                // AndroidTelephonyManagerBridge.
                AndroidTelephonyManagerBridge.oOoOoOoOoOoOoO0o((AndroidTelephonyManagerBridge) this.target);
                return;
        }
    }
}
