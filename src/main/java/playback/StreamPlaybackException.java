package playback;

import java.io.IOException;

// Playback of a stream failed.
public class StreamPlaybackException extends IOException {

    public StreamPlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
