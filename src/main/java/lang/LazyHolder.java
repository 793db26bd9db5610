package lang;

import kotlin.jvm.functions.Function0;

// A value computed once, on its first read
public class LazyHolder implements LazyValue {

    public final int mode;
    public Function0 initializer;
    public Object value;

    public LazyHolder(int mode) {
        this.mode = mode;
    }

    @Override
    public synchronized Object getValue() {
        if (value == UninitializedValue.INSTANCE) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
