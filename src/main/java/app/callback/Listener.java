package app.callback;

import java.util.Map;

// Receives a parse result: the play url, the parse's name and the headers to play it with
public interface Listener {
    void onResult(String url, String from, Map headers);
}
