package app.lists;

import java.util.Collections;
import java.util.List;

import app.builder.IdListBuilder;

public final class ListBuilders {

    public static IdListBuilder newList() {
        return new IdListBuilder();
    }

    public static List toList(IdListBuilder builder) {
        return Collections.unmodifiableList(builder);
    }
}
