/*
 * Listener told of crop region changes and of pan distances along x and y.
 */
package app.imagecrop;

import android.graphics.RectF;

public interface CropRegionListener {
    void onRegionChanged(RectF cropRegion);

    void onPan(float diffX, float diffY);
}
