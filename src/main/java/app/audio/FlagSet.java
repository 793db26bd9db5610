/*
 * Immutable value object holding three booleans copied from a FlagSetBuilder, with value equality
 * and a hash that packs the flags into three bits.
 */
package app.audio;

public final class FlagSet {
    /**
     * Shared instance that takes whatever defaults a fresh builder has.
     */
    public static final FlagSet DEFAULT = new FlagSetBuilder().build();
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public FlagSet(FlagSetBuilder builder) {
        this.firstFlag = builder.firstFlag;
        this.secondFlag = builder.secondFlag;
        this.thirdFlag = builder.thirdFlag;
    }

    @Override
    public final boolean equals(Object other) {
        boolean eval;
        if (this == other) {
            eval = true;
        } else {
            Class<?> otherClazz;
            if (other != null) {
                otherClazz = other.getClass();
            } else {
                otherClazz = null;
            }

            // Requires the exact FlagSet class rather than instanceof; a null argument gives a
            // null class and falls through to false.
            if (FlagSet.class == otherClazz) {
                FlagSet otherFlagSet = (FlagSet) other;
                return firstFlag != otherFlagSet.firstFlag || secondFlag != otherFlagSet.secondFlag || thirdFlag != otherFlagSet.thirdFlag ? false : true;
            }

            eval = false;
        }

        return eval;
    }

    @Override
    public final int hashCode() {
        boolean flag = this.firstFlag;
        // Example: first true, second false, third true gives 4 + 0 + 1 = 5. Results lie in 0..7,
        // so two sets hash equally exactly when they are equal.
        return ((flag ? 1 : 0) << 2) + ((this.secondFlag ? 1 : 0) << 1) + (this.thirdFlag ? 1 : 0);
    }
}
