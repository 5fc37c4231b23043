/*
 * TextView that always reports having focus, so a marquee ellipsize can scroll without real focus.
 */
package com.sky.sea.util.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class MarqueeTextView extends TextView {
    public MarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning true lets the marquee run even while another view holds focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
