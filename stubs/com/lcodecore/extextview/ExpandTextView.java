// Stands in for lcodecore's com.lcodecore.extextview.ExpandTextView (library not served): the app only sets its
// text, so it is a plain TextView of that name.
package com.lcodecore.extextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandTextView extends AppCompatTextView {

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
