package app.network2;

public final class IntUtils {

    /** Decrements the value by one; throws when it is zero. */
    public static final int decrementChecked(int level) {
        // Throwing null raises a NullPointerException, so zero fails instead of wrapping to -1.
        if (level == 0) throw null;
        return level - 1;
    }

    /** Maps 1 to 2 and every other value to 1. */
    public static int flipOneTwo(int level) {
        // Zero and negative inputs also map to 1.
        return (level == 1) ? 2 : 1;
    }
}
