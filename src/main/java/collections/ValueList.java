package collections;

import java.util.ArrayList;

// The values kept under one key, in order.
public final class ValueList extends ArrayList<Object> {

    public ValueList(int capacity) {
        super(capacity);
    }
}
