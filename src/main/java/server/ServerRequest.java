package server;

// A request to the local server carrying an action message.
public class ServerRequest {
    public final String message;

    public ServerRequest(String message) {
        this.message = message;
    }
}
