// Stands in for Cling's evented value of a LastChange event.
package org.fourthline.cling.support.lastchange;

public abstract class EventedValue {
}
