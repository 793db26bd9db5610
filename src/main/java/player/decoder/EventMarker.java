/*
 * Marker interface with no members, so implementing it adds no behavior.
 */
package player.decoder;

public interface EventMarker {
}
