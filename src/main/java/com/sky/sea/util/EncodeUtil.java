/*
 * Derives an eight-character auth token from a JSON string and two key strings. It calls a native
 * function in the "native-lib" library, which is loaded when the class initializes.
 */
package com.sky.sea.util;

import android.content.Context;

public class EncodeUtil {

    static {
        try {
            System.loadLibrary("native-lib");
        } catch (Exception e) {

        }
    }

    public static String getAuthToken(Context context, String json, String publicstr, String privatestr) {
        // A missing context or key returns a fixed literal without calling native code.
        if (context == null || publicstr == null || privatestr == null) {
            return "nnxrRZ5A";
        }
        String secret = authJsonJNI(context, json, publicstr, privatestr);
        // A native "error" result is returned whole; any other result is cut to its first eight
        // characters and must be at least that long, or substring throws.
        if (secret.equals("error"))
            return secret;
        String secret1 = secret.substring(0, 8);
        return secret1;
    }

    public static native String authJsonJNI(Context context, String json, String publicstr, String privatestr);
}
