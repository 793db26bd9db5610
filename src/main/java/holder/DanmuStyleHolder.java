package holder;

// Data holder of the danmaku style screen (no members are used yet).
public final class DanmuStyleHolder {
}
