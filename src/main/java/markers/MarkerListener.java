package markers;

import java.util.List;

// Told when the list of markers changes.
public interface MarkerListener {
    void onItemsChanged(List list);
}
