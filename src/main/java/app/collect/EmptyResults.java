package app.collect;

import java.util.Collections;
import java.util.List;

public final class EmptyResults {

    public static final List INSTANCE = Collections.emptyList();
}
