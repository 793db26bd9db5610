package collect;

import java.util.AbstractList;
import java.util.Collection;

// A list that can't be changed once made.
public abstract class ImmutableList extends AbstractList {

    public static ImmutableList copyOf(Collection items) {
        return items instanceof ImmutableList ? (ImmutableList) items : new RegularImmutableList(items.toArray());
    }
}
