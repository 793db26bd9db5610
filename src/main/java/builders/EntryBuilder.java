package builders;

// Collects entries (a CompactMap of value lists) before they are built into one object.
public final class EntryBuilder {
    public Object entries;

    public EntryBuilder(int kind, boolean dummy) {
    }
}
