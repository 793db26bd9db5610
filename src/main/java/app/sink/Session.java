package app.sink;

import app.audio.TaskOwner;

// Hears that an audio track was released
public interface Session {
    void onAudioTrackReleased(TaskOwner owner);
}
