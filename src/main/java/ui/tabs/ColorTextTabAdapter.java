/*
 * Supplies MagicIndicator with tab titles for a ViewPager whose text colour flips between normal
 * and selected partway through a swipe rather than on selection. getTitleView builds one
 * ColorChangingTitleView per title and wires its click to move the pager. getIndicator returns a
 * fixed 34dp underline in the selected colour. The inner view takes its size changes from
 * onSelected and onDeselected, and its colour changes from onEnter and onLeave as the scroll
 * fraction moves.
 */
package ui.tabs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.sky.sea.cashzine.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ColorTextTabAdapter extends CommonNavigatorAdapter {
    public Context context;
    public List<String> titles;
    public ViewPager viewPager;

    public ColorTextTabAdapter(Context context, List<String> titles, ViewPager viewPager) {
        this.context = context;
        this.titles = titles;
        this.viewPager = viewPager;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorChangingTitleView titleView = new ColorChangingTitleView(context);
        titleView.setText(titles.get(index));
        titleView.setNormalColor(this.context.getResources().getColor(R.color.colorACABC5));
        titleView.setSelectedColor(this.context.getResources().getColor(R.color.colorCAC8F7));
        // Starting size only; onSelected and onDeselected then switch the text between 15 and 14.
        titleView.setTextSize(15);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        indicator.setYOffset(UIUtil.dip2px(context, 3));
        indicator.setColors(this.context.getResources().getColor(R.color.colorCAC8F7));
        indicator.setLineWidth(UIUtil.dip2px(this.context, 34));
        return indicator;
    }

    public class ColorChangingTitleView extends SimplePagerTitleView {

        // Scroll fraction at which the text switches between the two colours
        public float changePercent = 0.5f;

        public ColorChangingTitleView(Context context) {
            super(context);
            // Horizontal padding is 10dp converted to pixels, while the bottom padding of 5 is
            // passed as raw pixels because setPadding takes pixels.
            int padding = UIUtil.dip2px(context, 10);
            setPadding(padding, 0, padding, 5);
        }

        /**
         * Neither selection callback calls super or sets a colour, so the text colour of this view
         * depends only on onEnter and onLeave.
         */
        @Override
        public void onSelected(int index, int totalCount) {
            setTextSize(15);
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            setTextSize(14);
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        /**
         * percent is how far this tab has come into view; the selected colour shows from
         * changePercent on, so with 0.5 a fraction of 0.3 keeps the normal colour, while 0.5 or
         * 0.6 switches it.
         */
        @Override
        public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {
            if (percent >= changePercent) {
                setTextColor(mSelectedColor);
            } else {
                setTextColor(mNormalColor);
            }
        }

        @Override
        public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {
            // Mirror of onEnter for the tab being left: with 0.5, a fraction of 0.3 keeps the
            // selected colour and 0.5 or more turns it normal, so both tabs swap colour at the
            // same point.
            if (percent >= changePercent) {
                setTextColor(mNormalColor);
            } else {
                setTextColor(mSelectedColor);
            }
        }

        public float getChangePercent() {
            return changePercent;
        }

        /**
         * The value is compared with the scroll fraction directly, with no clamping.
         */
        public void setChangePercent(float changePercent) {
            this.changePercent = changePercent;
        }
    }
}
