package parser;

// A download or its parsing failed.
public class DownloadException extends Exception {

    public DownloadException(String message) {
        super(message);
    }
}
