package bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

// The app's event bus: a posted event goes to every subscriber.
public final class Bus {
    private static final Bus bus = new Bus();
    public final List<Consumer<Object>> subscribers = new CopyOnWriteArrayList<>();

    public static Bus get() {
        return bus;
    }

    public void post(Object event) {
        for (Consumer<Object> subscriber : subscribers) subscriber.accept(event);
    }
}
