package collections;

public final class ValueLists {

    public static ValueList withCapacity(int capacity) {
        return new ValueList(capacity);
    }
}
