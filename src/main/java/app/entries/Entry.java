package app.entries;

// An entry of an edited tree
public class Entry {
}
