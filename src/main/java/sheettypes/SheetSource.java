package sheettypes;

public interface SheetSource {
}
