/*
 * A LinearLayout that adds nothing beyond its Context constructor.
 */
package com.sky.sea.base;

import android.content.Context;
import android.widget.LinearLayout;

public class BaseView extends LinearLayout {

    public BaseView(Context context) {
        super(context);
    }
}
