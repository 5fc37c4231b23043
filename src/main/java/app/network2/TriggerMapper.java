/*
 * Maps integer trigger values to a foreground check, a name and a zero-based index. isForeground
 * and the two name lookups switch on the same five values. The lookups differ only for other
 * values, where one throws and the other returns text.
 */
package app.network2;

/**
 * Helper functions for the trigger values 1 to 5.
 */
public final class TriggerMapper {


    public static final boolean isForeground(final int trigger) {
        switch (trigger) {
            case 4:
            case 5:
                return true;
            default:
                return false;
        }
    }

    public static String triggerName(int trigger) {
        switch (trigger) {
            case 1:
                return "IGNORE";
            case 2:
                return "APP_TO_BACKGROUND_ANY";
            case 3:
                return "APP_TO_BACKGROUND_MATCH_PACKAGE";
            case 4:
                return "APP_TO_FOREGROUND";
            case 5:
                return "APP_TO_FOREGROUND_NO_CLOSE";
            default:
                // Throwing null raises a NullPointerException for any value outside 1 to 5.
                throw null;
        }
    }

    public static String triggerNameOrNull(int trigger) {
        switch (trigger) {
            case 1:
                return "IGNORE";
            case 2:
                return "APP_TO_BACKGROUND_ANY";
            case 3:
                return "APP_TO_BACKGROUND_MATCH_PACKAGE";
            case 4:
                return "APP_TO_FOREGROUND";
            case 5:
                return "APP_TO_FOREGROUND_NO_CLOSE";
            default:
                // Unknown values yield the four-character string "null", not a null reference.
                return "null";
        }
    }


    // Converts the 1-based trigger value to a 0-based index.
    public static int toIndex(final int trigger) {
        if (trigger == 0) {
            throw null;
        }
        // Only 0 is rejected above, with a NullPointerException; trigger 3 gives index 2, and a
        // negative value such as -1 gives -2.
        return trigger - 1;
    }
}
