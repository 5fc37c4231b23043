/*
 * Binds one comment record per list row: avatar, nickname with sex icon, star score, like state
 * and count, text and time, plus an optional author-reply block. Liking is optimistic: the item is
 * changed in place and the row redrawn before any server request is sent. The trailing icon serves
 * two roles. For the signed-in user's own comments it opens a delete dialog that reports back
 * through commentAdapterDeal. For everyone else's comments it opens a report dialog. Because rows
 * are recycled, most branches reset the state a previous comment may have left on the views.
 */
package com.sky.novel.adapter;

import app.reader.ConfigLoader;

import app.session.UserSession;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdevik.supertextview.CircleImageView;
import com.sky.novel.dialog.ReportAllDialog;
import com.sky.novel.page.novelComment.BottomDeleteCommentDialog;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.util.ImageUtils;
import com.sky.sea.util.view.FloorView;
import com.xl.ratingbar.MyRatingBar;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import comment.CommentAdapterDeal;

import popup.config.PopupBuilder;

import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * Implementing LoadMoreModule lets the base adapter attach its load-more support to this list.
 */
public class NovelDetailCommentListAdapter extends BaseQuickAdapter<ArticleCommentResponse, BaseViewHolder> implements LoadMoreModule {

    public BaseActivity mContext;
    public String novelId;
    /**
     * Receives onCommentDeleted once the delete dialog opened from this adapter finishes its work.
     */
    public CommentAdapterDeal commentAdapterDeal;

    public NovelDetailCommentListAdapter(int layoutResId, @Nullable List<ArticleCommentResponse> data, BaseActivity context, String novelId, CommentAdapterDeal commentAdapterDeal) {
        super(layoutResId, data);
        this.mContext = context;
        this.novelId = novelId;
        this.commentAdapterDeal = commentAdapterDeal;
    }

