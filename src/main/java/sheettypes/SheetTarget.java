package sheettypes;

public interface SheetTarget {

    void applyValue(int value);

    void applyFrom(SheetSource source, int value);
}
