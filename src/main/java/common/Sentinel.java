package common;

public final class Sentinel {
    public final String name;
    public final int code;

    public Sentinel(String name, int code) {
        this.name = name;
        this.code = code;
    }
}
