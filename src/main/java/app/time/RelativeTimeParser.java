package app.time;

import app.patterns.TimePatterns;

// Reads relative times with the patterns of one language
public final class RelativeTimeParser {

    public final TimePatterns patterns;

    public RelativeTimeParser(TimePatterns patterns) {
        this.patterns = patterns;
    }
}
