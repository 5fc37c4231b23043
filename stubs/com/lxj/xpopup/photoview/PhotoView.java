// Stands in for XPopup's com.lxj.xpopup.photoview.PhotoView (library not served): the image view of the image
// viewer; the app only passes it to its ImageViewerAdapter.
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * No gesture zoom here, unlike XPopup's PhotoView.
 */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
