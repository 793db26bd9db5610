package lang;

public final class UninitializedValue {

    public static final UninitializedValue INSTANCE = new UninitializedValue();
}
