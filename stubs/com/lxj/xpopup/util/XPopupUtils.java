// Stands in for XPopup's com.lxj.xpopup.util.XPopupUtils (library not served): the screen-size helpers popups use
// to cap their width and height.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public class XPopupUtils {

    /** Width of the app's window area. */
    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Height of the app's window area (without system bars). */
    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Full physical screen width. */
    public static int getScreenWidth(Context context) {
        return realSize(context).x;
    }

    /** Full physical screen height. */
    public static int getScreenHeight(Context context) {
        return realSize(context).y;
    }

    private static Point realSize(Context context) {
        Point size = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getRealSize(size);
        } else {
            size.set(getAppWidth(context), getAppHeight(context));
        }
        return size;
    }
}
