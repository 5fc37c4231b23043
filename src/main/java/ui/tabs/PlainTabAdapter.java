/*
 * Supplies MagicIndicator with plain text tabs for a ViewPager; clicking a title moves the pager
 * to its index, and a 28dp underline in the selected colour marks the current page. The text size
 * comes from a dimension resource instead of a literal, so it follows whatever R.dimen.dp_15
 * resolves to.
 */
package ui.tabs;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.sky.sea.cashzine.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class PlainTabAdapter extends CommonNavigatorAdapter {
    public Context context;
    /**
     * Held by reference, not copied; getCount and getTitleView read it each time the navigator
     * asks.
     */
    public List<String> titles;
    public ViewPager viewPager;

    public PlainTabAdapter(Context context, List<String> titles, ViewPager viewPager) {
        this.context = context;
        this.titles = titles;
        this.viewPager = viewPager;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(titles.get(index));
        titleView.setNormalColor(this.context.getResources().getColor(R.color.black_05));
        titleView.setSelectedColor(this.context.getResources().getColor(R.color.article_lable));
        // getDimension returns pixels while setTextSize takes sp by default, so the unit is
        // given explicitly as pixels.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimension(R.dimen.dp_15));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // index is the final parameter captured by this listener, so each title moves the
                // pager to its own page.
                viewPager.setCurrentItem(index);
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
        // The underline is drawn 2dp up from the bottom edge and is 28dp wide, since MODE_EXACTLY
        // uses the set width rather than the text width.
        indicator.setYOffset(UIUtil.dip2px(context, 2));
        indicator.setColors(this.context.getResources().getColor(R.color.article_lable));
        indicator.setLineWidth(UIUtil.dip2px(this.context, 28));
        return indicator;
    }
}
