package parsing;

import java.io.IOException;

// Loaded data that could not be parsed.
public class ParsingException extends IOException {

    public ParsingException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParsingException wrap(String message, Throwable cause) {
        return new ParsingException(message, cause);
    }
}
