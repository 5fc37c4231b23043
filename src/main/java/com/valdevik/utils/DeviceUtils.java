/*
 * Reads display metrics and the device id. dip2px rounds dp times density to the nearest pixel,
 * and both id getters return the same DeviceId.getDeviceId value.
 */
package com.valdevik.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import app.network.DeviceId;

public class DeviceUtils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The device id the app sends with its requests. */
    public static String getDeviceId(Context context) {
        return DeviceId.getDeviceId(context);
    }

    /**
     * Same value as getDeviceId.
     */
    public static String getDeviceCode(Context context) {
        return DeviceId.getDeviceId(context);
    }

    public static DisplayMetrics getScreenPix(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
