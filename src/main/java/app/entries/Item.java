package app.entries;

// A record handed to a session
public class Item {
}
