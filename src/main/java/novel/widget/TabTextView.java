/*
 * A pager tab title with 25 dp of horizontal padding that shows 18 sp bold text when entered and
 * 16 sp normal text when left.
 */
package novel.widget;

import android.content.Context;
import android.graphics.Typeface;

import drawutils.DimensionUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TabTextView extends SimplePagerTitleView {

    public TabTextView (Context context) {
        super(context);

        //设置tab默认padding
        int paddingValue = DimensionUtils.dpToPx(context, 25.0);
        setPadding(paddingValue, 0, paddingValue, 0);
    }

    @Override
    public void onEnter(int position, int totalTabCount, float selectedPercent, boolean isSelected) {
        // These are applied after the base call, so the base call cannot undo the size and bold
        // style.
        super.onEnter(position, totalTabCount, selectedPercent, isSelected);
        setTextSize(18);
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void onLeave(int position, int totalTabCount, float selectedPercent, boolean isSelected) {
        super.onLeave(position, totalTabCount, selectedPercent, isSelected);
        // setTextSize with a bare number uses sp, so both sizes scale with the user's font
        // setting.
        setTextSize(16);
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }


}
