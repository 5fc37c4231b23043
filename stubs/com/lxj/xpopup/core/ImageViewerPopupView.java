// Stands in for XPopup's com.lxj.xpopup.core.ImageViewerPopupView (library not served): the image viewer popup;
// the app only names the type in its ImageViewerAdapter/PageChangeListener callbacks.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Shows no images, unlike XPopup's viewer.
 */
public class ImageViewerPopupView extends BasePopupView {

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }
}
