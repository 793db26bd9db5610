package app.audio;

public final class FlagSetBuilder {
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;

    public FlagSet build() {
        return new FlagSet(this);
    }
}
