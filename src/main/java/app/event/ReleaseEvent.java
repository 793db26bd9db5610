package app.event;

import app.audio.TaskOwner;
import app.sink.Session;

// Tells a session on its thread that its track was released (kind 4)
public final class ReleaseEvent implements Runnable {
    public final Session session;
    public final TaskOwner owner;
    public final int kind;

    public ReleaseEvent(Session session, TaskOwner owner, int kind) {
        this.session = session;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        session.onAudioTrackReleased(owner);
    }
}
