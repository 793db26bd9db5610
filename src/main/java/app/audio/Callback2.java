/*
 * Empty marker interface; PostRunnable casts instances of it to PlayerCallback.
 */
package app.audio;

public interface Callback2 {
}
