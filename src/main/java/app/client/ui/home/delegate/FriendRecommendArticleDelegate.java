/*
 * Binds one row of the friend-recommended article list: the recommending friends' nicknames, the
 * article title and photo, and a recommend toggle icon. A tap on the icon either prompts a
 * signed-out user to log in or sends a cancel or save request through the shared presenter, along
 * with the row's position.
 */
package app.client.ui.home.delegate;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import app.client.ui.mvp.presenter.RecommendArticlePresenter;
import app.client.ui.account.UserStore;
import app.image.ImageLoader;
import app.client.ui.util.dialog.LoginPrompt;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcodecore.extextview.ExpandTextView;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.request.CancelMyRecommendArticleRequest;
import com.sky.sea.net.request.SaveRecommendArticleRequest;
import com.sky.sea.net.response.GetFriendRecommendArticleListResponse;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 好友推荐文章 ItemDelegate
 */
public class FriendRecommendArticleDelegate implements ItemViewDelegate<GetFriendRecommendArticleListResponse.ItemBean> {

    public Activity activity;
    public RecommendArticlePresenter presenter;

    /**
     * The activity is used to load images and show the login prompt; the presenter receives the
     * toggle requests.
     */
    public FriendRecommendArticleDelegate(Activity activity, RecommendArticlePresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_friend_recommend_article_list;
    }

    @Override
    public boolean isForViewType(GetFriendRecommendArticleListResponse.ItemBean item, int position) {
        // Accepts every item, so this delegate binds each row it is offered rather than one type
        // among several.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, GetFriendRecommendArticleListResponse.ItemBean item, int position) {
        final TextView tv_title = holder.getView(R.id.tv_article_title);
        final TextView tv_authname = holder.getView(R.id.tv_article_authname);
        final ImageView iv_icon = holder.getView(R.id.iv_article_icon);
        final ImageView iv_recommend = holder.getView(R.id.iv_recommend);
        ExpandTextView tv_article_friend = holder.getView(R.id.tv_article_friend);
        //推荐的好友昵称
        tv_article_friend.setText(item.getNickNames());
        // Zero height collapses the author line, which this delegate never fills.
        tv_authname.setHeight(0);
        if (item.getArticleTitle() != null) {
            tv_title.setText(item.getArticleTitle());
        }
        // Only the value 1 counts as recommended; 0 or any other value shows the empty icon, and a
        // tap then sends a save request.
        if (item.getIsRecommend() == 1) {
            iv_recommend.setImageResource(R.drawable.icon_recommend_yes);
        } else {
            iv_recommend.setImageResource(R.drawable.icon_recommend_no);
        }
        // A null photo skips the load call and leaves the icon view as it was.
        ImageLoader.setPlaceholders(R.drawable.empty_icon, R.drawable.empty_icon, R.drawable.empty_icon);
        if (item.getArticlePhoto() != null) {
            ImageLoader.load(activity, item.getArticlePhoto(), iv_icon);
        }
        iv_recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty user id means no one is signed in, so nothing is sent and the login
                // prompt opens instead.
                if (UserStore.getUserId().isEmpty()) {
                    new LoginPrompt().show(activity);
                } else {
                    //取消推荐
                    if (item.getIsRecommend() == 1) {
                        // Cancelling is keyed by the recommendation's own id and saving by the
                        // article id. Both also pass the row position to the presenter.
                        presenter.cancelRecommendArticle(new CancelMyRecommendArticleRequest(UserStore.getUserId(), item.getRecommendId()), position);
                    } else {
                        //推荐
                        presenter.saveRecommendArticle(new SaveRecommendArticleRequest(UserStore.getUserId(), item.getArticleId()), position);
                    }
                }
            }
        });
    }
}
