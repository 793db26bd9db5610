package routing;

import java.util.ArrayList;

// The preferred route features a discovery preference is built from.
public final class RouteSource extends ArrayList<String> {
}
