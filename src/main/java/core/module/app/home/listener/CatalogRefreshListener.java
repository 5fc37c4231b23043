/*
 * A pull-down asks for page "1" with the reload flag true. A pull-up asks for the page after the
 * stored page number, with the flag false.
 */
package core.module.app.home.listener;

import android.widget.ListView;

import com.bravinix.hodge.uicomp.widget.refreshable.PullToRefreshListView;
import com.sky.sea.home.main.HomeWorkingFragment;

/** A catalog list's pulls: down loads page 1 again, up loads the next page. */
public class CatalogRefreshListener implements PullToRefreshListView.OnRefreshListener2<ListView> {
    private final HomeWorkingFragment fragment;
    private final String catalogid;

    public CatalogRefreshListener(HomeWorkingFragment fragment, String catalogid) {
        this.fragment = fragment;
        this.catalogid = catalogid;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshListView refreshView) {
        fragment.loadArticles(catalogid, "1", true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshListView refreshView) {
        // pageNumbers needs an entry for this catalog, because a missing one unboxes null and
        // throws. Example: a stored 2 requests "3".
        fragment.loadArticles(catalogid, "" + (fragment.pageNumbers.get(catalogid) + 1), false);
    }
}
