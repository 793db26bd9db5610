package OoOo0oO0oOo0O0oO;

import java.util.ArrayList;

// Builder of an immutable list.
public final class oOoOoO0O0o0O0o0o_2 {
    private final ArrayList<Object> items = new ArrayList<>();

    public oOoOoO0O0o0O0o0o_2 oOoOoOoOoOoOoO0o(Object item) {
        items.add(item);
        return this;
    }

    public OoOo0o0oOo0O0O0o_2 oOoOo0O0Oo0o0OoO() {
        return new OoOo0o0oOo0O0O0o_2(items.toArray());
    }
}
