/*
 * Throttles repeated taps through static state shared by every caller: the last accepted action id
 * and its time, with plain clicks using id -1.
 */
package com.sky.sea.util;

public class ClickThrottle {
    public static long lastTime = 0;
    public static int lastAction = -1;
    public static long clickIntervalMillis = 1000;

    // True when the same action is repeated within the given time; otherwise records it
    public static boolean isRepeatedWithin(int action, long millis) {
        long now = System.currentTimeMillis();
        long diff = now - lastTime;
        boolean isSameAction = lastAction == action;
        // Example: action 5 at t=1000, then again at t=1600 with a 1000 ms window, gives true; a
        // rejected call leaves lastTime unchanged, so repeats do not extend the window.
        boolean result = isSameAction && lastTime > 0 && diff < millis;
        if (!result) {
            lastTime = now;
            lastAction = action;
        }
        return result;
    }

    public static boolean isRepeatedClick() {
        return isRepeatedWithin(-1, clickIntervalMillis);
    }

    public static boolean isRepeatedAction(int action) {
        return isRepeatedWithin(action, clickIntervalMillis);
    }
}
