/*
 * Callback for closing a native banner ad at a list position, with an untyped extra value.
 */
package com.sky.sea.callback;

import android.view.View;

public interface INativeBannerAdCloseOnClick {
    void onItemNativeBannerAdCloseListener(View view, int position, Object variable);
}
