package navigation;

// Listens to the item selections of a navigation bar.
public interface ItemSelectedListener {
}
