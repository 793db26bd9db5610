package concurrent;

public class WaiterNode {
}
