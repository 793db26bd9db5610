package app.task;

import org.fourthline.cling.support.lastchange.EventedValue;

// Hands the DLNA renderer's last-change events to its listener.
public final class DlnaEventDispatcher {
    public final Listener listener;

    public DlnaEventDispatcher(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onLastChange(String subscriptionId, EventedValue value);
    }
}
