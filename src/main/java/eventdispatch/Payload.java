package eventdispatch;

// Key of the period a load event concerns.
public interface Payload {
}
