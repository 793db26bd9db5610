package providers;

// Provides a value a component needs.
public interface ValueSource {
}
