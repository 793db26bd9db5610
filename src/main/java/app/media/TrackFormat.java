package app.media;

public final class TrackFormat {
}
