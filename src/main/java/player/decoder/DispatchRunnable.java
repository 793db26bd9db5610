/*
 * Runs one deferred event on the owner's download session. Type 0 hands the pair to dispatchEvent
 * and any other type hands it to dispatchError, passing the stored listener each time. The pair's
 * first element must be an Integer code.
 */
package player.decoder;

import android.util.Pair;

import java.util.Objects;

import eventdispatch.Listener;
import eventdispatch.Payload;
import app.download.DownloadSession;

public final class DispatchRunnable implements Runnable {

  public final SessionOwner owner;
  public final Pair value;
  public final Listener listener;
  public final int type;

  public DispatchRunnable(SessionOwner owner, Pair value, Listener listener, int type) {
    this.type = type;
    this.owner = owner;
    this.value = value;
    this.listener = listener;
  }

  @Override
  public void run() {
    switch(this.type) {
      case 0: {
        DownloadSession session = (DownloadSession) this.owner.holder.session;
        Object first = this.value.first;
        Object second = this.value.second;
        // Only the event path requires a non-null payload; the error path passes the second
        // element through unchecked.
        Objects.requireNonNull(second);
        session.dispatchEvent(((Integer)first).intValue(), (Payload) second, this.listener);
        return;
      }
      default: {
        DownloadSession session = (DownloadSession) this.owner.holder.session;
        Object first = this.value.first;
        Object second = this.value.second;
        session.dispatchError(((Integer)first).intValue(), (Payload) second, this.listener);
      }
    }
  }
}
