package lang;

public enum LazyMode {
    SYNCHRONIZED, PUBLICATION, NONE;

    public static final LazyMode[] $VALUES = values();
}
