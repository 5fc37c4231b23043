/*
 * Binds each ArticleCommentResponse in a novel's comment list to a row: the commenter's avatar,
 * name, gender icon, star score, like count and text, plus an author reply block. Tapping the like
 * area flips the like state locally, redraws the row and posts the new state with
 * UpdateCommendZanRequest. When the signed-in user's id matches the commenter's, the adapter also
 * writes that comment's score and text into public fields of the owning CommentListActivity and
 * offers deletion; other rows offer a report dialog. Because rows are recycled, view tags carry
 * the loaded avatar URL and the report button's original icon from one bind to the next.
 */
package com.sky.novel.page.novelComment;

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
import com.sky.sea.cashzine.R;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.util.ImageUtils;
import com.xl.ratingbar.MyRatingBar;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import popup.config.PopupBuilder;

public class CommentListAdapter extends BaseQuickAdapter<ArticleCommentResponse, BaseViewHolder> implements LoadMoreModule {
    /**
     * The owning activity, used both as the Android context and to read and write its public
     * fields (star bar, status text, score, last comment text).
     */
    public CommentListActivity mContext;
    /**
     * Set through setNovelId and passed only to the report dialog; the delete dialog reads the
     * activity's own novelId instead.
     */
    public String novelId;

    public CommentListAdapter(int layoutResId, @Nullable List<ArticleCommentResponse> data, CommentListActivity context) {
        super(layoutResId,data);
        mContext=context;
    }

    public void setNovelId(String novelId){
        this.novelId=novelId;
    }

