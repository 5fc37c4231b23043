package core.module.app.home.listener;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.sky.sea.home.main.HomeWorkingFragment;

/**
 * A page change: its tab is marked and scrolled into view, its catalog becomes the current one,
 * loads its first page when it has nothing yet, and shows its banner.
 */
public class ArticlePageChangeListener implements ViewPager.OnPageChangeListener {
    private final HomeWorkingFragment fragment;

    public ArticlePageChangeListener(HomeWorkingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The type list may not have arrived yet, or may have fewer entries than the pager.
        if (fragment.response == null || position >= fragment.response.size()) {
            return;
        }
        fragment.selectedTypeIndex = position;
        // Redraws all tabs with the new selectedTypeIndex.
        fragment.renderArticleTypeTabs(fragment.response);
        View tab = fragment.articleTypeList.getChildAt(position);
        if (tab != null) {
            HomeWorkingFragment.accessScrollView(fragment).smoothScrollTo(tab.getLeft(), 0);
        }
        String catalogid = HomeWorkingFragment.accessSetCatalogid(fragment, fragment.response.get(position).getCatalogid());
        // A catalog with no entry yet or no rows loads page 1. Others keep their rows.
        if (fragment.articleLists.get(catalogid) == null || fragment.articleLists.get(catalogid).isEmpty()) {
            fragment.loadArticles(catalogid, "1", true);
        }
        HomeWorkingFragment.accessShowAdForCatalog(fragment, catalogid);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
