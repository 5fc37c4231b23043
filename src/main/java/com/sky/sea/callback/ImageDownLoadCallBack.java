/*
 * Result callback: success receives the Bitmap, failure receives no arguments.
 */
package com.sky.sea.callback;

import android.graphics.Bitmap;

public interface ImageDownLoadCallBack {
    public void onDownLoadSuccess(Bitmap bitmap);
    public void onDownLoadFailed();
}
