package json;

import java.io.IOException;
import java.io.Reader;

// Splits JSON text into tokens: punctuation, strings and bare literals (numbers, true, false, null).
public final class JsonTokenizer {
    private static final String DELIMITERS = " \t\r\n{}[],:\"";

    public final Reader reader;
    public int position;
    public String text;
    private int pending = -2;

    public JsonTokenizer(Reader reader) {
        this.reader = reader;
    }

    // The kind of the next token (0 at the end, the punctuation itself, '"' a string, 'v' a literal); text holds it.
    public int next() throws JsonParseError {
        int c = read();
        while (c == ' ' || c == '\t' || c == '\r' || c == '\n') c = read();
        if (c == -1) {
            text = "end of input";
            return 0;
        }
        if ("{}[],:".indexOf(c) >= 0) {
            text = String.valueOf((char) c);
            return c;
        }
        StringBuilder builder = new StringBuilder();
        if (c == '"') {
            for (c = read(); c != '"'; c = read()) {
                if (c == -1) throw syntaxError("Unterminated string", true, null);
                if (c == '\\') c = escaped(read());
                builder.append((char) c);
            }
            text = builder.toString();
            return '"';
        }
        for (; c != -1 && DELIMITERS.indexOf(c) < 0; c = read()) builder.append((char) c);
        pending = c;
        position--;
        text = builder.toString();
        return 'v';
    }

    private int escaped(int c) throws JsonParseError {
        switch (c) {
            case 'n': return '\n';
            case 't': return '\t';
            case 'r': return '\r';
            case 'b': return '\b';
            case 'f': return '\f';
            case 'u':
                String hex = "" + (char) read() + (char) read() + (char) read() + (char) read();
                try {
                    return Integer.parseInt(hex, 16);
                } catch (NumberFormatException e) {
                    throw syntaxError("Invalid escape \\u" + hex, true, e);
                }
            case '"': case '\\': case '/': return c;
            default: throw syntaxError("Invalid escape \\" + (char) c, true, null);
        }
    }

    private int read() throws JsonParseError {
        position++;
        if (pending != -2) {
            int c = pending;
            pending = -2;
            return c;
        }
        try {
            return reader.read();
        } catch (IOException e) {
            throw syntaxError("Read failed", true, e);
        }
    }

    public JsonParseError syntaxError(String message, boolean withPosition, Throwable cause) {
        return new JsonParseError(withPosition ? message + " at position " + position : message, cause);
    }
}
