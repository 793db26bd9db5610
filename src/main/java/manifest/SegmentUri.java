package manifest;

// The uri of one segment of a manifest.
public class SegmentUri {
}
