/*
 * Renders the task-center sign-in card for list items of type 1 and runs the sign-in flow behind
 * its button. Each bind wires the click handlers, builds a horizontal day list and subscribes to
 * the TaskCenterSignIn channel. Each SignInListResponse posted there refreshes the balance, the
 * summed day rewards, the streak, the button state and the day list, and becomes the state that
 * gates the button. Tapping an unsigned button starts signIn, which waits for a reward ad, shows
 * it and then calls signReward. signReward sends the sign-in request and, on code 1000, posts the
 * parsed result to TaskCenterClickSignInSuccess. Animators and the timer are shared across binds
 * and cancelled when the owner is destroyed.
 */
package com.sky.sea.adapter.Delagate;

import app.dialog.FirstOpenTracker;

import app.session.UserSession;

import app.taskcenter.SignInDayDelegate;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.TaskCenterItem;
import com.sky.sea.net.request.SignInSuccessfullyRequest;
import com.sky.sea.net.response.SignInListResponse;
import com.sky.sea.net.response.SignInSuccessfullyResponse;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.RewardAdManager;
import com.sky.sea.util.ToastUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;

import app.config.AdConfig;

import livedata.LiveDataHolder;

import java.util.ArrayList;
import java.util.List;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

public class TaskCenterSignDelagate implements ItemViewDelegate<TaskCenterItem>, LifecycleEventObserver {
    private Activity mContext;
    private BaseRecyclerAdapter adapter;
    /**
     * Backing list shared by the day-list adapter and SignInDayDelegate; the channel observer
     * clears and refills it in place, so both see the new entries without being rebuilt.
     */
    private List<String> mData = new ArrayList<>();
    /**
     * Latest response taken from the TaskCenterSignIn channel; while it is null, taps on the
     * sign-in button are ignored.
     */
    private SignInListResponse signInListResponse;
    /**
     * Created on the first signIn and reused by every later one; restarting it runs a fresh
     * countdown.
     */
    private CountDownTimer countDownTimer;
    private LifecycleOwner owner;
    private BaseFragment mFragment;

    public TaskCenterSignDelagate(Activity context, LifecycleOwner owner, BaseFragment baseFragment) {
        this.mContext = context;
        this.owner = owner;
        this.mFragment = baseFragment;
        // Registering here lets onStateChanged cancel the animators and the timer when the owner
        // reaches DESTROYED.
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_signin_layout;
    }

    @Override
    public boolean isForViewType(TaskCenterItem item, int position) {
        // Only items whose taskItemType is 1 are drawn with the sign-in layout.
        return item.taskItemType == 1;
    }

    //渐变动画
    private ObjectAnimator scaleX;
    /**
     * These animators are built only while null, so they stay bound to the rl_btn of the first
     * bind after creation; later binds reuse them unchanged.
     */
    private ObjectAnimator scaleY;
    private AnimatorSet animatorSet;

    @Override
    public void convert(ViewHolder holder, TaskCenterItem taskCenterItem, int position) {
        LinearLayout ll_my_gold = holder.getView(R.id.ll_my_gold);
        RelativeLayout rl_btn = holder.getView(R.id.rl_btn);
        TextView tv_my_gold = holder.getView(R.id.tv_my_gold);

        ImageView iv_ad = holder.getView(R.id.iv_ad);
        TextView tv_check_gold = holder.getView(R.id.tv_check_gold);
        TextView tv_check_day = holder.getView(R.id.tv_check_day);
        RecyclerView rv_check_list = holder.getView(R.id.rv_check_list);
        AppCompatTextView tv_check = holder.getView(R.id.tv_check);

        if (scaleX == null) {
            scaleX = ObjectAnimator.ofFloat(rl_btn, View.SCALE_X, 1f, 0.9f);
            // A repeat count of -1 means repeat forever, and REVERSE plays each pass backwards, so
            // the button pulses 1 → 0.9 → 1 without jumping.
            scaleX.setRepeatCount(-1);
            scaleX.setRepeatMode(ObjectAnimator.REVERSE);
        }
        if (scaleY == null) {
            scaleY = ObjectAnimator.ofFloat(rl_btn, View.SCALE_Y, 1f, 0.9f);
            scaleY.setRepeatMode(ObjectAnimator.REVERSE);
            scaleY.setRepeatCount(-1);
        }
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            // The duration set on the AnimatorSet overrides both children, so each shrink or grow
            // half takes 750 ms.
            animatorSet.setDuration(750);
            animatorSet.play(scaleX).with(scaleY);
        }


