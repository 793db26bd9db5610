/*
 * Dispatches many UI clicks through one listener. The int type chosen at construction picks a
 * switch branch. The branch casts target to the holder, adapter or activity that owns the click,
 * and data to the clicked item. Most branches forward the item to a callback on that owner. Others
 * act directly: picking a file, deleting history or favorite records, applying a filter value,
 * filling the search box, or restarting after a crash. Callers must pair type with matching target
 * and data classes, since branches cast without checks and a mismatch throws ClassCastException
 * only when the view is clicked.
 */
package app.ui.click;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import callback.LiveCallback;
import callback.SiteCallback;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.bean.EpgData;
import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Value;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.FileActivity;
import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.activity.KeepActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.adapter.DeviceAdapter;
import com.fongmi.android.tv.ui.adapter.DeviceHolder;
import com.fongmi.android.tv.ui.adapter.ItemHolder;
import com.fongmi.android.tv.ui.adapter.LiveHolder;
import com.fongmi.android.tv.ui.adapter.LiveItemHolder;
import com.fongmi.android.tv.ui.adapter.ParseAdapter;
import com.fongmi.android.tv.ui.adapter.ParseHolder;
import com.fongmi.android.tv.ui.adapter.RecordAdapter;
import com.fongmi.android.tv.ui.adapter.SiteHolder;
import com.fongmi.android.tv.ui.adapter.ValueAdapter;
import com.fongmi.android.tv.ui.adapter.VideoHolder;
import com.fongmi.android.tv.ui.adapter.VodAdapter;
import com.fongmi.android.tv.ui.adapter.WordAdapter;

import config.SiteConfig;
import config.VodConfig;

import crash.CrashHandler;

import crashconfig.CrashConfig;

import fragment.VodFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import live.LiveDialog;

import site.SiteDialog;

import widget.PopupDialog;

/**
 * Shared click listener; {@code type} selects which action runs on {@code target} with {@code data}.
 */
