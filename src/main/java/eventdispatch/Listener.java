package eventdispatch;

// Data of a load event.
public interface Listener {
}
