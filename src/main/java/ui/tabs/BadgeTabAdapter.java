/*
 * Builds the tab strip for a ViewPager through the MagicIndicator navigator, which asks getCount
 * for the number of tabs, calls getTitleView per index and calls getIndicator for the underline.
 * Each title is a badge-capable wrapper around a plain text title, and clicking it moves the pager
 * to that index. The first two tabs may carry a red dot, chosen by the flags given at
 * construction. The field context supplies colours, while the context passed in by the navigator
 * builds the views.
 */
package ui.tabs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.sky.sea.cashzine.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BadgeTabAdapter extends CommonNavigatorAdapter {
    public Context context;
    public List<String> titles;
    public ViewPager viewPager;
    /**
     * Badge flags for tabs 0 and 1; only the exact string "1" shows a dot, so null or any other
     * value leaves that tab plain.
     */
    public String badgeFirst, badgeSecond;

    public BadgeTabAdapter(Context context, List<String> titles, ViewPager viewPager, String badgeFirst, String badgeSecond) {
        this.context = context;
        this.titles = titles;
        this.viewPager = viewPager;
        this.badgeFirst = badgeFirst;
        this.badgeSecond = badgeSecond;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The outer view only positions a badge; text, colours and clicks live in the inner title
        // set up below.
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setText(titles.get(index));
        simplePagerTitleView.setNormalColor(this.context.getResources().getColor(R.color.black_05));
        simplePagerTitleView.setSelectedColor(this.context.getResources().getColor(R.color.article_lable));
        simplePagerTitleView.setTextSize(16);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(index);
            }
        });
        badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);

        // Only indices 0 and 1 are checked, so tabs from index 2 on never get a dot.
        if ((index == 0 && "1".equals(badgeFirst)) || (index == 1 && "1".equals(badgeSecond))) {
            ImageView badgeImageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.simple_red_dot_badge_layout, null);
            badgePagerTitleView.setBadgeView(badgeImageView);
            // The dot sits 5dp right of the text content's right edge and 3dp above its top
            // (negative y offset); at a density of 2 that is 10px and -6px.
            badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, 5)));
            badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -UIUtil.dip2px(context, 3)));
        }
        // Turned off so that selecting the tab does not clear the dot.
        badgePagerTitleView.setAutoCancelBadge(false);
        return badgePagerTitleView;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setYOffset(UIUtil.dip2px(context, 3));
        indicator.setColors(this.context.getResources().getColor(R.color.article_lable));
        indicator.setLineWidth(UIUtil.dip2px(this.context, 35));
        return indicator;
    }
}
