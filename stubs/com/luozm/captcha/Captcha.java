// Stands in for the luozm captcha library's com.luozm.captcha.Captcha (library not served): the app only places it
// in a layout (through its generated binding), so it is a plain LinearLayout of that name.
package com.luozm.captcha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class Captcha extends LinearLayout {

    public Captcha(Context context) {
        super(context);
    }

    public Captcha(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
