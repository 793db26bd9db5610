package concurrent;

public class ListenerNode {
}
