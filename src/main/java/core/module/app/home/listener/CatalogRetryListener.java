package core.module.app.home.listener;

import android.view.View;

import com.sky.sea.home.main.HomeWorkingFragment;

/** A tap on a catalog's empty view: loads its first page again. */
public class CatalogRetryListener implements View.OnClickListener {
    private final HomeWorkingFragment fragment;
    private final String catalogid;

    public CatalogRetryListener(HomeWorkingFragment fragment, String catalogid) {
        this.fragment = fragment;
        this.catalogid = catalogid;
    }

    @Override
    public void onClick(View v) {
        // emptyStates must hold this catalog. The loading state shows before page 1 is asked.
        fragment.emptyStates.get(catalogid).showLoading();
        fragment.loadArticles(catalogid, "1", true);
    }
}
