/*
 * A callback that passes a Date together with an Android View to its implementation.
 */
package ad.callback;

import android.view.View;

import java.util.Date;

public interface DateViewCallback {
    void onDateView(Date date, View view);
}
