package core.module.app.home.listener;

import android.view.View;

import com.sky.sea.home.main.HomeWorkingFragment;

/** A tap on the feed's empty view: loads the article types again. */
public class ArticleTypeRetryListener implements View.OnClickListener {
    private final HomeWorkingFragment fragment;

    public ArticleTypeRetryListener(HomeWorkingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The loading state shows at once, before the request answers.
        HomeWorkingFragment.accessEmptyStateView(fragment).showLoading();
        HomeWorkingFragment.accessLoadArticleTypes(fragment);
    }
}
