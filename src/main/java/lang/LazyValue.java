package lang;

public interface LazyValue {

    Object getValue();
}
