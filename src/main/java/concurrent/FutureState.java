package concurrent;

public class FutureState {
}
