// Stands in for zhcx's com.zhcx.modulecommon.widget.actionbar.NavigationBar (a private module, not published): a
// title bar with a left icon, a centred title, and a right icon or text, each with its click listener.
package com.zhcx.modulecommon.widget.actionbar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class NavigationBar extends RelativeLayout {

    private final ImageView leftIcon;
    private final TextView centerText;
    private final ImageView rightIcon;
    private final TextView rightText;

    public NavigationBar(Context context) {
        this(context, null);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        int padding = size / 4;
        setMinimumHeight(size);

        leftIcon = new ImageView(context);
        leftIcon.setPadding(padding, padding, padding, padding);
        LayoutParams left = new LayoutParams(size, size);
        left.addRule(ALIGN_PARENT_START);
        left.addRule(CENTER_VERTICAL);
        addView(leftIcon, left);

        centerText = new TextView(context);
        centerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        centerText.setTypeface(Typeface.DEFAULT_BOLD);
        centerText.setSingleLine();
        centerText.setGravity(Gravity.CENTER);
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        center.addRule(CENTER_IN_PARENT);
        addView(centerText, center);

        rightIcon = new ImageView(context);
        rightIcon.setPadding(padding, padding, padding, padding);
        rightIcon.setVisibility(GONE);
        LayoutParams right = new LayoutParams(size, size);
        right.addRule(ALIGN_PARENT_END);
        right.addRule(CENTER_VERTICAL);
        addView(rightIcon, right);

        rightText = new TextView(context);
        rightText.setPadding(padding, 0, padding, 0);
        rightText.setGravity(Gravity.CENTER);
        rightText.setVisibility(GONE);
        LayoutParams rightT = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightT.addRule(ALIGN_PARENT_END);
        addView(rightText, rightT);
    }

    public void setLeftIcon(int res, View.OnClickListener l) {
        leftIcon.setImageResource(res);
        leftIcon.setOnClickListener(l);
    }

    public void setCenterText(CharSequence title) {
        centerText.setText(title);
    }

    public void setRightIcon(int res, View.OnClickListener l) {
        rightText.setVisibility(GONE);
        rightIcon.setVisibility(VISIBLE);
        rightIcon.setImageResource(res);
        rightIcon.setOnClickListener(l);
    }

    public void setRightText(CharSequence text, View.OnClickListener l) {
        rightIcon.setVisibility(GONE);
        rightText.setVisibility(VISIBLE);
        rightText.setText(text);
        rightText.setOnClickListener(l);
    }
}
