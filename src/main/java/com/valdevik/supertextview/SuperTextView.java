/*
 * Builds a horizontal row of four child views in code: a 24dp icon, a 15sp text, a 13sp
 * end-aligned text that takes all spare width, and a 16dp icon. The getters hand the children to
 * callers to fill, and the setters return the row so that calls can be chained.
 */
package com.valdevik.supertextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One menu row: an icon and a text on the left, a text and an icon on the right.
 */
public class SuperTextView extends LinearLayout {
    private final ImageView leftIcon;
    private final TextView leftText;
    private final TextView rightText;
    private final ImageView rightIcon;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int icon = dp(24);
        int gap = dp(8);
        leftIcon = new ImageView(context);
        LayoutParams lp = new LayoutParams(icon, icon);
        lp.setMarginEnd(gap);
        addView(leftIcon, lp);
        leftText = new TextView(context);
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(leftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        rightText = new TextView(context);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        rightText.setGravity(Gravity.END);
        // Width 0 with weight 1 gives this text all the width the other three children leave, and
        // end gravity pushes its text against the right icon.
        addView(rightText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        rightIcon = new ImageView(context);
        LayoutParams rp = new LayoutParams(dp(16), dp(16));
        rp.setMarginStart(gap);
        addView(rightIcon, rp);
    }

    private int dp(int value) {
        // applyDimension returns a float that the cast truncates, e.g. 8dp at density 1.3 is 10.4,
        // cut to 10.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public TextView getLeftTextView() {
        return leftText;
    }

    public TextView getRightTextView() {
        return rightText;
    }

    public ImageView getLeftIconIV() {
        return leftIcon;
    }

    /** A drawable at the end of the left text (a red point marks a new menu). */
    public SuperTextView setLeftTvDrawableRight(Drawable drawable) {
        if (drawable != null) {
            // setCompoundDrawables draws a drawable at its current bounds, so they are set to the
            // intrinsic size first; passing null removes the drawable.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        leftText.setCompoundDrawables(null, null, drawable, null);
        return this;
    }

    public SuperTextView setRightTextColor(int color) {
        rightText.setTextColor(color);
        return this;
    }

    public SuperTextView setRightIcon(int resId) {
        rightIcon.setImageResource(resId);
        return this;
    }
}
