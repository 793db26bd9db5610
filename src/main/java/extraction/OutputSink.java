package extraction;

// Receives what an extractor finds.
public interface OutputSink {
    void endTracks();
}
