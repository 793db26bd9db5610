package render;

// Listens to a video renderer's events.
public interface VideoRendererListener {
}
