/*
 * Adapts MagicIndicator tabs to a ViewPager2: each bold 15sp title moves the ViewPager2 to its
 * index when clicked, and getIndicator supplies a 35dp underline. Title text uses color999999
 * normally and red_e61937 when selected, while the underline uses article_lable.
 */
package ui.tabs;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.sky.sea.cashzine.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 兼容Android X ViewPager2 tab indicator
 */

public class ViewPager2TabAdapter extends CommonNavigatorAdapter {
    /**
     * Used only for resources; view construction takes the context passed to each callback.
     */
    public Context context;
    public List<String> titles;
    /**
     * Used only for setCurrentItem on click; nothing in this adapter listens to the pager's page
     * changes.
     */
    public ViewPager2 viewPager;

    public ViewPager2TabAdapter(Context context, List<String> titles, ViewPager2 viewPager) {
        this.context = context;
        this.titles = titles;
        this.viewPager = viewPager;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(titles.get(index));
        titleView.setNormalColor(this.context.getResources().getColor(R.color.color999999));
        titleView.setSelectedColor(this.context.getResources().getColor(R.color.red_e61937));
        titleView.setTextSize(15);
        titleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves the ViewPager2 to the tapped page; index is fixed per title through the
                // final parameter.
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
        // The line sits 3dp up from the bottom, and MODE_EXACTLY keeps the 35dp width set below
        // regardless of title width.
        indicator.setYOffset(UIUtil.dip2px(context, 3));
        indicator.setColors(this.context.getResources().getColor(R.color.article_lable));
        indicator.setLineWidth(UIUtil.dip2px(this.context, 35));
        return indicator;
    }
}
