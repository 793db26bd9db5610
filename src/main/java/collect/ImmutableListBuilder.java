package collect;

import java.util.ArrayList;

// Collects items, then makes an immutable list of them.
public final class ImmutableListBuilder {
    private final ArrayList items = new ArrayList();

    public ImmutableListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public RegularImmutableList build() {
        return new RegularImmutableList(items.toArray());
    }
}
