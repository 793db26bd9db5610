package streaming;

// Work posted to a stream's handler; kind 1: the tracks are known, the period is prepared.
public final class StreamTask implements Runnable {
    public final StreamElement element;
    public final int kind;

    public StreamTask(StreamElement element, int kind) {
        this.element = element;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                element.prepared = true;
                break;
        }
    }
}
