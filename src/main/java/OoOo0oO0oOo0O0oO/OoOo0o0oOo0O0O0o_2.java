package OoOo0oO0oOo0O0oO;

import java.util.AbstractList;

// An immutable list.
public class OoOo0o0oOo0O0O0o_2 extends AbstractList<Object> {
    private final Object[] items;

    OoOo0o0oOo0O0O0o_2(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
