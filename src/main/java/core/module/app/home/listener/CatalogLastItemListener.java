package core.module.app.home.listener;

import com.bravinix.hodge.uicomp.widget.refreshable.PullToRefreshListView;
import com.sky.sea.home.main.HomeWorkingFragment;

import java.util.List;

/**
 * A catalog list scrolled to its last row loads the next page, unless all pages are loaded; the
 * same list length asks only once.
 */
public class CatalogLastItemListener implements PullToRefreshListView.OnLastItemVisibleListener {
    private final HomeWorkingFragment fragment;
    private final String catalogid;
    /**
     * List size at the last next-page request; -1 means none yet.
     */
    private int askedAtSize = -1;

    public CatalogLastItemListener(HomeWorkingFragment fragment, String catalogid) {
        this.fragment = fragment;
        this.catalogid = catalogid;
    }

    @Override
    public void onLastItemVisible() {
        List<?> list = fragment.articleLists.get(catalogid);
        // In the fragment hasMore true means no further pages.
        if (list == null || list.isEmpty() || Boolean.TRUE.equals(fragment.hasMore.get(catalogid))
                || list.size() == askedAtSize) {
            return;
        }
        // Recorded before loading, so repeated last-row events at the same size, e.g. 20 rows, ask
        // once.
        askedAtSize = list.size();
        // pageNumbers must hold this catalog, else unboxing null throws.
        fragment.loadArticles(catalogid, "" + (fragment.pageNumbers.get(catalogid) + 1), false);
    }
}
