package json;

// JSON text that is not what was expected.
public class JsonParseError extends Exception {

    public JsonParseError(String message, Throwable cause) {
        super(message, cause);
    }
}