public final class ClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 21 have their own case and any other value falls
     * to the crash-restart default.
     */
    public final int type;
    /**
     * Owner of the click, cast per branch to a holder, adapter or activity; fixed at construction.
     */
    public final Object target;
    /**
     * Clicked item handed to the owner, for example an Episode, Vod, File, History, Value or a
     * search word String.
     */
    public final Object data;

    /**
     * Arguments come in the order target, data, type; nothing is checked here, so a wrong pairing
     * surfaces only on click.
     */
    public ClickListener(Object target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Fields of target are read at click time rather than at construction, so each branch sees
        // the owner's current state, such as its delete mode.
        switch (type) {
            // Types 0, 1 and 2 take the same route, forwarding the episode to the holder's
            // listener.
            case 0 -> ((EpisodeHolder) target).listener.onEpisodeClick((Episode) data);
            case 1 -> ((EpisodeHolder) target).listener.onEpisodeClick((Episode) data);
            case 2 -> ((EpisodeHolder) target).listener.onEpisodeClick((Episode) data);
            // Types 3 to 6 differ only in the concrete class the holder's listener is cast to
            // before onItemClick.
            case 3 -> ((VodFragment) ((VodHolder) target).listener).onItemClick((Vod) data);
            case 4 -> ((CollectActivity) ((VodHolder) target).listener).onItemClick((Vod) data);
            case 5 -> ((VodFragment) ((VodHolder) target).listener).onItemClick((Vod) data);
            case 6 -> ((VodAdapter) ((VodHolder) target).listener).onItemClick((Vod) data);
            case 7 -> ((LiveItemHolder) target).listener.onChannelClick((Channel) data);
            case 8 -> ((DeviceAdapter) ((DeviceHolder) target).listener).onDeviceClick((Device) data);
            case 9 -> {
                LiveItemHolder holder = (LiveItemHolder) target;
                // Guide entries whose isFuture is true are ignored; only the others reach
                // onEpgClick.
                if (!((EpgData) data).isFuture()) holder.listener.onEpgClick((EpgData) data);
            }
            case 10 -> {
                // A directory is opened in place; a plain file ends the picker, returning its file
                // URI as RESULT_OK data before the activity finishes.
                boolean dir = ((File) data).isDirectory();
                FileActivity activity = (FileActivity) ((ItemHolder) target).listener;
                if (dir) activity.loadDir((File) data);
                else {
                    activity.setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile((File) data)));
                    activity.finish();
                }
            }
            case 11 -> ((VideoHolder) target).activity.onFlagClick((Flag) data);
            case 12 -> ((LiveItemHolder) target).listener.onGroupClick((Group) data);
            case 13 -> {
                RecordAdapter h = (RecordAdapter) target;
                boolean deleteMode = h.deleteMode;
                // In delete mode a click removes the record; otherwise it opens playback using the
                // record's site key, video id, name and picture.
                History history = (History) data;
                HistoryActivity activity = (HistoryActivity) h.listener;
                if (deleteMode) {
                    RecordAdapter adapter = activity.adapter;
                    History deleted = history.delete();
                    ArrayList items = adapter.items;
                    // The list is searched for the object returned by delete(); indexOf relies on
                    // equals, and when it gives -1 the list and view are left unchanged.
                    int index = items.indexOf(deleted);
                    if (index != -1) {
                        items.remove(index);
                        adapter.notifyItemRemoved(index);
                    }
                    // After the last record is removed, the delete button is hidden and the
                    // adapter leaves delete mode.
                    if (activity.adapter.items.size() <= 0) {
                        activity.binding.delete.setVisibility(View.GONE);
                        activity.adapter.setDeleteMode(false);
                    }
                } else {
                    VideoActivity.start(activity, history.getSiteKey(), history.getVodId(), history.getVodName(), history.getVodPic(), null);
                }
            }
            case 14 -> {
                RecordAdapter h = (RecordAdapter) target;
                Keep keep = (Keep) data;
                if (h.deleteMode) {
                    KeepActivity activity = (KeepActivity) h.listener;
                    RecordAdapter adapter = activity.adapter;
                    Keep deleted = keep.delete();
                    ArrayList items = adapter.items;
                    int index = items.indexOf(deleted);
                    if (index != -1) {
                        items.remove(index);
                        adapter.notifyItemRemoved(index);
                    }
                    if (activity.adapter.items.size() <= 0) {
                        activity.binding.delete.setVisibility(View.GONE);
                        activity.adapter.setDeleteMode(false);
                    }
                } else {
                    KeepActivity activity = (KeepActivity) h.listener;
                    // A favorite opens on its own site key only when Config.find locates its cid
                    // and that cid equals the active VodConfig cid. Otherwise its video id is
                    // opened against the current home site's key.
                    if (Config.find(keep.getCid()) != null && keep.getCid() == VodConfig.getCid()) {
                        VideoActivity.start(activity, keep.getSiteKey(), keep.getVodId(), keep.getVodName(), keep.getVodPic(), null);
                    } else {
                        VideoActivity.start(activity, SiteConfig.instance.getHome().getKey(), keep.getVodId(), keep.getVodName(), keep.getVodPic(), null);
                    }
                }
            }
            case 15 -> {
                // Passes the chosen live source to the dialog's callback, then dismisses the
                // popup.
                LiveDialog dialog = ((LiveHolder) target).dialog;
                ((LiveCallback) dialog.callback).setLive((Live) data);
                ((PopupDialog) dialog.dialog).dismiss();
            }
            // The parse holder reaches the adapter's listener through its parent before forwarding
            // the click.
            case 16 -> ((ParseAdapter) ((ParseHolder) target).parent.listener).onParseClick((Parse) data);
            // Clears autoMode before switchVod, so the switch runs with auto mode already off.
            case 17 -> {
                ((VideoHolder) target).activity.autoMode = false;
                ((VideoHolder) target).activity.switchVod((Vod) data);
            }
            // Fills the keyword box with the word, puts the cursor after its last character and
            // starts a search; type 21 does the same from a word adapter.
            case 18 -> {
                CollectActivity c = (CollectActivity) ((ItemHolder) target).listener;
                ((EditText) c.binding.keyword).setText((String) data);
                ((EditText) c.binding.keyword).setSelection(((String) data).length());
                c.search();
            }
            case 19 -> {
                SiteDialog dialog = ((SiteHolder) target).dialog;
                SiteCallback callback = (SiteCallback) dialog.callback;
                // Without a callback nothing is applied and the dialog stays open.
                if (callback != null) {
                    callback.setSite((Site) data);
                    ((PopupDialog) dialog.dialog).dismiss();
                }
            }
            case 20 -> {
                ValueAdapter h = (ValueAdapter) target;
                List items = h.items;
                Value value = (Value) data;
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) ((Value) iterator.next()).setActivated(value);
                h.notifyChanged(items.size());
                VodFragment fragment = h.listener.getFragment();
                // The clicked value's state after that pass decides whether its key is put into or
                // removed from the fragment's extend map. For example, activating a value stores
                // its getV() under h.key, while deactivating it drops the key; refresh then runs
                // with the updated map.
                if (value.isActivated()) fragment.extend.put(h.key, value.getV());
                else fragment.extend.remove(h.key);
                fragment.refresh();
            }
            case 21 -> {
                CollectActivity c = ((WordAdapter) target).activity;
                ((EditText) c.binding.keyword).setText((String) data);
                ((EditText) c.binding.keyword).setSelection(((String) data).length());
                c.search();
            }
            // Any type outside 0 to 21 restarts through CrashHandler, using the error activity as
            // target and the crash config carried in data.
            default -> {
                DefaultErrorActivity e = (DefaultErrorActivity) target;
                int i = DefaultErrorActivity.oOoOoO0O0o0O0o0o;
                CrashHandler.restart(e, (CrashConfig) data);
            }
        }
    }
}
