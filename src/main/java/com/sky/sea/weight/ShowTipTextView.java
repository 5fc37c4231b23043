/*
 * A tip bubble made of a text view and four pointer images, one per corner. Each show method makes
 * exactly one pointer visible and hides the other three, choosing which corner the bubble points
 * from.
 */
package com.sky.sea.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sky.sea.cashzine.R;

public class ShowTipTextView extends RelativeLayout {
    public TextView tvWords;
    /**
     * Loaded from view_text_tip_layout in initView; if any one of them is absent, every show
     * method silently does nothing.
     */
    public ImageView ivUpLeft, ivUpRight, ivDownLeft, ivDownRight;

    public ShowTipTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.view_text_tip_layout,this,true);
        tvWords = findViewById(R.id.tv_words_view);
        ivUpLeft = findViewById(R.id.iv_up_left);
        ivUpRight = findViewById(R.id.iv_up_right);
        ivDownLeft = findViewById(R.id.iv_down_left);
        ivDownRight = findViewById(R.id.iv_down_right);
    }

    /**
     * The four show methods share the same all-present guard, so a layout missing one corner image
     * disables every corner, not just that one.
     */
    public void showUpLeft() {
        if (ivDownLeft != null && ivDownRight != null && ivUpLeft != null && ivUpRight != null) {
            ivUpLeft.setVisibility(VISIBLE);
            ivUpRight.setVisibility(GONE);
            ivDownLeft.setVisibility(GONE);
            ivDownRight.setVisibility(GONE);
        }
    }

    public void showUpRight() {
        if (ivDownLeft != null && ivDownRight != null && ivUpLeft != null && ivUpRight != null) {
            ivUpLeft.setVisibility(GONE);
            ivUpRight.setVisibility(VISIBLE);
            ivDownLeft.setVisibility(GONE);
            ivDownRight.setVisibility(GONE);
        }
    }

    public void showDownLeft() {
        if (ivDownLeft != null && ivDownRight != null && ivUpLeft != null && ivUpRight != null) {
            ivUpLeft.setVisibility(GONE);
            ivUpRight.setVisibility(GONE);
            ivDownLeft.setVisibility(VISIBLE);
            ivDownRight.setVisibility(GONE);
        }
    }

    public void showDownRight() {
        if (ivDownLeft != null && ivDownRight != null && ivUpLeft != null && ivUpRight != null) {
            ivUpLeft.setVisibility(GONE);
            ivUpRight.setVisibility(GONE);
            ivDownLeft.setVisibility(GONE);
            ivDownRight.setVisibility(VISIBLE);
        }
    }

    /**
     * Null is ignored and keeps the previous text; an empty string is applied and clears it.
     */
    public void setText(String tips) {
        if (tvWords != null && tips != null) {
            tvWords.setText(tips);
        }
    }
}
