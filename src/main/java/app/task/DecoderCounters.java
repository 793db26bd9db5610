package app.task;

public final class DecoderCounters {
    public final int kind;
    public boolean enabled;
    public Object owner;
    public Object callback;
    public Object listener;
    public Object tag;

    public DecoderCounters(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
