/*
 * Maps the 1-based codes in VALUES to 0-based ordinals, so 3 becomes 2, and a code of 0 throws a
 * NullPointerException.
 */
package app.network2;

public final class EnumOrdinals {
    public static final int[] VALUES = {1, 2, 3};

    public static int toOrdinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
