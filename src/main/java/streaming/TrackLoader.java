package streaming;

// Loads one track: its loadable, how far it has buffered, whether it was cancelled.
public final class TrackLoader {
    public final LoadInfo loadInfo;
    public long bufferedUs;
    public boolean canceled;

    public TrackLoader(DataLoadable loadable) {
        loadInfo = new LoadInfo(loadable);
    }

    public void cancelLoad() {
        canceled = true;
    }

    public static final class LoadInfo {
        public final DataLoadable loadable;

        LoadInfo(DataLoadable loadable) {
            this.loadable = loadable;
        }
    }
}
