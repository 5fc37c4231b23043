/*
 * A callback that hands a single java.util.Date to its implementation.
 */
package ad.callback;

import java.util.Date;

public interface DateCallback {
    void onDate(Date date);
}