    /**
     * Runs for each visible row, including rebinds caused by notifyItemChanged, so each branch
     * sets or clears the view state it owns; listeners are reattached on every bind and capture
     * the current item.
     */
    @Override
    public void convert(
            @NotNull BaseViewHolder helper, ArticleCommentResponse hotComment) {
        CircleImageView  civ_comment_pic = helper.getView(R.id.civ_comment_pic);
        TextView tv_comment_nikename = helper.getView(R.id.tv_comment_nikename);
        TextView tv_comment_praise_count = helper.getView(R.id.tv_comment_praise_count);
        ImageView  iv_comment_praise = helper.getView(R.id.iv_comment_praise);
        TextView tv_comment_content = helper.getView(R.id.tv_comment_content);
        TextView tv_goodCount = helper.getView(R.id.tv_goodCount);
        TextView tv_comment_time = helper.getView(R.id.tv_comment_time);
        MyRatingBar star_bar = helper.getView(R.id.star_bar);
        LinearLayout ll_give_a_like = helper.getView(R.id.ll_give_a_like);

        RelativeLayout rl_author_reply = helper.getView(R.id.rl_author_reply);
        CircleImageView civ_author_pic = helper.getView(R.id.civ_author_pic);
        TextView tv_author_penname  = helper.getView(R.id.tv_author_penname);
        TextView tv_author_edit_time= helper.getView(R.id.tv_author_edit_time);
        TextView tv_author_reply_content = helper.getView(R.id.tv_author_reply_content);

        // Only 0 and 1 change the reply block's visibility; any other value leaves whatever a
        // recycled row last showed.
        if (hotComment.getAuthonIsReply() == 0) {
            rl_author_reply.setVisibility(View.GONE);
        } else if (hotComment.getAuthonIsReply() == 1) {
            rl_author_reply.setVisibility(View.VISIBLE);

            ImageUtils.setPlaceholders(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);
            if (hotComment.getPhoto() != null) {
                civ_author_pic.setTag(hotComment.getPhoto());
                ImageUtils.loadImage(mContext,hotComment.getPhoto(), civ_author_pic);
            }

            if (!TextUtils.isEmpty(hotComment.getPenName())) {
                tv_author_penname.setText(hotComment.getPenName());
            }

            if (!TextUtils.isEmpty(hotComment.getReplyTime())) {
                tv_author_edit_time.setText(hotComment.getReplyTime());
            }

            if (!TextUtils.isEmpty(hotComment.getReplyContent())) {
                tv_author_reply_content.setText(hotComment.getReplyContent());
            }

            if (hotComment.getAuthonId() != 0) {
                hotComment.getAuthonIsHomePage();
            }
        }

        ImageView iv_comment_report_or_delete = helper.getView(R.id.iv_comment_report_or_delete);
        // The first bind of a row view stores the layout's icon in the tag before the report
        // branch can replace it, so later own-comment binds can restore it.
        if (iv_comment_report_or_delete.getTag() == null) {
            iv_comment_report_or_delete.setTag(iv_comment_report_or_delete.getDrawable());
        }

        // 这一段配置该项目的图片加载功能
        ImageUtils.setPlaceholders(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);
        if (hotComment.getCommendPic() != null) {
            // The URL is kept as a tag so a rebind with the same picture skips reloading. A null
            // picture clears the tag and shows the default photo.
            if (civ_comment_pic.getTag() == null || !civ_comment_pic.getTag().equals(hotComment.getCommendPic())) {
                civ_comment_pic.setTag(hotComment.getCommendPic());
                ImageUtils.loadImage(mContext,hotComment.getCommendPic(), civ_comment_pic);
            }
        } else {
            civ_comment_pic.setTag(null);
            civ_comment_pic.setImageResource(R.drawable.default_photo);
        }

        // 昵称
        if (hotComment.getCommendNickName() != null) {
            tv_comment_nikename.setText(hotComment.getCommendNickName());
        }
        // 性别
        if (!TextUtils.isEmpty(hotComment.getSex())) {
            // 1 puts the male icon and 2 the female icon to the right of the name; every other
            // case clears it so a recycled row drops the old icon.
            if ("1".equals(hotComment.getSex())) {
                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_man_small);
                tv_comment_nikename.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } else if ("2".equals(hotComment.getSex())) {
                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_woman_small);
                tv_comment_nikename.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }else {
                tv_comment_nikename.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }else {
            tv_comment_nikename.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // 评分
        if (hotComment.getNovelScore() > 0) {
            star_bar.setStar(hotComment.getNovelScore());
        } else {
            star_bar.setStar(0);
        }

        // 评论赞数
        if (Integer.parseInt(hotComment.getPickNum()) > 0) {
            tv_goodCount.setVisibility(View.VISIBLE);
        } else {
            tv_goodCount.setVisibility(View.GONE);
        }

        tv_goodCount.setText(hotComment.getPickNum());

        // An isPick of "1" means the current user liked the comment and gets the green count and
        // filled icon; any other value shows gray.
        if ("1".equals(hotComment.getIsPick())) {
            tv_goodCount.setTextColor(mContext.getResources().getColor(R.color.color_019118));
            iv_comment_praise.setImageResource(R.mipmap.icon_givealike);
        } else {
            tv_goodCount.setTextColor(mContext.getResources().getColor(R.color.color_gray_999999));
            iv_comment_praise.setImageResource(R.mipmap.icon_dis_givealike);
        }
        ll_give_a_like.setOnClickListener(view -> {

            if (!ConfigLoader.ensureConfigLoaded(mContext)) {
                return;
            }

            // Any value other than "1" becomes "1" and the count moves with it: with isPick "2"
            // and pickNum "4", a tap gives "1" and "5"; a second tap gives "2" and "4".
            hotComment.setIsPick(("1".equals(hotComment.getIsPick())) ? "2" : "1");
            if (hotComment.getIsPick().equals("1")) {
                hotComment.setPickNum(String.valueOf(Integer.parseInt(hotComment.getPickNum()) + 1));
            } else {
                hotComment.setPickNum(String.valueOf(Integer.parseInt(hotComment.getPickNum()) - 1));
            }
            // Rebinds this row so the new color, icon and count show before the server answers.
            notifyItemChanged(helper.getLayoutPosition());

            // Only a like can be held back: if the stored last-click time is under 3000 ms old, it
            // is refreshed and no request is sent, though the local count has already changed.
            // Unlikes are always sent.
            if ("1".equals(hotComment.getIsPick())) {
                //点赞
                if (System.currentTimeMillis() - hotComment.getLastClickTime() < 3000) {
                    hotComment.setLastClickTime(System.currentTimeMillis());
                    return;
                }
            }

            // Sends the comment id and the new isPick; the success callback is empty, so the row
            // keeps its local state whatever the server returns.
            PostEngine.request(new UpdateCommendZanRequest(hotComment.getCommendId(), hotComment.getIsPick()),mContext, new RtReqCallBack<ArticleCommentResponse>() {
                @Override
                public void onSuccess(ArticleCommentResponse response) {

                }
            });
        });

        // Null text and time are set to empty strings so recycled rows don't show another
        // comment's values.
        if (hotComment.getCommendContent() != null) {
            tv_comment_content.setText(hotComment.getCommendContent());
        }else {
            tv_comment_content.setText("");
        }

        if (hotComment.getCommendTime() != null) {
            tv_comment_time.setText(hotComment.getCommendTime() );
        }else {
            tv_comment_time.setText("");
        }

        // 如果是本人的评论就可以编辑和删除
        if (hotComment.getCommendUserId() != null&&UserSession.getUserId().equals(hotComment.getCommendUserId())) {
            // Copies this comment's score and text into the activity so its header star bar and
            // status line show the user's existing review; the status reads the comment time, two
            // spaces, then the already_comments string.
            mContext.scoreScore=hotComment.getNovelScore();
            mContext.lastCommentStr=hotComment.getCommendContent();
            mContext.bigStarBar.setStar(mContext.scoreScore);
            mContext.tv_comment_state.setText(hotComment.getCommendTime()+"  "+mContext.getResources().getString(R.string.already_comments));

            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_edit);
            mContext.tv_comment_state.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

            iv_comment_report_or_delete.setImageDrawable((Drawable) iv_comment_report_or_delete.getTag());
            // The delete dialog's callback reloads the list through initData and resets the stored
            // text and score, so the header no longer reflects a review.
            iv_comment_report_or_delete.setOnClickListener(view -> {
                new PopupBuilder.DialogBuilder(mContext).applyTo(new BottomDeleteCommentDialog(mContext, mContext.novelId, hotComment.getCommendId(), () -> {
                    mContext.initData();
                    mContext.lastCommentStr = "";
                    mContext.scoreScore = 0;
                })).show();
            });
        } else {
            // The report branch sets its icon; the own-comment branch puts back the layout's icon.
            iv_comment_report_or_delete.setImageResource(R.drawable.icon_comment_repotr);
            // Reporting needs the config loaded first; the dialog gets the report-page code, the
            // adapter's novelId and the comment's id, nickname and user id.
            iv_comment_report_or_delete.setOnClickListener(view -> {
                if (!ConfigLoader.ensureConfigLoaded(mContext)) {
                    return;
                }
                ReportAllDialog.Companion.openCommentReport(ReportAllDialog.BOOK_COMMENT_PAGE_REPORT_COMMENT, mContext, novelId,
                        hotComment.getCommendId(), hotComment.getCommendNickName(), hotComment.getCommendUserId());
            });
        }

    }
}
