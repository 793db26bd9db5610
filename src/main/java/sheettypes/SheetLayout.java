package sheettypes;

public interface SheetLayout {
}
