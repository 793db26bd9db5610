package app.errors;

public class UrlException extends Exception {

    public UrlException(String message) {
        super(message);
    }
}
