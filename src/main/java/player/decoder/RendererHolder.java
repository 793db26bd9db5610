/*
 * Immutable holder grouping a renderer, a sink and a session owner; the constructor stores the
 * references as given, without checks.
 */
package player.decoder;

import eventdispatch.Renderer;

public final class RendererHolder {

  public final Renderer renderer;
  public final Sink sink;
  public final SessionOwner owner;

  public RendererHolder(Renderer earlyState, Sink sink, SessionOwner owner) {
    this.renderer = earlyState;
    this.sink = sink;
    this.owner = owner;
  }
}
