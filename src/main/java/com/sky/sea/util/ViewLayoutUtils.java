/*
 * Changes a view's layout width and height in place and reapplies the params only when a value
 * changed.
 */
package com.sky.sea.util;

import android.view.View;
import android.view.ViewGroup;

public class ViewLayoutUtils {

    // A width or height of -100 keeps the current value
    public static void setLayoutSize(View view, int width, int height) {

        // A missing view, or a view with no layout params yet, is left as it is.
        if (view == null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) return;

        boolean hasChange = false;
        if (width != -100 && lp.width != width) {
            lp.width = width;
            hasChange = true;
        }
        if (height != -100 && lp.height != height) {
            lp.height = height;
            hasChange = true;
        }
        // setLayoutParams requests a new layout, so skipping it when nothing changed avoids a
        // needless relayout.
        if (hasChange) {
            view.setLayoutParams(lp);
        }
    }

}
