package player.decoder;

public interface Sink {
}
