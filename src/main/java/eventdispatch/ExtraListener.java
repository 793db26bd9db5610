package eventdispatch;

// Details of a load: the second item of load events.
public interface ExtraListener {
}
