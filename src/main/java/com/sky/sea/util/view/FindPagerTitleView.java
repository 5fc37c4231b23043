/*
 * A single-line, centered tab title for MagicIndicator's CommonNavigator. It swaps text color on
 * select and deselect. onLeave and onEnter do nothing, so the color changes at once rather than
 * blending while the pager is dragged. The content bounds are computed from the text width and
 * font height rather than the whole view, so an indicator can match the text.
 */
package com.sky.sea.util.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.valdevik.badgeview.DisplayUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

@SuppressLint("AppCompatCustomView")
public class FindPagerTitleView extends TextView implements IMeasurablePagerTitleView {

    public int normalColor;
    public int selectedColor;

    public FindPagerTitleView(Context context) {
        super(context, null);
        initView(context);
    }

    public final void initView(Context context) {
        setGravity(Gravity.CENTER);
        // 20dp of horizontal padding on each side; text that does not fit is ellipsized at the
        // end.
        int padding = DisplayUtil.dpToPx(context, 20.0D);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    @Override
    public int getContentBottom() {
        // The content box is the font height centered vertically. With a view height of 100 and a
        // font height of 30, top is 35 and bottom is 65. getHeight()/2 uses integer division.
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        float extraHeight = fontMetrics.bottom - fontMetrics.top;
        return (int) (getHeight() / 2 + extraHeight / 2);
    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        // The text's ink width is centered on the view's center in parent coordinates. With left
        // 200, width 120 and text width 60, this gives 230 and 290 for left and right.
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);

        return getLeft() + getWidth() / 2 - bound.width() / 2;
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
        return getLeft() + getWidth() / 2 + bound.width() / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        float extraHeight = fontMetrics.bottom - fontMetrics.top;
        return (int) (getHeight() / 2 - extraHeight / 2);
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

}
