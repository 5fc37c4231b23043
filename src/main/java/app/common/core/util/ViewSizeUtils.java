/*
 * setSize writes both sizes into the view's existing layout params, or gives the view plain
 * ViewGroup.LayoutParams when it has none; setLayoutSize only calls setSize.
 */
package app.common.core.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sets a view's layout width and height in pixels (ViewGroup.LayoutParams.WRAP_CONTENT and
 * MATCH_PARENT allowed).
 */
public class ViewSizeUtils {
    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        } else {
            // Editing the existing params keeps their subclass and its extra fields, such as
            // margins, and setLayoutParams then requests a new layout.
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    public static void setLayoutSize(View view, int width, int height) {
        setSize(view, width, height);
    }
}
