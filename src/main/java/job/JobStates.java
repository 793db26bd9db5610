package job;

public final class JobStates {

    public static final Object WAITING_CHILDREN = new Object();

    // No state is boxed here: a completed state is its own value
    public static Object unbox(Object state) {
        return state;
    }
}
