/*
 * Holds one process-wide ImageLoader in a static field; callers register an implementation with
 * setImageLoader and fetch it back for display or cache lookup.
 */
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageLoad {

    private static ImageLoader mImageLoader;

    public interface ImageLoader {

        void onDisplayImage(Context context, ImageView imageView, String data);

        Bitmap getCacheImage(String data);

    }

    public static ImageLoader getImageLoader() {
        return mImageLoader;
    }

    public static void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

}
