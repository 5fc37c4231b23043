package core.module.app.util;

import java.util.Random;

public class NumberUtils {

    /** A random number from min to max, both included (min when max is below it). */
    public static int randomBetween(int min, int max) {
        if (max <= min) {
            return min;
        }
        // For example, min 3 and max 5 give nextInt(3), which is 0 to 2, so the result is 3 to 5.
        return min + new Random().nextInt(max - min + 1);
    }
}
