/*
 * Runnable with four untyped slots and a mode; each mode casts the slots to different types, so
 * callers must match them. Mode 0 flushes and releases an AudioTrack, notifies a session on its
 * handler and drops one reference on a shared executor, shutting it down at zero. Mode 1 builds
 * and shows a non-cancelable dialog with a title bar layout. Mode 2 loads a Parse for a backup
 * task and counts down a latch. Any other mode passes a result to the backup task's listener and
 * then finishes the task.
 */
package app.audio;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callback.Listener;
import app.event.ReleaseEvent;
import app.sink.Session;
import app.task.BackupTask;
import app.ui.base.BaseDialog;
import app.ui.base.Dialog2;
import app.ui.binding.TitleBarBinding;
import app.ui.builder.DialogBuilder;
import app.ui.holder.DialogHolder;
import app.ui.listener.ClickListener;
import views.ViewFinder;
import core.AppResources;

import com.fongmi.android.tv.bean.Parse;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class TaskRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int mode;

    public TaskRunnable(Object first, Object second, Object third, Object fourth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                AudioTrack audioTrack = (AudioTrack) this.first;
                Session session = (Session) this.second;
                Handler handler = (Handler) this.third;
                TaskOwner taskOwner = (TaskOwner) this.fourth;
                // The finally block runs even if flush or release throws, so the session notice
                // and the executor reference drop are never skipped.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // The event is posted only when a session exists and the handler's looper
                    // thread is still alive, since a dead looper would never run it.
                    if (session != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new ReleaseEvent(session, taskOwner, 4));
                    }
                    // Reference count kept under the shared lock. The task that brings it from 1
                    // to 0 shuts the executor down and clears it, so the next user must create a
                    // new one.
                    synchronized (ExecutorHolder.LOCK) {
                        ExecutorHolder.refCount--;
                        if (ExecutorHolder.refCount == 0) {
                            ExecutorHolder.executor.shutdown();
                            ExecutorHolder.executor = null;
                        }
                    }
                }
            }
            case 1: {
                DialogHolder holder = (DialogHolder) first;
                holder.getClass();
                Context context = (Context) this.second;
                View v = LayoutInflater.from(context).inflate(2131558517, (ViewGroup) null, false);
                TextView view = (TextView) ViewFinder.findChildViewById(v, 2131361977);
                // A layout without the title view ends in the NullPointerException below, which
                // names the missing ID.
                if (view != null) {
                    holder.binding = new TitleBarBinding((LinearLayout) v, view, 2);

                    // Dismisses any earlier dialog before replacing it; errors from dismissing are
                    // ignored so the new dialog still opens.
                    try {
                        BaseDialog dialog = (Dialog2) holder.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception ignored) {
                    }

                    String text = AppResources.getString(2131952108, (String) this.third);
                    DialogBuilder builder = new DialogBuilder(context).setTitle(text).setView(((TitleBarBinding) holder.binding).rootLayout).setPositiveButton(2131952107, null).setNegativeButton(null);
                    // With cancelable false, back presses and outside touches do not close the
                    // dialog, leaving only the button listeners to do so.
                    builder.params.cancelable = false;
                    Dialog created = builder.create();
                    holder.dialog = created;
                    // The dialog is shown before buttons -1 (positive) and -2 (negative) are
                    // fetched and given ClickListener modes 0 and 1.
                    created.show();
                    ((Dialog2) holder.dialog).getButton(-1).setOnClickListener(new ClickListener(holder, 0));
                    ((Dialog2) holder.dialog).getButton(-2).setOnClickListener(new ClickListener(holder, 1));
                    ((TitleBarBinding) holder.binding).titleText.setText((String) this.fourth);
                    return;
                } else {
                    String missingId = v.getResources().getResourceName(2131361977);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
            }
            case 2: {
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                Parse parse = (Parse) this.third;
                String query = (String) this.fourth;
                BackupTask backupTask = (BackupTask) first;
                backupTask.getClass();

                // Load failures are printed and swallowed. The finally always counts down, so a
                // thread waiting on the latch is released either way.
                try {
                    backupTask.loadParse(parse, query, false);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    countDownLatch.countDown();
                }
                return;
            }
            default: {
                BackupTask backupTask = (BackupTask) first;
                Listener listener = backupTask.listener;
                // Without a listener the result is dropped, but the task still finishes below.
                if (listener != null) {
                    Map headers = (Map) this.second;
                    listener.onResult((String) this.third, (String) this.fourth, headers);
                }

                backupTask.finish();
            }
        }
    }
}
