/*
 * Bottom action sheet for a topic viewpoint article, offering reply, like or unlike, report,
 * delete, block the post and block its publisher. onCreate sets the like row from the zan flag. It
 * shows delete only for the current user's own post not flagged as deleted, and shows the two
 * block rows only for another user's post. A single onClick serves every row except cancel: reply,
 * like and delete post a null value on their bus channel, report opens the complaint page, and the
 * block actions send a shield request, post the id and show a toast. Each of these actions closes
 * the sheet.
 */
package com.sky.sea.util.dialog;

import livedata.LiveDataBus;
import com.sky.sea.util.ToastUtils;
import base.common.utils.tools.ContentShieldHelper;
import base.common.utils.tools.LanguageUtils;
import base.view.popup.util.DisplayUtils;
import app.session.UserSession;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.request.ContentShieldRequest;
import com.sky.sea.net.response.GetTopicViewPointArticleDetailResponse;

public class TopicUserOperatingDialog extends BottomPopupView implements View.OnClickListener {

    /**
     * Host activity, used for colors, the report intent, toasts and the show() guard.
     */
    private Activity mContext;
    /**
     * May be null: then the like row keeps its layout defaults, delete and both block rows are
     * hidden, and report only closes the sheet.
     */
    private GetTopicViewPointArticleDetailResponse mResponse;

    public TopicUserOperatingDialog(@NonNull Activity context, GetTopicViewPointArticleDetailResponse response) {
        super(context);
        this.mContext = context;
        this.mResponse = response;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_topic_user_operating_layout;
    }

    @Override
    public int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (DisplayUtils.getAppWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout llComment = findViewById(R.id.ll_topic_comment);
        LinearLayout llPraise = findViewById(R.id.ll_topic_praise);
        TextView tvPraise = findViewById(R.id.tv_topic_praise);
        ImageView ivPraise = findViewById(R.id.iv_topic_praise);
        LinearLayout llReport = findViewById(R.id.ll_topic_report);
        LinearLayout llDelete = findViewById(R.id.ll_topic_delete);
        View view = findViewById(R.id.v_topic_delete);
        LinearLayout llShieldContent = findViewById(R.id.ll_shield_content);
        LinearLayout llShieldUser = findViewById(R.id.ll_shield_user);
        TextView tvCancel = findViewById(R.id.tv_cancle_dialog);

        //点赞状态UI
        if (mResponse != null){
            // Only the string "1" counts as liked, which makes the row offer unlike in red; null,
            // empty or any other value offers like in dark gray.
            if (!TextUtils.isEmpty(mResponse.getIsZan()) && "1".equals(mResponse.getIsZan())){
                tvPraise.setText(R.string.unlike);
                tvPraise.setTextColor(ContextCompat.getColor(mContext, R.color.red_e70034));
                ivPraise.setImageResource(R.mipmap.icon_topic_praise_yes);
            }else {
                tvPraise.setText(R.string.like);
                tvPraise.setTextColor(ContextCompat.getColor(mContext, R.color.black_333333));
                ivPraise.setImageResource(R.mipmap.icon_topic_praise);
            }
        }

        //判断是否显示删除
        if (mResponse != null && !TextUtils.isEmpty(mResponse.getUserId()) && UserSession.getUserId().equals(mResponse.getUserId()) && mResponse.getIsDelete() != 1){
            view.setVisibility(View.VISIBLE);
            llDelete.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
            llDelete.setVisibility(View.GONE);
        }

        //判断是否屏蔽本帖和发布者
        if (mResponse == null || (!TextUtils.isEmpty(mResponse.getUserId()) && UserSession.getUserId().equals(mResponse.getUserId()))){
            llShieldContent.setVisibility(View.GONE);
            llShieldUser.setVisibility(View.GONE);
        }else {
            llShieldContent.setVisibility(View.VISIBLE);
            llShieldUser.setVisibility(View.VISIBLE);
        }

        //回复
        llComment.setOnClickListener(this);
        //点赞
        llPraise.setOnClickListener(this);
        //举报此帖
        llReport.setOnClickListener(this);
        //删除本贴
        llDelete.setOnClickListener(this);
        //屏蔽本帖
        llShieldContent.setOnClickListener(this);
        //屏蔽发布者
        llShieldUser.setOnClickListener(this);
        //取消
        tvCancel.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view){
        dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_topic_comment:
                // The posted value is null; the channel key alone tells observers which action was
                // chosen.
                LiveDataBus.Companion.getInstance().with(LiveDataConst.TopicComment).postValue(null);
                dismiss();
                break;
            case R.id.ll_topic_praise:
                LiveDataBus.Companion.getInstance().with(LiveDataConst.TopicPraise).postValue(null);
                dismiss();
                break;
            case R.id.ll_topic_report:
                if (mResponse != null){
                    //举报此帖
                    mContext.startActivity(TaskContreActivity
                            .getIntent(mContext, mResponse.getComplainUrl() + "lancode=" + LanguageUtils.getLanguageCode()
                                    + "&aid=" + mResponse.getArticleId() + "&"));
                }
                dismiss();
                break;
            case R.id.ll_topic_delete:
                LiveDataBus.Companion.getInstance().with(LiveDataConst.TopicDelete).postValue(null);
                dismiss();
                break;
            case R.id.ll_shield_content:
                //屏蔽本帖
                ContentShieldHelper.shield(new ContentShieldRequest("content","post",mResponse.getArticleId()));
                LiveDataBus.Companion.getInstance().with(LiveDataConst.ShieldPost).postValue(mResponse.getArticleId());
                ToastUtils.show(mContext, R.string.content_blocked_for_you);
                dismiss();
                break;
            case R.id.ll_shield_user:
                //屏蔽发布者
                ContentShieldHelper.shield(new ContentShieldRequest("publisher","post", mResponse.getUserId()));
                LiveDataBus.Companion.getInstance().with(LiveDataConst.ShieldPostUser).postValue(mResponse.getUserId());
                ToastUtils.show(mContext, R.string.publisher_content_blocked_for_you);
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public BasePopupView show() {
        // Returns null without showing when the host activity is null, destroyed or finishing.
        return (mContext != null && !mContext.isDestroyed() && !mContext.isFinishing()) ? super.show() : null;
    }
}
