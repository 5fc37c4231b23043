/*
 * Sets a TextView's text color, doing nothing when the view is null.
 */
package app.reader;

import android.widget.TextView;

public class TextColorUtils {
    public static void setTextColorSafe(TextView view, int color) {
        if (view != null) {
            view.setTextColor(color);
        }
    }
}
