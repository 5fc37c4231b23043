/*
 * Marks the tapped tab by storing its index as the fragment's selected type and redrawing the
 * tabs, then moves the view pager to the page with the same index.
 */
package core.module.app.home.listener;

import android.view.View;

import com.sky.sea.home.main.HomeWorkingFragment;
import com.sky.sea.net.response.ArticleTypeListResponse;

import java.util.List;

/** A tap on a type tab: that tab is marked and its page shown. */
public class ArticleTypeClickListener implements View.OnClickListener {
    private final HomeWorkingFragment fragment;
    private final int index;
    private final List<ArticleTypeListResponse> responses;

    /**
     * The index serves as both the tab's place in responses and the pager page number, so tabs and
     * pages must keep one order.
     */
    public ArticleTypeClickListener(HomeWorkingFragment fragment, int index, List<ArticleTypeListResponse> responses) {
        this.fragment = fragment;
        this.index = index;
        this.responses = responses;
    }

    @Override
    public void onClick(View v) {
        fragment.selectedTypeIndex = index;
        fragment.renderArticleTypeTabs(responses);
        HomeWorkingFragment.accessViewPager(fragment).setCurrentItem(index);
    }
}
