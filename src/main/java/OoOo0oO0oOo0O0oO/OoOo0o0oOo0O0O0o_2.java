package OoOo0oO0oOo0O0oO;

import collect.RegularImmutableList;

// An immutable list.
public class OoOo0o0oOo0O0O0o_2 extends RegularImmutableList {

    OoOo0o0oOo0O0O0o_2(Object[] items) {
        super(items);
    }
}
