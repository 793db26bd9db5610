package viewbinding;

import android.view.View;

// A view binding: the views of one inflated layout, reached from its root.
public interface Binding {
    View getRoot();
}