    /**
     * Runs every time a row is bound or rebound, including after the notifyItemChanged issued by a
     * like click, so anything set here must be safe to repeat.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, ArticleCommentResponse item) {
        final CircleImageView circleImageView = helper.getView(R.id.civ_comment_pic);
        final TextView name = helper.getView(R.id.tv_comment_nikename);
        final TextView tv_comment_praise_count = helper.getView(R.id.tv_comment_praise_count);
        final ImageView iv_comment_praise = helper.getView(R.id.iv_comment_praise);
        final TextView content = helper.getView(R.id.tv_comment_content);
        final TextView tv_goodCount = helper.getView(R.id.tv_goodCount);
        final TextView time = helper.getView(R.id.tv_comment_time);
        final FloorView mFloorView = helper.getView(R.id.fv_comment);
        final MyRatingBar mStarBar = helper.getView(R.id.star_bar);
        final LinearLayout ll_give_a_like = helper.getView(R.id.ll_give_a_like);
        final RelativeLayout rl_author_reply = helper.getView(R.id.rl_author_reply);
        final CircleImageView civ_author_pic = helper.getView(R.id.civ_author_pic);
        final TextView tv_author_pen_name = helper.getView(R.id.tv_author_penname);
        final TextView tv_author_edit_time = helper.getView(R.id.tv_author_edit_time);
        final TextView tv_author_reply_content = helper.getView(R.id.tv_author_reply_content);
        // An authonIsReply of 0 hides the author block, and 1 shows it and fills in only the
        // non-empty fields.
        if (item.getAuthonIsReply() == 0){
            rl_author_reply.setVisibility(View.GONE);
        } else {
            if (item.getAuthonIsReply() == 1){
                rl_author_reply.setVisibility(View.VISIBLE);
                // The default images are set before loading so a missing or failed author photo
                // falls back to default_photo.
                ImageUtils.setDefaultImageIds(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);
                if (item.getPhoto() != null){
                    civ_author_pic.setTag(item.getPhoto());
                    ImageUtils.loadImage(mContext, item.getPhoto(), civ_author_pic);
                }
                if (!TextUtils.isEmpty(item.getPenName())){
                    tv_author_pen_name.setText(item.getPenName());
                }
                if (!TextUtils.isEmpty(item.getReplyTime())){
                    tv_author_edit_time.setText(item.getReplyTime());
                }
                if (!TextUtils.isEmpty(item.getReplyContent())){
                    tv_author_reply_content.setText(item.getReplyContent());
                }
                // When authonId or authonIsHomePage is 0, no listeners are attached to the pen
                // name or picture.
                if (item.getAuthonId() == 0 || item.getAuthonIsHomePage() == 0){
                } else {
                    // Listeners are set but do nothing; the views only become clickable
                    tv_author_pen_name.setOnClickListener(v -> {
                    });
                    civ_author_pic.setOnClickListener(v -> {
                    });
                }
            }
        }
        final ImageView iv_comment_report_or_delete = helper.getView(R.id.iv_comment_report_or_delete);
        if (iv_comment_report_or_delete.getTag() == null) {
            iv_comment_report_or_delete.setTag(iv_comment_report_or_delete.getDrawable());
        }
        ImageUtils.setDefaultImageIds(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);

        if (item.getCommendPic() != null) {
            // The avatar is reloaded only when its URL differs from the one in the tag, so a
            // rebind after a like does not fetch the same image again.
            if (circleImageView.getTag() == null || !circleImageView.getTag().equals(item.getCommendPic())) {
                circleImageView.setTag(item.getCommendPic());
                ImageUtils.loadImage(mContext, item.getCommendPic(), circleImageView);
            }
        } else {
            // Clearing the tag ensures that any later non-null URL on this recycled view always
            // triggers a load.
            circleImageView.setTag(null);
            circleImageView.setImageResource(R.drawable.default_photo);
        }
        if (item.getCommendNickName() != null) {
            name.setText(item.getCommendNickName());
        }
        // A sex of "1" shows the male icon and "2" the female icon. Anything else, or empty,
        // clears the right-hand drawable so a recycled row loses the old icon.
        if (!TextUtils.isEmpty(item.getSex())){
            if ("1".equals(item.getSex())){
                name.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_man_small), null);
            }else if ("2".equals(item.getSex())){
                name.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_woman_small), null);
            }else {
                name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }else {
            name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // Zero or negative scores both show zero stars.
        if (item.getNovelScore() > 0)
            mStarBar.setStar(item.getNovelScore());
        else
            mStarBar.setStar(0);
        // pickNum is a numeric string. Integer.parseInt throws NumberFormatException if it is null
        // or not a number. The count is shown only when it is above zero.
        if (Integer.parseInt(item.getPickNum()) > 0) {
            tv_goodCount.setVisibility(View.VISIBLE);
        }else {
            tv_goodCount.setVisibility(View.GONE);
        }
        tv_goodCount.setText(item.getPickNum());
        // Only "1" means liked; every other value draws the gray, unliked state.
        if ("1".equals(item.getIsPick())){
            tv_goodCount.setTextColor(mContext.getResources().getColor(R.color.color_019118));
            iv_comment_praise.setImageResource(R.mipmap.icon_givealike);
        }else {
            tv_goodCount.setTextColor(mContext.getResources().getColor(R.color.color_gray_999999));
            iv_comment_praise.setImageResource(R.mipmap.icon_dis_givealike);
        }
        ll_give_a_like.setOnClickListener(v -> {
            if (ConfigLoader.ensureConfigLoaded(mContext)){
                // The like toggles between "1" and "2" and the count moves with it. For example,
                // isPick "2" with pickNum "4" becomes "1" and "5", and a second click returns to
                // "2" and "4".
                item.setIsPick("1".equals(item.getIsPick()) ? "2" : "1");
                if (item.getIsPick().equals("1")){
                    item.setPickNum(""+(Integer.parseInt(item.getPickNum())+1));
                }else {
                    item.setPickNum(""+(Integer.parseInt(item.getPickNum())-1));
                }
                // Rebinding this row through convert redraws the new color, icon and count from
                // the changed item.
                notifyItemChanged(helper.getLayoutPosition());
                // A like, but not an unlike, made within 3000 ms of the stored lastClickTime
                // refreshes that time and returns before the request. lastClickTime is written
                // only in this branch.
                if ("1".equals(item.getIsPick()) && System.currentTimeMillis() -item.getLastClickTime() < 3000){
                    item.setLastClickTime(System.currentTimeMillis());
                    return;
                }
                // Sends the new isPick state for this comment. The success body is empty and
                // nothing here restores the local change.
                PostEngine.request(new UpdateCommendZanRequest(item.getCommendId(), item.getIsPick()), mContext, new RtReqCallBack<ArticleCommentResponse>() {
                    @Override
                    public void onSuccess(ArticleCommentResponse result) {
                    }
                });
            }
        });

        // Null text and time are set to empty strings so a recycled row never keeps the previous
        // comment's values.
        if (item.getCommendContent()!= null) {
            content.setText(item.getCommendContent());
        } else
            content.setText("");

        if (item.getCommendTime()!= null) {
            time.setText(item.getCommendTime());
        } else
            time.setText("");
        // A comment counts as the viewer's own only when its user id is non-null and equals
        // UserSession.getUserId().
        if (item.getCommendUserId() != null && UserSession.getUserId().equals(item.getCommendUserId())) {
            iv_comment_report_or_delete.setImageDrawable((Drawable) iv_comment_report_or_delete.getTag());
            iv_comment_report_or_delete.setOnClickListener(v -> {
                // The dialog gets the novel and comment ids, and its completion callback is
                // forwarded to commentAdapterDeal.onCommentDeleted.
                new PopupBuilder.DialogBuilder(mContext).applyTo(new BottomDeleteCommentDialog(mContext, novelId, item.getCommendId(), () -> commentAdapterDeal.onCommentDeleted())).show();
            });
        } else {
            iv_comment_report_or_delete.setImageResource(R.drawable.icon_comment_repotr);
            iv_comment_report_or_delete.setOnClickListener(v -> {
                // The report dialog opens only when ensureConfigLoaded returns true. It receives
                // the page constant, novel, comment id, nickname and author id.
                if (ConfigLoader.ensureConfigLoaded(mContext)){
                   ReportAllDialog.Companion.openCommentReport(ReportAllDialog.BOOK_COMMENT_PAGE_REPORT_COMMENT,mContext,novelId,item.getCommendId(),item.getCommendNickName(),item.getCommendUserId());
                }
            });
        }

    }

}
