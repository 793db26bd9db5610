package eventdispatch;

public interface Renderer {
}
