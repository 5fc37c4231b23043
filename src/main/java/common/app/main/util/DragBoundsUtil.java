package common.app.main.util;

import java.util.Random;

/**
 * A random whole number from min to max, both included (min when max is below it); used for a
 * floating view's start position and for which list row gets an ad.
 */
public class DragBoundsUtil {

    private static final Random RANDOM = new Random();

    /**
     * Example: (3, 5) gives 3, 4 or 5, because the nextInt bound is 5 - 3 + 1 = 3, so max is
     * reachable. (5, 5) and (7, 2) return min.
     */
    public static int randomBetween(int min, int max) {
        if (max <= min) {
            return min;
        }
        return min + RANDOM.nextInt(max - min + 1);
    }

    /**
     * The other names, clamp and computeBound included, draw the same random number.
     */
    public static int randomInt(int min, int max) {
        return randomBetween(min, max);
    }

    public static int randomInRange(int min, int max) {
        return randomBetween(min, max);
    }

    public static int getRandomInt(int min, int max) {
        return randomBetween(min, max);
    }

    public static int between(int min, int max) {
        return randomBetween(min, max);
    }

    public static int clamp(int min, int max) {
        return randomBetween(min, max);
    }

    public static int computeBound(int min, int max) {
        return randomBetween(min, max);
    }
}
