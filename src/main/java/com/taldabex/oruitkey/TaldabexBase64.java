package com.taldabex.oruitkey;

import android.util.Base64;

/** Standard Base64 (no line breaks) for the DES texts the app exchanges with its server. */
public class TaldabexBase64 {
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Reads the NO_WRAP output of encode; malformed text throws IllegalArgumentException.
     */
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
