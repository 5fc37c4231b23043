/*
 * Binds every item of a friend-recommended article list, since isForViewType always accepts, into
 * one layout: the friends' nicknames, the article title, a thumbnail and a recommend toggle icon.
 * The icon reflects isRecommend. Tapping it sends a user without a token to the login guide.
 * Otherwise it sends a cancel or save request through the presenter, together with the adapter
 * position. convert never changes isRecommend itself.
 */
package app.module.ui.home.article;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import app.module.ui.presenter.recommend.RecommendPresenter;
import app.session.UserSession;
import core.app.main.util.dialog.LoginGuide;
import app.image.ImageLoader;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcodecore.extextview.ExpandTextView;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.request.CancelMyRecommendArticleRequest;
import com.sky.sea.net.request.SaveRecommendArticleRequest;
import com.sky.sea.net.response.GetMyRecommendArticleListResponse;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 朋友推荐
 */

public class FriendRecommendDelegate implements ItemViewDelegate<GetMyRecommendArticleListResponse.ItemBean> {
    /**
     * Receives the recommend and cancel requests built in the click listener.
     */
    public RecommendPresenter presenter;
    public Activity activity;
    public FriendRecommendDelegate(Activity activity, RecommendPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_friend_recommend_article_list;
    }

    @Override
    public boolean isForViewType(GetMyRecommendArticleListResponse.ItemBean item, int position) {
        // Always true, so in a multi-delegate adapter this delegate claims every position it is
        // asked about.
        return true;
    }

    @Override
    public void convert(final ViewHolder viewHolder, final GetMyRecommendArticleListResponse.ItemBean item, final int position) {
        TextView tv_article_title = viewHolder.getView(R.id.tv_article_title);
        TextView tv_article_authname = viewHolder.getView(R.id.tv_article_authname);
        ImageView iv_article_icon = viewHolder.getView(R.id.iv_article_icon);
        final ImageView iv_recommend = viewHolder.getView(R.id.iv_recommend);
        ExpandTextView tv_article_friend = viewHolder.getView(R.id.tv_article_friend);

        // 朋友点赞
        tv_article_friend.setText(item.getNickNames());

        //作者不显示
        tv_article_authname.setHeight(0);
        // A null title leaves the view's existing text unchanged.
        if (item.getArticleTitle() != null){
            tv_article_title.setText(item.getArticleTitle());
        }

        // Only the value 1 counts as recommended; any other value shows the not-recommended icon.
        if(item.getIsRecommend() == 1){
            //已推荐
            iv_recommend.setImageResource(R.drawable.icon_recommend_yes);
        }else{
            //未推荐
            iv_recommend.setImageResource(R.drawable.icon_recommend_no);
        }

        ImageLoader.setPlaceholders(R.drawable.empty_icon, R.drawable.empty_icon,
                R.drawable.empty_icon);
        // No load is started for a null photo.
        if (item.getArticlePhoto() != null){
            ImageLoader.load(
                    activity, item.getArticlePhoto(), iv_article_icon);
        }

        iv_recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty token is treated as logged out, and the tap ends after showing the
                // login guide.
                if(UserSession.getToken().isEmpty()){
                    new LoginGuide().show(activity);
                    return;
                }
                // The choice reads isRecommend at tap time. Cancelling sends the recommend id and
                // saving sends the article id, each with the user's token.
                if(item.getIsRecommend() == 1){
                    //取消推荐
                    presenter.cancelRecommend(new CancelMyRecommendArticleRequest(UserSession.getToken(), item.getRecommendId()), position);
                }else{
                    //添加推荐
                    presenter.saveRecommend(new SaveRecommendArticleRequest(UserSession.getToken(), item.getArticleId()), position);
                }
            }
        });
    }
}
