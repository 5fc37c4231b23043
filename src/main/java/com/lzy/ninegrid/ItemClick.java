/*
 * Callback for a tap on an image item, given its index.
 */
package com.lzy.ninegrid;

import android.content.Context;

public interface ItemClick {

    void onImageItemClick(Context context,  int index);


}
