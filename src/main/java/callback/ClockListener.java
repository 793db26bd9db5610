package callback;

// Hears the clock.
public interface ClockListener {
}
