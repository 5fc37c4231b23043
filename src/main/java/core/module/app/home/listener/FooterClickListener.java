package core.module.app.home.listener;

import android.view.View;

import com.sky.sea.home.main.HomeWorkingFragment;

/** A tap on the "read up to here" row: the current catalog loads its first page again. */
public class FooterClickListener implements View.OnClickListener {
    private final HomeWorkingFragment.ArticleListAdapter adapter;

    public FooterClickListener(HomeWorkingFragment.ArticleListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Goes through the static instance, not the adapter. Nothing happens while no instance is
        // set.
        HomeWorkingFragment fragment = HomeWorkingFragment.instance;
        if (fragment != null) {
            fragment.loadArticles(HomeWorkingFragment.accessCatalogid(fragment), "1", true);
        }
    }
}
