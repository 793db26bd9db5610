package app.source;

// Key of a media period of the playing source.
public interface SourceKey {
}
