/*
 * Binds each reward gift box row in the task center and claims a box when it is tapped. convert
 * sets the title, gold label and divider, greys out opened boxes, and makes unopened ones shake
 * with a looping rotation animator kept in the item view's tag. A tap on an unopened box either
 * claims a normal reward straight away or opens a rank reward dialog whose callback claims the box
 * or starts the opt-in request. A successful claim marks the box open, posts its position on the
 * gift reward bus channel and shows a gold dialog. Each request shows the fragment's loading view
 * and hides it on success or failure.
 */
package app.taskcenter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import livedata.LiveDataBus;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.request.ConfirmOptinRequest;
import com.sky.sea.net.request.SaveReceiveRewardRequest;
import com.sky.sea.net.request.UserReceiveShiWanPaiHangBaoXiangRequest;
import com.sky.sea.net.response.ConfirmOptinListResponse;
import com.sky.sea.net.response.TaskCenterBoxListResponse;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.JumpHelper;
import com.sky.sea.util.dialog.TaskNewRewardGoldDialog;
import com.sky.sea.util.dialog.TaskRankRewardCashDemeterDialog;
import com.sky.sea.util.dialog.TaskRankRewardCashDialog;
import com.sky.sea.util.dialog.TaskRankRewardGoldDemeterDialog;
import com.sky.sea.util.dialog.TaskRankRewardGoldDialog;
import com.sky.sea.util.ToastUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import cynoZa.ApiClient;
import cynoZa.BaseResponse;

import java.net.URLEncoder;
import java.util.List;

/**
 * Accepts every gift box, so no other delegate is picked for these items.
 */
public class TaskGiftRewardAdapter implements ItemViewDelegate<TaskCenterBoxListResponse.TaskGiftBox> {

    public Activity activity;
    /**
     * Only used to find the last row, by comparing position with its size.
     */
    public List<TaskCenterBoxListResponse.TaskGiftBox> giftBoxList;
    public BaseFragment fragment;

    public TaskGiftRewardAdapter(Activity activity, List<TaskCenterBoxListResponse.TaskGiftBox> giftBoxList, BaseFragment fragment) {
        this.activity = activity;
        this.giftBoxList = giftBoxList;
        this.fragment = fragment;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_gift_reward_layout;
    }

