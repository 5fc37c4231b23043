// Stands in for z2wenfa's com.z2wenfa.spinneredittext.SpinnerEditText (library not served): the app only places
// it in a layout (through its generated binding), so it is a plain EditText of that name.
package com.z2wenfa.spinneredittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SpinnerEditText extends AppCompatEditText {

    public SpinnerEditText(Context context) {
        super(context);
    }

    public SpinnerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
