/*
 * Converts 1-based interaction codes: toOrdinal subtracts one, toName gives CLICK, AUTO or VIEW
 * for 1 to 3, and invert swaps 1 and 3 while keeping 2.
 */
package app.network2;

public final class InteractionType {
    public static int toOrdinal(int i) {
        // A code of 0 throws a NullPointerException.
        if (i == 0) {
            throw null;
        }
        return i - 1;
    }

    public static String toName(int i) {
        if (i == 1) {
            return "CLICK";
        }
        if (i == 2) {
            return "AUTO";
        }
        if (i == 3) {
            return "VIEW";
        }
        // Any other code gives the four-letter string null, not a null reference.
        return "null";
    }

    public static int invert(int i) {
        if (i == 1) {
            return 3;
        }
        if (i == 2) {
            return 2;
        }
        // Any code other than 1, 2 or 3 throws a NullPointerException here.
        if (i != 3) {
            throw null;
        }
        return 1;
    }
}
