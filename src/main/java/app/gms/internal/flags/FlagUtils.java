/*
 * Bit helpers for int flag values: three methods keep fixed bit groups, and mergeFlags ORs three
 * values together.
 */
package app.gms.internal.flags;

import android.annotation.SuppressLint;

public final class FlagUtils {
    @SuppressLint("WrongConstant")
    public static int maskTypeBits(int i) {
        // 0x18 keeps bits 3 and 4, so 0x1F yields 0x18.
        return i & 0x18;
    }

    @SuppressLint("WrongConstant")
    public static int maskLowBits(int i) {
        return i & 7;
    }

    public static int toFlags(int i) {
        return mergeFlags(i, 0, 0);
    }

    @SuppressLint("WrongConstant")
    public static int maskExtraBit(int i) {
        return i & 0x20;
    }

    @SuppressLint("WrongConstant")
    public static int mergeFlags(int i, int i2, int i3) {
        return (i | i2) | i3;
    }
}
