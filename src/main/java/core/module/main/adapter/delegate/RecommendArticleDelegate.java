package core.module.main.adapter.delegate;

import android.app.Activity;

import app.module.ui.home.article.FriendRecommendDelegate;
import app.module.ui.presenter.recommend.RecommendPresenter;

/**
 * A row of my recommended articles: the friend-recommend row (title, picture, the friends who
 * recommended it, and the recommend toggle).
 */
public class RecommendArticleDelegate extends FriendRecommendDelegate {

    /**
     * Adds nothing; the presenter goes to FriendRecommendDelegate, which uses it for the recommend
     * toggle.
     */
    public RecommendArticleDelegate(Activity activity, RecommendPresenter presenter) {
        super(activity, presenter);
    }
}
