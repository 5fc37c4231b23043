/*
 * A single-method interface whose show call receives the Android Activity to work with.
 */
package ad.display;

import android.app.Activity;

public interface AdShower {

    void show(Activity activity);
}