        ll_my_gold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickThrottle.isRepeatedAction(view.getId())) {
                    return;
                }
                // With no user id the login screen opens, but unlike the button handler this one
                // does not return, so the my-gold event is posted in both cases.
                if (TextUtils.isEmpty(UserSession.getUserId())) {
                    new FirstOpenTracker().startLoginActivity(mContext);
                }
                LiveDataHolder.LiveDataBus.getInstance().getChannel(LiveDataConst.TaskCenterClickMyGold).postValue(null);
            }
        });
        rl_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing until a response has arrived, and nothing once today is marked
                // signed in (signInToday 1). Only then are the throttle and login checks applied.
                if (signInListResponse == null) {
                    return;
                }
                if (signInListResponse.signInToday == 1) {//今日已经签到
                    return;
                }
                if (ClickThrottle.isRepeatedAction(view.getId())) {
                    return;
                }
                if (TextUtils.isEmpty(UserSession.getUserId())) {
                    new FirstOpenTracker().startLoginActivity(mContext);
                    return;
                }
                signIn();
            }
        });
        rv_check_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // A new adapter and a new day delegate are made on every bind. The delegate starts with
        // whatever response is current, which may still be null.
        adapter = new BaseRecyclerAdapter<String>(mContext, mData);
        SignInDayDelegate signInDayDelegate = new SignInDayDelegate(mContext, mData, signInListResponse);
        adapter.addItemViewDelegate(signInDayDelegate);
        rv_check_list.setAdapter(adapter);

        // The observer is tied to owner, so it is removed on destroy; the one an earlier bind
        // added is removed here first. Null values and values that are not a SignInListResponse
        // are ignored.
        LiveDataHolder.LiveDataBus.getInstance().getChannel(LiveDataConst.TaskCenterSignIn).removeObservers(owner);
        LiveDataHolder.LiveDataBus.getInstance().getChannel(LiveDataConst.TaskCenterSignIn).observe(owner, o -> {
            if (o == null) return;
            if (o instanceof SignInListResponse) {
                signInListResponse = (SignInListResponse) o;
                tv_my_gold.setText(signInListResponse.balanceGold);
                // Sums every numeric entry of signInList and skips entries that do not parse; for
                // example, ["10","20","x"] gives 30.
                long signSum = 0;
                List<String> signInList = signInListResponse.signInList;
                if (signInList != null && signInList.size() > 0) {
                    for (String signIn : signInListResponse.signInList) {
                        try {
                            signSum += Long.parseLong(signIn);
                        } catch (Exception e) {

                        }
                    }
                }
                // Each value is wrapped in bold coloured HTML, inserted into its string resource,
                // and rendered by Html.fromHtml.
                String goldSum = "<strong><font color='#FC5639' >" + signSum + "</font></strong>";
                String days = "<strong><font color='#FC5639' >" + signInListResponse.continuousCumulateDays + "</font></strong>";
                tv_check_gold.setText(Html.fromHtml(mContext.getString(R.string.continuous_sign_coins, goldSum)));
                tv_check_day.setText(Html.fromHtml(mContext.getString(R.string.checked_in_days, days)));

                // When signInToday is 0, the button pulses, the ad icon shows and the label sits
                // after it. Any other value stops the pulse, hides the icon, centres the label on
                // tomorrowReward and greys the background.
                if (signInListResponse.signInToday == 0) {//未签到
                    if (animatorSet != null) {
                        animatorSet.start();
                    }
                    iv_ad.setVisibility(View.VISIBLE);

                    // Each branch both adds its own rule and removes the other branch's rule, so
                    // the label position flips correctly when the same view is rebound in the
                    // other state.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_check.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.END_OF, R.id.iv_ad);
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    tv_check.setLayoutParams(layoutParams);
                    tv_check.setText(mContext.getString(R.string.coins_for_today_sign_in));

                    rl_btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_taskcenter_check));
                } else {//已签到
                    if (animatorSet != null) {
                        animatorSet.cancel();
                    }
                    iv_ad.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_check.getLayoutParams();
                    layoutParams.removeRule(RelativeLayout.END_OF);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    tv_check.setLayoutParams(layoutParams);

                    tv_check.setText(mContext.getString(R.string.get_coins_free_tomorrow, signInListResponse.tomorrowReward));
                    rl_btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_taskcenter_check_gary));
                }

                // When the new list is null or empty, mData ends up empty and the adapter is still notified.
                mData.clear();
                // The day delegate only gets the new response when the list has entries; with an
                // empty list it keeps the previous one.
                if (signInListResponse.signInList != null && signInListResponse.signInList.size() > 0) {
                    mData.addAll(signInListResponse.signInList);
                    signInDayDelegate.setSignInResponse(signInListResponse);
                }
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Preloads a reward ad only when none is ready for "active_check_in", then restarts the shared
     * countdown behind a loading dialog. Each 1000 ms tick checks whether the ad is ready. The
     * first ready tick hides the loading, stops the timer and shows the ad. If no ad is ready by
     * the time AdConfig.timeoutMillis runs out, onFinish shows an insufficient-video toast
     * instead.
     */
    private void signIn() {
        if (!RewardAdManager.getInstance().isRewardAdReadyFor("active_check_in")) {
            RewardAdManager.getInstance().preloadRewardAd();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(AdConfig.timeoutMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (RewardAdManager.getInstance().isRewardAdReadyFor("active_check_in")) {
                        mFragment.hideLoading();
                        cancel();
                        // The ad callback calls signReward without checking its success flag.
                        RewardAdManager.getInstance().showRewardAd("active_check_in", (success, placement, impressionId, ad_id, ad_source, ad_type) -> {
                            signReward();
                        });
                    }
                }

                @Override
                public void onFinish() {
                    mFragment.hideLoading();
                    // This is a last readiness check when the countdown ends; loading is already
                    // hidden, so either the ad appears or the toast does.
                    if (RewardAdManager.getInstance().isRewardAdReadyFor("active_check_in")) {
                        cancel();
                        RewardAdManager.getInstance().showRewardAd("active_check_in", (success, placement, impressionId, ad_id, ad_source, ad_type) -> {
                            signReward();
                        });
                    } else {
                        ToastUtils.showLongToast(mContext, R.string.insufficient_video_resources);
                    }
                }
            };
        }
        // Loading is shown before start so that the first tick, or onFinish, is what hides it.
        mFragment.showLoadingCancel();
        countDownTimer.start();
    }

    /**
     * Sends the sign-in request for the current user while loading is shown; a failure only hides
     * the loading.
     */
    private void signReward() {
        mFragment.showLoadingCancel();
        SignInSuccessfullyRequest signInRequest = new SignInSuccessfullyRequest(UserSession.getUserId());
        ApiClient.sendRequest(signInRequest, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                mFragment.hideLoading();
            }

            @Override
            public void onSuccess(ResponseInfo<String> response) {
                mFragment.hideLoading();
                if (response == null) return;
                String rawData = response.result;
                BaseResponse baseResponse = BaseResponse.parse(rawData);
                if (baseResponse.getMsg() != null) {
                    // The message is split on "|". When the first part is "1" and the activity is
                    // still alive, the second part is shown; for example, "1|Done" shows "Done",
                    // while "0|Done" or "Done" show nothing.
                    String[] alert = baseResponse.getMsg().split("\\|");
                    if (alert.length > 1) {
                        String type = alert[0];
                        if ("1".equals(type)) { //弹窗提示
                            if (!mContext.isDestroyed()) {
                                ToastUtils.showLongMessage(mContext, "" + alert[1]);
                            }
                        }
                    }
                }
                // Only code 1000 publishes the parsed result. This class's own button state
                // changes only when a new SignInListResponse arrives on TaskCenterSignIn.
                if (baseResponse.getCode() == 1000) {
                    SignInSuccessfullyResponse responseTemp = SignInSuccessfullyResponse.getclazz(baseResponse.getData());
                    LiveDataHolder.LiveDataBus.getInstance().getChannel(LiveDataConst.TaskCenterClickSignInSuccess).postValue(responseTemp);
                }
            }
        });
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // A target state of DESTROYED matches only ON_DESTROY. The animators are cancelled and
        // nulled, so any later bind creates new ones, while the timer is only cancelled and is
        // kept for reuse.
        if (event.getTargetState() == Lifecycle.State.DESTROYED) {
            if (scaleX != null) {
                scaleX.cancel();
                scaleX = null;
            }
            if (scaleY != null) {
                scaleY.cancel();
                scaleY = null;
            }
            if (animatorSet != null) {
                animatorSet.cancel();
                animatorSet = null;
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }
}
