/*
 * Callback receiving the clicked view, its position and an untyped object.
 */
package com.sky.sea.callback;

import android.view.View;

public interface INativeAdCloseOnClick {
    void onItemNativeAdCloseListener(View view, int position,Object o);
}
