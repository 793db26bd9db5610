package state;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// A value swapped atomically; null is kept as NullMarker.VALUE.
public final class AtomicState {
    public static final AtomicReferenceFieldUpdater<AtomicState, Object> valueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AtomicState.class, Object.class, "value");

    public volatile Object value;

    public AtomicState(Object initial) {
        value = initial == null ? sentinels.NullMarker.VALUE : initial;
    }

    public boolean compareAndSet(Object expected, Object updated) {
        return valueUpdater.compareAndSet(this, expected, updated == null ? sentinels.NullMarker.VALUE : updated);
    }
}
