/*
 * Opens the article at a fixed row position through ArticleActions.
 */
package core.module.app.home.listener;

import android.app.Activity;
import android.view.View;

import com.sky.sea.home.main.HomeWorkingFragment;

import app.ads.interstitial.ArticleActions;

/** A tap on an article row: opens the article. */
public class OneImageItemClickListener implements View.OnClickListener {
    private final HomeWorkingFragment.ArticleListAdapter adapter;
    private final int position;

    public OneImageItemClickListener(HomeWorkingFragment.ArticleListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must be an Activity, or the cast throws. The item is read at tap
        // time, so it is whatever the adapter holds at that position by then.
        ArticleActions.openArticle((Activity) adapter.accessContext(), adapter.getItem(position));
    }
}
