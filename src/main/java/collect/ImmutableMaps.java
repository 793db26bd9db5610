package collect;

import java.util.Collections;
import java.util.Map;

public final class ImmutableMaps {

    public static final Map EMPTY = Collections.emptyMap();
}
