/*
 * A single-method click callback that receives the Android View involved.
 */
package ad.callback;

import android.view.View;

public interface ViewClickListener {
    void onClick(View view);
}
