// Stands in for xUtils 2's com.lidroid.xutils.bitmap.BitmapDisplayConfig (library not served): the display
// settings handed to BitmapLoadCallBack; callers only pass it through.
package com.lidroid.xutils.bitmap;

public class BitmapDisplayConfig {
}
