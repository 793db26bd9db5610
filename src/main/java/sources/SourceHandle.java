package sources;

// A handle on a source a component reads.
public interface SourceHandle {
}
