package error;

// A site's answer could not be read; the message says why.
public class ExtractException extends Exception {

    public ExtractException(String message) {
        super(message);
    }
}