    @Override
    public boolean isForViewType(TaskCenterBoxListResponse.TaskGiftBox item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, TaskCenterBoxListResponse.TaskGiftBox item, int position) {
        View vLine = holder.getView(R.id.v_gift_line);
        TextView tvTitle = holder.getView(R.id.tv_gift_title);
        RelativeLayout rlGiftBox = holder.getView(R.id.rl_gift_box);
        ImageView ivGiftBox = holder.getView(R.id.iv_gift_box);
        TextView tvGold = holder.getView(R.id.tv_gift_gold);
        // The shake animation is created once per item view and kept in its tag
        ValueAnimator valueAnimator;
        if (holder.itemView.getTag() != null) {
            valueAnimator = (ValueAnimator) holder.itemView.getTag();
        } else {
            // The keyframes swing the box from 0 to 8, -20, 6, -6 degrees and settle near 0 over
            // 1.5 seconds, repeating without end; the tag keeps one animator per item view across
            // rebinds.
            valueAnimator = ObjectAnimator.ofFloat(ivGiftBox, "rotation", 0f, 8f, -20f, 6f, -6f, 0, 1f, 0f);
            valueAnimator.setDuration(1500);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            holder.itemView.setTag(valueAnimator);
        }
        if (valueAnimator != null) {
            // Cancelled first so a recycled view that was shaking stops; only unopened boxes
            // restart it further down.
            valueAnimator.cancel();
        }
        if (!TextUtils.isEmpty(item.rewardBoxType)) {
            // Rank boxes build the title from a string resource with the rank and the currency
            // plus amount in coloured font tags, rendered by Html.fromHtml. For example orderNo 3,
            // monetaryUnit "$" and rewardAmount "5" fill the slots with "3" and "$5". With an
            // empty rewardBoxType no text is set, so a recycled view keeps its old title and gold.
            if ("shiWanTopTaskBox".equals(item.rewardBoxType)) {
                String rankFormat = "<font color='#FC5639' >" + item.orderNo + "</font>";
                String rewardAmount = "<font color='#FC5639' >" + item.monetaryUnit + item.rewardAmount + "</font>";
                String text = activity.getString(R.string.rank_reward_title, rankFormat, rewardAmount);
                tvTitle.setText(Html.fromHtml(text));
                tvGold.setText(TextUtils.isEmpty(item.rewardGold) ? "" : "+" + item.rewardGold);
            } else {
                tvTitle.setText(Html.fromHtml(TextUtils.isEmpty(item.rewardContent) ? "" : item.rewardContent));
                tvGold.setText(TextUtils.isEmpty(item.gold) ? "" : "+" + item.gold);
            }
        }
        // The last position hides the divider; with a null list the divider keeps its previous
        // visibility.
        if (giftBoxList != null) {
            if (position == giftBoxList.size() - 1) {
                vLine.setVisibility(View.GONE);
            } else {
                vLine.setVisibility(View.VISIBLE);
            }
        }
        // Opened boxes get the grey icon and label and stop shaking; unopened ones get the
        // coloured style and start the animator.
        if (item.isOpen) {
            ivGiftBox.setImageResource(R.drawable.icon_gift_box_gray);
            tvGold.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_gift_gold_gray));
            tvGold.setTextColor(ContextCompat.getColor(activity, R.color.color666666));
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
        } else {
            ivGiftBox.setImageResource(R.drawable.icon_gift_box);
            tvGold.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_gift_gold));
            tvGold.setTextColor(ContextCompat.getColor(activity, R.color.color_white_ffffff));
            if (valueAnimator != null) {
                valueAnimator.start();
            }
        }
        // Opened boxes and boxes without a type ignore taps. For rank boxes, receiveType 1 leads
        // to a direct claim after the dialog, any other value to the opt-in request;
        // sendRewardType "cash" picks the cash dialog and any other value the gold one. Position
        // and item are captured at bind time.
        rlGiftBox.setOnClickListener(v -> {
            if (ClickThrottle.isRepeatedAction(v.getId())) {
                return;
            }
            if (!item.isOpen && !TextUtils.isEmpty(item.rewardBoxType)) {
                if ("shiWanTopTaskBox".equals(item.rewardBoxType)) {
                    if (item.receiveType == 1) {
                        if (item.sendRewardType.equals("cash")) {
                            TaskRankRewardCashDialog.open(activity, item, tag -> onCashRankRewardConfirmed(item, position, tag));
                        } else {
                            TaskRankRewardGoldDialog.open(activity, item, tag -> onGoldRankRewardConfirmed(item, position, tag));
                        }
                    } else if (item.sendRewardType.equals("cash")) {
                        TaskRankRewardCashDemeterDialog.open(activity, item, tag -> onCashDemeterRewardConfirmed(tag));
                    } else {
                        TaskRankRewardGoldDemeterDialog.open(activity, item, tag -> onGoldDemeterRewardConfirmed(tag));
                    }
                } else {
                    receiveNormalReward(item, position);
                }
            }
        });
    }

    /**
     * The cash and gold rank dialogs both lead to the same claim request for this box and
     * position.
     */
    private void onCashRankRewardConfirmed(TaskCenterBoxListResponse.TaskGiftBox giftBox, int position, TaskCenterBoxListResponse.TaskGiftBox tag) {
        receiveRankReward(giftBox, position);
    }

    private void onGoldRankRewardConfirmed(TaskCenterBoxListResponse.TaskGiftBox giftBox, int position, TaskCenterBoxListResponse.TaskGiftBox tag) {
        receiveRankReward(giftBox, position);
    }

    /**
     * The cash and gold dialogs for boxes whose receiveType is not 1 both lead to the opt-in
     * request instead of a claim.
     */
    private void onCashDemeterRewardConfirmed(TaskCenterBoxListResponse.TaskGiftBox tag) {
        requestConfirmOptin();
    }

    private void onGoldDemeterRewardConfirmed(TaskCenterBoxListResponse.TaskGiftBox tag) {
        requestConfirmOptin();
    }

    /**
     * Sends ConfirmOptinRequest and hides the loading view before any other handling, on success
     * and failure alike. Only code 1000 with a live activity goes on: isOptIn "Y" opens linkUrl
     * with the phone data appended, any other non-empty value opens whatsappUrl, and a missing URL
     * does nothing.
     */
    public final void requestConfirmOptin() {
        fragment.showLoading();
        ApiClient.sendRequest(new ConfirmOptinRequest(), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                fragment.hideLoading();
                if (responseInfo == null) {
                    return;
                }
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                // Message format is "flag|text"; flag "1" shows the text as a toast
                if (baseResponse.getMsg() != null) {
                    String[] split = baseResponse.getMsg().split("\\|");
                    if (split.length > 1 && "1".equals(split[0])) {
                        ToastUtils.showLongMessage(activity, "" + split[1]);
                    }
                }
                // The activity checks keep a jump from starting on a screen that is closing.
                if (baseResponse.getCode() == 1000
                        && !activity.isDestroyed()
                        && !activity.isFinishing()) {
                    ConfirmOptinListResponse response = ConfirmOptinListResponse.getclazz(baseResponse.getData());
                    if (response != null && !TextUtils.isEmpty(response.isOptIn)) {
                        if ("Y".equals(response.isOptIn)) {
                            if (!TextUtils.isEmpty(response.linkUrl)) {
                                // The parameters are appended straight onto linkUrl, so it must
                                // already end in "?" or "&". Example: linkUrl "page?", region
                                // "+63" and phone "912" give
                                // "page?mobileRegionCode=%2B63&defaultPhone=912&", since only the
                                // region code is URL-encoded.
                                String url = response.linkUrl
                                        + "mobileRegionCode=" + URLEncoder.encode(response.mobileRegionCode)
                                        + "&defaultPhone=" + response.defaultPhone + "&";
                                JumpHelper.jumpFromActivity(activity, "2", url);
                            }
                        } else {
                            if (!TextUtils.isEmpty(response.whatsappUrl)) {
                                JumpHelper.jumpFromActivity(activity, "1", response.whatsappUrl);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String errMessage) {
                fragment.hideLoading();
            }
        });
    }

    /**
     * Claims a rank box by its taskIssueId. On code 1000 with a live activity the box is marked
     * open before its position is posted, so a rebind caused by the bus draws the grey box; the
     * dialog then shows rewardGold.
     */
    public final void receiveRankReward(TaskCenterBoxListResponse.TaskGiftBox item, int position) {
        fragment.showLoading();
        ApiClient.sendRequest(new UserReceiveShiWanPaiHangBaoXiangRequest(item.taskIssueId), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                fragment.hideLoading();
                if (responseInfo == null) {
                    return;
                }
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                // Same "flag|text" toast rule as the opt-in request: "1|Claimed" shows "Claimed",
                // while another flag or a message without "|" shows nothing.
                if (baseResponse.getMsg() != null) {
                    String[] split = baseResponse.getMsg().split("\\|");
                    if (split.length > 1 && "1".equals(split[0])) {
                        ToastUtils.showLongMessage(activity, "" + split[1]);
                    }
                }
                if (baseResponse.getCode() == 1000
                        && !activity.isDestroyed()
                        && !activity.isFinishing()) {
                    item.isOpen = true;
                    LiveDataBus.Companion.getInstance().getChannel(LiveDataConst.TaskCenterGiftRewardPos).postValue(position);
                    TaskNewRewardGoldDialog.open(activity, item.rewardGold);
                }
            }

            @Override
            public void onFailure(HttpException e, String errMessage) {
                fragment.hideLoading();
            }
        });
    }

    /**
     * Same flow as receiveRankReward but keyed by rewardId, with the dialog showing item.gold, the
     * value convert puts on the label of non-rank boxes.
     */
    public final void receiveNormalReward(TaskCenterBoxListResponse.TaskGiftBox item, int position) {
        fragment.showLoading();
        ApiClient.sendRequest(new SaveReceiveRewardRequest(item.rewardId), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                fragment.hideLoading();
                if (responseInfo == null) {
                    return;
                }
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                // Server message toast follows the same "flag|text" rule as the other requests.
                if (baseResponse.getMsg() != null) {
                    String[] split = baseResponse.getMsg().split("\\|");
                    if (split.length > 1 && "1".equals(split[0])) {
                        ToastUtils.showLongMessage(activity, "" + split[1]);
                    }
                }
                if (baseResponse.getCode() == 1000
                        && !activity.isDestroyed()
                        && !activity.isFinishing()) {
                    // Marked open before the post so listeners that rebind this position see the
                    // box as claimed.
                    item.isOpen = true;
                    LiveDataBus.Companion.getInstance().getChannel(LiveDataConst.TaskCenterGiftRewardPos).postValue(position);
                    TaskNewRewardGoldDialog.open(activity, item.gold);
                }
            }

            @Override
            public void onFailure(HttpException e, String errMessage) {
                fragment.hideLoading();
            }
        });
    }

}
