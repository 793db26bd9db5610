package reading;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import json.JsonParseError;
import json.JsonTokenizer;

// Reads JSON values from the tokens of source: objects as maps, arrays as lists, strings, numbers, booleans, null.
public final class ValueReader {
    public Object source;
    public Object context;
    public String token;
    public int type;

    // Moves to the next token; name: it must be a key, value: it must start a value.
    public int nextToken(boolean name, boolean value) throws JsonParseError {
        JsonTokenizer tokenizer = (JsonTokenizer) source;
        type = tokenizer.next();
        token = tokenizer.text;
        if (name && type != '"') throw tokenizer.syntaxError("Expected name, got " + token, true, null);
        if (value && "{[\"v".indexOf(type) < 0) throw tokenizer.syntaxError("Expected value, got " + token, true, null);
        return type;
    }

    // Reads the value that starts at the current token, up to its last token.
    public Object readValue() throws JsonParseError {
        JsonTokenizer tokenizer = (JsonTokenizer) source;
        switch (type) {
            case '{': {
                Map<String, Object> map = new LinkedHashMap<>();
                boolean more = nextToken(false, false) != '}';
                while (more) {
                    if (type != '"') throw tokenizer.syntaxError("Expected name, got " + token, true, null);
                    String key = token;
                    if (nextToken(false, false) != ':') throw tokenizer.syntaxError("Expected ':', got " + token, true, null);
                    nextToken(false, true);
                    map.put(key, readValue());
                    more = nextToken(false, false) == ',';
                    if (more) nextToken(true, false);
                    else if (type != '}') throw tokenizer.syntaxError("Expected ',' or '}', got " + token, true, null);
                }
                return map;
            }
            case '[': {
                List<Object> list = new ArrayList<>();
                boolean more = nextToken(false, false) != ']';
                while (more) {
                    list.add(readValue());
                    more = nextToken(false, false) == ',';
                    if (more) nextToken(false, true);
                    else if (type != ']') throw tokenizer.syntaxError("Expected ',' or ']', got " + token, true, null);
                }
                return list;
            }
            case '"':
                return token;
            case 'v':
                if (token.equals("true") || token.equals("false")) return Boolean.valueOf(token);
                if (token.equals("null")) return null;
                try {
                    return token.matches("-?\\d+") ? (Object) Long.valueOf(token) : Double.valueOf(token);
                } catch (NumberFormatException e) {
                    throw tokenizer.syntaxError("Invalid literal " + token, true, e);
                }
            default:
                throw tokenizer.syntaxError("Expected value, got " + token, true, null);
        }
    }
}
