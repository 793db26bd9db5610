// Stands in for Cling's evented value of a LastChange event.
package org.fourthline.cling.support.lastchange;

public abstract class EventedValue<V> {
    protected final V value;

    public EventedValue(V value) {
        this.value = value;
    }

    public V getValue() {
        return value;
    }
}
