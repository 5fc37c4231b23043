/*
 * Builds the titles and the underline indicator of a MagicIndicator strip over a ViewPager, one
 * title per entry of the type list given at construction. The list is kept by reference, so after
 * the caller changes it, notifyDataChanged must be called for the strip to rebuild its titles. A
 * tap pages the ViewPager, and a tap on the page already shown also calls the reselect listener
 * first.
 */
package common.app.module.adapter;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.sky.sea.cashzine.R;
import com.sky.sea.home.main.HomeArticleTypeFragment;
import com.sky.sea.net.response.ArticleTypeListResponse;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

/**
 * The home tab's category strip: one title per article type; a tap pages to it, a tap on the
 * current one is reported to the listener (the home tab refreshes that list).
 */
public class TypeNavigatorAdapter extends CommonNavigatorAdapter {
    private final Context context;
    private final List<ArticleTypeListResponse> types;
    private final ViewPager viewPager;
    private final HomeArticleTypeFragment.OnTabReselectListener listener;

    public TypeNavigatorAdapter(Context context, List<ArticleTypeListResponse> types, ViewPager viewPager,
                                HomeArticleTypeFragment.OnTabReselectListener listener) {
        this.context = context;
        this.types = types;
        this.viewPager = viewPager;
        this.listener = listener;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // An empty type list gives an empty strip with no titles.
        return types.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView title = new SimplePagerTitleView(context);
        title.setText(types.get(index).getCatalogname());
        title.setNormalColor(this.context.getResources().getColor(R.color.black_05));
        title.setSelectedColor(this.context.getResources().getColor(R.color.article_lable));
        title.setTextSize(16);
        // index is fixed per title, and the current page is read at tap time. Reselect fires only
        // when the two match and a listener was given; setCurrentItem runs in both cases.
        title.setOnClickListener(v -> {
            if (viewPager.getCurrentItem() == index && listener != null) {
                listener.onTabReselected(index);
            }
            viewPager.setCurrentItem(index);
        });
        return title;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY gives the line the fixed width set below (25dp) instead of following the
        // title's width. The line is lifted 3dp by the Y offset.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setYOffset(UIUtil.dip2px(context, 3));
        indicator.setColors(this.context.getResources().getColor(R.color.article_lable));
        indicator.setLineWidth(UIUtil.dip2px(this.context, 25));
        return indicator;
    }
}
