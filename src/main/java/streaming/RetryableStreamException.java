package streaming;

// A playback failure that a restart over the fallback transport may mend.
public class RetryableStreamException extends playback.StreamPlaybackException {

    public RetryableStreamException(String message, Throwable cause) {
        super(message, cause);
    }
}
