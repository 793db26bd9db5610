package live;

import java.util.ArrayList;
import java.util.List;

// The live sources of the configuration and the current one.
public class LiveConfig {
    public final List<Object> items = new ArrayList<>();
    public Object current;

    public List<Object> getItems() {
        return items;
    }

    public Object getCurrent() {
        return current;
    }
}
