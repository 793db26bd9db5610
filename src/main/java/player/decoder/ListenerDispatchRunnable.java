/*
 * Runs one deferred progress or completion notice on the owner's download session, forwarding both
 * the extra listener and the plain listener. The pair's first element is unboxed as an Integer
 * code and its second is cast to Payload.
 */
package player.decoder;

import android.util.Pair;

import eventdispatch.ExtraListener;
import eventdispatch.Listener;
import eventdispatch.Payload;
import app.download.DownloadSession;

public final class ListenerDispatchRunnable implements Runnable {

  public final SessionOwner owner;
  public final Pair value;
  public final ExtraListener extraListener;
  public final Listener listener;
  public final int type;

  public ListenerDispatchRunnable(SessionOwner owner, Pair value, ExtraListener extraListener, Listener listener, int type) {
    this.type = type;
    this.owner = owner;
    this.value = value;
    this.extraListener = extraListener;
    this.listener = listener;
  }

  @Override
  public void run() {
    // Type 0 goes to dispatchProgress; every other value, not just 1, is treated as completion.
    switch(this.type) {
      case 0: {
        DownloadSession session = (DownloadSession) this.owner.holder.session;
        Object first = this.value.first;
        Object second = this.value.second;
        // Neither branch checks the payload for null before handing it on.
        session.dispatchProgress(((Integer)first).intValue(), (Payload) second, this.extraListener, this.listener);
        return;
      }
      default: {
        DownloadSession session = (DownloadSession) this.owner.holder.session;
        Object first = this.value.first;
        Object second = this.value.second;
        session.dispatchComplete(((Integer)first).intValue(), (Payload) second, this.extraListener, this.listener);
      }
    }
  }
}
