package app.patterns;

// The relative-time words of one language ("3 hours ago"), loaded by name
public abstract class TimePatterns {
}
