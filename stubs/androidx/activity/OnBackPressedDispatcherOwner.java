// Stands in for androidx.activity's OnBackPressedDispatcherOwner (an owner tagged on a view tree).
package androidx.activity;

public interface OnBackPressedDispatcherOwner {
}
