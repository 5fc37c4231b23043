/*
 * Supplies MagicIndicator with text tabs for a ViewPager built from a list of WebViewPageBean.
 * Each tab shows the bean's name and moves the pager to its index when clicked. getCount follows
 * the size of the pages list, and getIndicator returns a 25dp underline in the selected colour.
 */
package ui.tabs;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.WebViewPageBean;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class WebPageTabAdapter extends CommonNavigatorAdapter {
    public Context context;
    /**
     * Held by reference; tab order and count follow this list, so its order must match the pager's
     * pages for clicks to land on the right page.
     */
    public List<WebViewPageBean> pages;
    public ViewPager viewPager;

    public WebPageTabAdapter(Context context, List<WebViewPageBean> pages, ViewPager viewPager) {
        this.context = context;
        this.pages = pages;
        this.viewPager = viewPager;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        // The label is whatever getName returns for the bean at this index.
        simplePagerTitleView.setText(pages.get(index).getName());
        simplePagerTitleView.setNormalColor(this.context.getResources().getColor(R.color.black_05));
        simplePagerTitleView.setSelectedColor(this.context.getResources().getColor(R.color.article_lable));
        simplePagerTitleView.setTextSize(16);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(index);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // Offset 3dp from the bottom; at a density of 3 that is 9px, and the 25dp width becomes
        // 75px.
        indicator.setYOffset(UIUtil.dip2px(context, 3));
        indicator.setColors(this.context.getResources().getColor(R.color.article_lable));
        indicator.setLineWidth(UIUtil.dip2px(this.context, 25));
        return indicator;
    }
}
