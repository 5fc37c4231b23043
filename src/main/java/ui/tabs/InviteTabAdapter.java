/*
 * Builds MagicIndicator tab titles that report clicks to an
 * InviteAndAskCardDialog.OnTabSelectListener instead of driving a pager, so the listener decides
 * what a tab switch does. getCount follows the titles list, and getIndicator gives a thin 20dp
 * underline.
 */
package ui.tabs;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.sky.sea.cashzine.R;
import com.sky.sea.util.dialog.InviteAndAskCardDialog;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class InviteTabAdapter extends CommonNavigatorAdapter {
    public Context context;
    public List<String> titles;
    /**
     * Called with the clicked tab's index; it must be non-null by the time any tab is clicked,
     * since onClick calls it directly.
     */
    public InviteAndAskCardDialog.OnTabSelectListener listener;

    public InviteTabAdapter(Context context, List<String> titles, InviteAndAskCardDialog.OnTabSelectListener listener) {
        this.context = context;
        this.titles = titles;
        this.listener = listener;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(titles.get(index));
        // Normal and selected colours are the same, so the text does not change with selection and
        // the underline is the only cue.
        titleView.setNormalColor(this.context.getResources().getColor(R.color.color333333));
        titleView.setSelectedColor(this.context.getResources().getColor(R.color.color333333));
        titleView.setTextSize(17);
        titleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onTabSelected(index);
            }
        });
        return titleView;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setYOffset(UIUtil.dip2px(context, 1));
        // The line is 1.5dp tall, which is 3px at a density of 2, and is drawn 1dp up from the
        // bottom.
        indicator.setLineHeight(UIUtil.dip2px(context, 1.5));
        indicator.setColors(this.context.getResources().getColor(R.color.color01C57D));
        indicator.setLineWidth(UIUtil.dip2px(this.context, 20));
        return indicator;
    }
}
