package progress;

import text.ProgressTextHost;

public final class ProgressHolder {

    public final ProgressTextHost textHost;

    public ProgressHolder(ProgressTextHost textHost) {
        this.textHost = textHost;
    }
}
