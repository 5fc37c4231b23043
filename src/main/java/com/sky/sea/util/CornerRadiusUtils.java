package com.sky.sea.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Display sizes and the corner radius (in px) the image loaders round covers and banners with.
 */
public class CornerRadiusUtils {

    /** The radius in px for a dimension already resolved to px; at least 1. */
    public static int getCornerRadius(Context context, int px) {
        // px passes through, raised to at least 1: 0 or -5 gives 1, and 12 gives 12.
        return Math.max(1, px);
    }

    public static int getRadius(Context context, int px) {
        return getCornerRadius(context, px);
    }

    public static int create(Context context, int px) {
        return getCornerRadius(context, px);
    }

    /** The real display width in px (whole screen). */
    public static int getDisplayWidth(Context context) {
        return realSize(context).x;
    }

    public static int getDisplayHeight(Context context) {
        return realSize(context).y;
    }

    /** The width from the resources' display metrics, when the window manager can't be asked. */
    public static int getDisplayWidthCompat(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeightCompat(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private static Point realSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Real metrics include the system bar areas, which the resource metrics of the Compat
        // methods may leave out.
        wm.getDefaultDisplay().getRealMetrics(dm);
        return new Point(dm.widthPixels, dm.heightPixels);
    }
}
