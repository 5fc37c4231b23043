/*
 * Binds the task-center row whose taskItemType is 4: a ranking block with three top slots, a
 * countdown, a rules dialog, a bottom link and a nested four-column grid of task items. On each
 * bind, convert looks up the row's views, builds a fresh inner adapter over the shared
 * mSHiWanTaskList and subscribes to two LiveDataBus channels scoped to owner. Task-list payloads
 * refill that list in place. Top-detail payloads go to ShiWanTaskObserver, which receives this
 * instance and the bound views; the static bindTopDetail forwards such views and a payload to
 * applyTopDetail. The last responses are cached in fields that the click handlers read, and the
 * delegate observes owner's lifecycle so the countdown is cancelled on destroy.
 */
package com.sky.sea.adapter.Delagate;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.TaskCenterItem;
import com.sky.sea.net.response.QueryShiWanListResponse;
import com.sky.sea.net.response.QueryShiWanTopDetailResponse;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.CountDownTimerHelper;
import com.sky.sea.util.JumpHelper;
import com.sky.sea.util.dialog.TaskShiWanRulesDialog;
import com.sky.sea.util.view.RoundImageView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import livedata.LiveDataBus;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import popup.config.PopupBuilder;
import app.taskcenter.ShiWanTaskObserver;

import java.util.ArrayList;
import java.util.List;

public class TaskCenterShiWanDelagate implements ItemViewDelegate<TaskCenterItem>, LifecycleEventObserver {

    /**
     * Activity used for the inner adapter, Glide loads, string lookups, the rules dialog and
     * navigation.
     */
    private Activity mContext;

    /**
     * Handed to each inner adapter and TaskShiWanDelegate, and only ever cleared and refilled in
     * place, never reassigned.
     */
    private List<QueryShiWanListResponse.ShiWanTaskItem> mSHiWanTaskList = new ArrayList<>();
    /**
     * Inner adapter of the most recent bind; the task-list observer reads this field at callback
     * time, so it notifies whichever adapter convert created last.
     */
    private BaseRecyclerAdapter adapter;
    /**
     * Scopes both bus observers and is also passed to the inner delegate; the constructor
     * registers this instance on its lifecycle.
     */
    private LifecycleOwner owner;
    /**
     * Null until a top-detail payload with a positive countDownTime arrives, and reset to null
     * once the owner is destroyed.
     */
    private CountDownTimerHelper mTimeCount;
    private BaseFragment mFragment;

    /**
     * Last top-detail payload; a later payload of another type leaves it unchanged, and the link
     * and rule click handlers read it at click time.
     */
    private QueryShiWanTopDetailResponse mShiWanTopDetailResponse;
    /**
     * Last task-list payload; like the top-detail field, it only changes when a payload of the
     * matching type arrives.
     */
    private QueryShiWanListResponse mSHiWanTaskResponse;

    /**
     * Registering here means one delegate instance is tied to exactly one owner for its whole
     * life.
     */
    public TaskCenterShiWanDelagate(final Activity context, LifecycleOwner owner, BaseFragment fragment) {
        mContext = context;
        this.owner = owner;
        this.mFragment = fragment;
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_shiwan_task_layout;
    }

    @Override
    public boolean isForViewType(TaskCenterItem item, int position) {
        // Rows with any other taskItemType are left to other delegates of the outer adapter.
        return item.taskItemType == 4;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only the destroy event has DESTROYED as its target state, so the timer is cancelled and
        // dropped once; a later top-detail payload would create a new one.
        if (event.getTargetState() == Lifecycle.State.DESTROYED) {
            if (mTimeCount != null) {
                mTimeCount.cancel();
                mTimeCount = null;
            }
        }
    }

    @Override
    public void convert(final ViewHolder holder, TaskCenterItem taskCenterItem, final int position) {

        RelativeLayout rlRankBottom = (RelativeLayout) holder.getView(R.id.rl_rank_bottom);
        // The handler reads the cached response when clicked, so it works once data arrives after
        // binding and does nothing until linkUrl is non-empty.
        rlRankBottom.setOnClickListener((View v) -> {

            if (mShiWanTopDetailResponse != null && !TextUtils.isEmpty(mShiWanTopDetailResponse.linkUrl)) {
                JumpHelper.jumpFromActivity(mContext, "2", mShiWanTopDetailResponse.linkUrl);
            }
        });

        final RelativeLayout rlShiwanContent = (RelativeLayout) holder.getView(R.id.rl_shiwan_content);
        // The task block stays hidden until the list is known to be non-empty, either below or in
        // the task-list observer.
        rlShiwanContent.setVisibility(View.GONE);


        //榜单部分
        final RelativeLayout rlPhotoWall = (RelativeLayout) holder.getView(R.id.rl_shiwan_rank);
        // The ranking block stays hidden until a non-null top-detail payload arrives.
        rlPhotoWall.setVisibility(View.GONE);

        final RelativeLayout rlRankOne = (RelativeLayout) holder.getView(R.id.rl_rank_one);
        final RoundImageView ivUserPhotoOne = (RoundImageView) holder.getView(R.id.riv_user_photo_one);
        final AppCompatTextView tvNameOne = (AppCompatTextView) holder.getView(R.id.tv_name_one);
        final TextView tvGoldOne = (TextView) holder.getView(R.id.tv_gold_one);

        final RelativeLayout rlRankTwo = (RelativeLayout) holder.getView(R.id.rl_rank_two);
        final RoundImageView ivUserPhotoTwo = (RoundImageView) holder.getView(R.id.riv_user_photo_two);
        final AppCompatTextView tvNameTwo = (AppCompatTextView) holder.getView(R.id.tv_name_two);
        final TextView tvGoldTwo = (TextView) holder.getView(R.id.tv_gold_two);

        final RelativeLayout rlRankThere = (RelativeLayout) holder.getView(R.id.rl_rank_there);
        final RoundImageView ivUserPhotoThere = (RoundImageView) holder.getView(R.id.riv_user_photo_there);
        final AppCompatTextView tvNameThere = (AppCompatTextView) holder.getView(R.id.tv_name_there);
        final TextView tvGoldThere = (TextView) holder.getView(R.id.tv_gold_there);

        final AppCompatTextView tvRankInfo = (AppCompatTextView) holder.getView(R.id.tv_rank_info);

        AppCompatTextView tvRule = (AppCompatTextView) holder.getView(R.id.tv_rule);
        tvRule.setText(mContext.getString(R.string.rules_rank) + ">");
        tvRule.setOnClickListener(v -> {
            // Taps repeated within the throttle window for this view id are dropped, so one tap
            // opens at most one dialog.
            if (ClickThrottle.isRepeatedAction(v.getId())) {
                return;
            }
            // No dialog opens without rule text; once shown, neither the back key nor a touch
            // outside dismisses it.
            if (mShiWanTopDetailResponse != null && !TextUtils.isEmpty(mShiWanTopDetailResponse.taskRule)) {
                new PopupBuilder.DialogBuilder(mContext)
                        .setDismissOnBackPressed(Boolean.FALSE)
                        .setDismissOnTouchOutside(false)
                        .setHasShadowBg(Boolean.TRUE)
                        .applyTo(new TaskShiWanRulesDialog
                                (mContext, TextUtils.isEmpty(mShiWanTopDetailResponse.taskRule) ? "" : mShiWanTopDetailResponse.taskRule))
                        .show();
            }
        });

        final TextView tvCountdownDay = (TextView) holder.getView(R.id.tv_countdown_day);
        final TextView tvCountdownHour = (TextView) holder.getView(R.id.tv_countdown_hour);
        final TextView tvCountdownMin = (TextView) holder.getView(R.id.tv_countdown_min);
        final TextView tvCountdownSec = (TextView) holder.getView(R.id.tv_countdown_sec);

        RecyclerView recyclerView = holder.getView(R.id.rv_shiwan_task);
        //photo list 4列
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // A new adapter over the same list on each bind; the previous adapter is no longer
        // referenced by this delegate.
        adapter = new BaseRecyclerAdapter(mContext, mSHiWanTaskList);
        adapter.addItemViewDelegate(new TaskShiWanDelegate(mContext, owner, mSHiWanTaskList));
        recyclerView.setAdapter(adapter);


        // Applies what the list already holds at bind time, before any bus callback for this bind
        // has run.
        if (mSHiWanTaskList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            rlShiwanContent.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            rlShiwanContent.setVisibility(View.GONE);
        }

        // Top-detail updates go through ShiWanTaskObserver, which receives the views bound here.
        // Task-list updates are handled inline. Both observers are scoped to owner; the ones an
        // earlier bind added are removed first, so only this bind's views are updated.
        LiveDataBus.EventHolder companion = LiveDataBus.instance;
        // Dropping this owner's observers on both channels first keeps repeated binds from
        // stacking observers that write to views of earlier binds.
        companion.getInstance().with(LiveDataConst.TaskCenterShiWanTopDetailDate).removeObservers(owner);
        companion.getInstance().with(LiveDataConst.TaskCenterShiWanTaskDate).removeObservers(owner);
        companion.getInstance()
                .with(LiveDataConst.TaskCenterShiWanTopDetailDate)
                .observe(owner, new ShiWanTaskObserver(
                        this,
                        tvRankInfo,
                        rlPhotoWall,
                        rlRankOne,
                        ivUserPhotoOne,
                        tvNameOne,
                        tvGoldOne,
                        rlRankTwo,
                        ivUserPhotoTwo,
                        tvNameTwo,
                        tvGoldTwo,
                        rlRankThere,
                        ivUserPhotoThere,
                        tvNameThere,
                        tvGoldThere,
                        tvCountdownDay,
                        tvCountdownHour,
                        tvCountdownMin,
                        tvCountdownSec
                ));
        companion.getInstance()
                .with(LiveDataConst.TaskCenterShiWanTaskDate)
                .observe(owner, (Object o) -> {
                    // A null payload skips the refill but still runs the visibility check below.
                    if (o != null) {
                        if (o instanceof QueryShiWanListResponse) {
                            mSHiWanTaskResponse = (QueryShiWanListResponse) o;
                        }
                        // A taskList of five items replaces the list with those five and shows the
                        // grid; a null or empty taskList clears the list, which hides the
                        // container.
                        if (mSHiWanTaskResponse.taskList != null && mSHiWanTaskResponse.taskList.size() > 0) {
                            mSHiWanTaskList.clear();
                            mSHiWanTaskList.addAll(mSHiWanTaskResponse.taskList);
                            adapter.notifyDataSetChanged();
                        } else {
                            mSHiWanTaskList.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    //如果列表为空,容器不显示
                    if (mSHiWanTaskList.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        rlShiwanContent.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        rlShiwanContent.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Static entry that passes the bound views and the raw payload to applyTopDetail on the given
     * delegate.
     */
    public static void bindTopDetail(TaskCenterShiWanDelagate obj, AppCompatTextView tvRankInfo, RelativeLayout rlPhotoWall, RelativeLayout rlRankOne, RoundImageView ivUserPhotoOne, AppCompatTextView tvNameOne, TextView tvGoldOne, RelativeLayout rlRankTwo, RoundImageView ivUserPhotoTwo, AppCompatTextView tvNameTwo, TextView tvGoldTwo, RelativeLayout rlRankThere, RoundImageView ivUserPhotoThere, AppCompatTextView tvNameThere, TextView tvGoldThere, TextView tvCountdownDay, TextView tvCountdownHour, TextView tvCountdownMin, TextView tvCountdownSec, Object o) {
        obj.applyTopDetail(tvRankInfo, rlPhotoWall, rlRankOne, ivUserPhotoOne, tvNameOne, tvGoldOne, rlRankTwo, ivUserPhotoTwo, tvNameTwo, tvGoldTwo, rlRankThere, ivUserPhotoThere, tvNameThere, tvGoldThere, tvCountdownDay, tvCountdownHour, tvCountdownMin, tvCountdownSec, o);
    }

    /**
     * Fills the rank header text, the three rank slots and the countdown from the payload, caching
     * it in mShiWanTopDetailResponse first when it has the matching type.
     */
    private void applyTopDetail(AppCompatTextView tvRankInfo, RelativeLayout rlPhotoWall, RelativeLayout rlRankOne, RoundImageView ivUserPhotoOne, AppCompatTextView tvNameOne, TextView tvGoldOne, RelativeLayout rlRankTwo, RoundImageView ivUserPhotoTwo, AppCompatTextView tvNameTwo, TextView tvGoldTwo, RelativeLayout rlRankThere, RoundImageView ivUserPhotoThere, AppCompatTextView tvNameThere, TextView tvGoldThere, TextView tvCountdownDay, TextView tvCountdownHour, TextView tvCountdownMin, TextView tvCountdownSec, Object params) {

        if (params != null) {
            if (params instanceof QueryShiWanTopDetailResponse) {
                mShiWanTopDetailResponse = (QueryShiWanTopDetailResponse) params;
            }
            // Both totalReward and tragetNum must be non-empty; otherwise the header text is
            // cleared.
            if (!TextUtils.isEmpty(mShiWanTopDetailResponse.totalReward) && !TextUtils.isEmpty(mShiWanTopDetailResponse.tragetNum)) {

                // Each value is wrapped in a font color tag that Html.fromHtml renders in the
                // formatted string; totalGold puts monetaryUnit before totalReward, so "$" and
                // "50" give "$50".
                String tragetNum = "<font color='#FFFA67' >" + mShiWanTopDetailResponse.tragetNum + "</font>";
                String totalGold = "<font color='#FFFA67' >" + mShiWanTopDetailResponse.monetaryUnit +
                        mShiWanTopDetailResponse.totalReward + "</font>";
                tvRankInfo.setText(Html.fromHtml(mContext.getString(R.string.top_app_game_gold_coins_share, tragetNum, totalGold)));
            } else {
                tvRankInfo.setText("");
            }

            // With any top items the wall is shown and slots one to three take indexes 0 to 2 when
            // present; with two items, slot three shows the default photo, the to_be_listed text
            // and no gold.
            if (mShiWanTopDetailResponse.topItems != null && mShiWanTopDetailResponse.topItems.size() > 0) {
                rlPhotoWall.setVisibility(View.VISIBLE);

                if (mShiWanTopDetailResponse.topItems != null && mShiWanTopDetailResponse.topItems.size() >= 1) {
                    rlRankOne.setVisibility(View.VISIBLE);
                    QueryShiWanTopDetailResponse.ShiWanTaskItem item = mShiWanTopDetailResponse.topItems.get(0);
                    // Placeholder and error image are both default_photo, so a missing or failing
                    // photo URL still shows the default avatar.
                    Glide.with(mContext)
                            .load(item.photo)
                            .centerCrop()
                            .placeholder(R.drawable.default_photo)
                            .error(R.drawable.default_photo)
                            .into(ivUserPhotoOne);
                    // A null or empty nickName or totalGold is shown as an empty string rather
                    // than left from an earlier bind.
                    tvNameOne.setText(!TextUtils.isEmpty(item.nickName) ? item.nickName : "");
                    tvGoldOne.setText(!TextUtils.isEmpty(item.totalGold) ? item.totalGold : "");
                    tvGoldOne.setVisibility(View.VISIBLE);
                } else {
                    rlRankOne.setVisibility(View.VISIBLE);
                    ivUserPhotoOne.setImageResource(R.drawable.default_photo);
                    tvNameOne.setText(R.string.to_be_listed);
                    tvGoldOne.setVisibility(View.INVISIBLE);
                }
                if (mShiWanTopDetailResponse.topItems != null && mShiWanTopDetailResponse.topItems.size() >= 2) {
                    rlRankTwo.setVisibility(View.VISIBLE);

                    QueryShiWanTopDetailResponse.ShiWanTaskItem item = mShiWanTopDetailResponse.topItems.get(1);
                    Glide.with(mContext)
                            .load(item.photo)
                            .centerCrop()
                            .placeholder(R.drawable.default_photo)
                            .error(R.drawable.default_photo)
                            .into(ivUserPhotoTwo);
                    tvNameTwo.setText(!TextUtils.isEmpty(item.nickName) ? item.nickName : "");
                    tvGoldTwo.setText(!TextUtils.isEmpty(item.totalGold) ? item.totalGold : "");
                    tvGoldTwo.setVisibility(View.VISIBLE);
                } else {
                    // Missing slots stay visible as placeholders instead of collapsing.
                    rlRankTwo.setVisibility(View.VISIBLE);
                    ivUserPhotoTwo.setImageResource(R.drawable.default_photo);
                    tvNameTwo.setText(R.string.to_be_listed);
                    tvGoldTwo.setVisibility(View.GONE);
                }
                if (mShiWanTopDetailResponse.topItems != null && mShiWanTopDetailResponse.topItems.size() >= 3) {
                    rlRankThere.setVisibility(View.VISIBLE);
                    QueryShiWanTopDetailResponse.ShiWanTaskItem item = mShiWanTopDetailResponse.topItems.get(2);
                    Glide.with(mContext)
                            .load(item.photo)
                            .centerCrop()
                            .placeholder(R.drawable.default_photo)
                            .error(R.drawable.default_photo)
                            .into(ivUserPhotoThere);
                    tvNameThere.setText(!TextUtils.isEmpty(item.nickName) ? item.nickName : "");
                    tvGoldThere.setText(!TextUtils.isEmpty(item.totalGold) ? item.totalGold : "");
                    tvGoldThere.setVisibility(View.VISIBLE);
                } else {
                    rlRankThere.setVisibility(View.VISIBLE);
                    ivUserPhotoThere.setImageResource(R.drawable.default_photo);
                    tvNameThere.setText(R.string.to_be_listed);
                    tvGoldThere.setVisibility(View.GONE);
                }
            } else {
                //默认显示
                if (TextUtils.isEmpty(mShiWanTopDetailResponse.taskId)) {
                    rlPhotoWall.setVisibility(View.GONE);
                } else {
                    rlPhotoWall.setVisibility(View.VISIBLE);
                    rlRankOne.setVisibility(View.VISIBLE);
                    ivUserPhotoOne.setImageResource(R.drawable.default_photo);
                    tvNameOne.setText(R.string.to_be_listed);
                    // Slot one hides its gold with INVISIBLE, which keeps its space, while slots
                    // two and three use GONE, which collapses theirs.
                    tvGoldOne.setVisibility(View.INVISIBLE);

                    rlRankTwo.setVisibility(View.VISIBLE);
                    ivUserPhotoTwo.setImageResource(R.drawable.default_photo);
                    tvNameTwo.setText(R.string.to_be_listed);
                    tvGoldTwo.setVisibility(View.GONE);


                    rlRankThere.setVisibility(View.VISIBLE);
                    ivUserPhotoThere.setImageResource(R.drawable.default_photo);
                    tvNameThere.setText(R.string.to_be_listed);
                    tvGoldThere.setVisibility(View.GONE);
                }
            }
            // Each payload with a positive countDownTime starts a new timer from that value; an
            // existing timer gets onFinish before its reference is replaced.
            if (mShiWanTopDetailResponse.countDownTime > 0) {
                if (mTimeCount != null) {
                    mTimeCount.onFinish();
                }
                // countDownTime is passed in as milliseconds with a 1000 ms tick, matching the
                // millisecond arithmetic in onTick.
                mTimeCount = new CountDownTimerHelper(mShiWanTopDetailResponse.countDownTime, 1000,
                        new CountDownTimerHelper.TickListener() {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // For 93,784,000 ms: days 1 (86,400,000), remainder 7,384,000
                                // gives hours 2, remainder 184,000 gives minutes 3, remainder
                                // 4,000 gives seconds 4, shown as "02", "03", "04" with a day
                                // label of 1.
                                long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                                long hours = (millisUntilFinished - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                                long minutes = (millisUntilFinished - days * (1000 * 60 * 60 * 24)
                                        - hours * (1000 * 60 * 60)) / (1000 * 60);
                                long second = (millisUntilFinished - days * (1000 * 60 * 60 * 24)
                                        - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
                                // Zero-pads to two digits; after the subtractions hours stay
                                // within 0 to 23 and minutes and seconds within 0 to 59.
                                String hoursTxt = hours < 10 ? "0" + hours : ("" + hours);
                                String minutesTxt = minutes < 10 ? "0" + minutes : ("" + minutes);
                                String secondTxt = second < 10 ? "0" + second : ("" + second);
                                // The day field is shown only while at least one full day remains,
                                // though its text is updated on every tick.
                                if (days > 0) {
                                    tvCountdownDay.setVisibility(View.VISIBLE);
                                } else {
                                    tvCountdownDay.setVisibility(View.GONE);
                                }
                                tvCountdownDay.setText(days + mContext.getString(R.string.day_countdown));
                                tvCountdownHour.setText(hoursTxt);
                                tvCountdownMin.setText(minutesTxt);
                                tvCountdownSec.setText(secondTxt);
                            }

                            @Override
                            public void finish() {
                                tvCountdownDay.setText("0" + mContext.getString(R.string.day_countdown));
                                tvCountdownDay.setVisibility(View.GONE);

                                tvCountdownHour.setText("00");
                                tvCountdownMin.setText("00");
                                tvCountdownSec.setText("00");
                            }
                        });
                mTimeCount.start();
            } else {
                // A zero or negative countDownTime shows the zero display without starting a timer
                // and leaves any existing timer untouched.
                tvCountdownDay.setText("0" + mContext.getString(R.string.day_countdown));
                tvCountdownDay.setVisibility(View.GONE);

                tvCountdownHour.setText("00");
                tvCountdownMin.setText("00");
                tvCountdownSec.setText("00");
            }
        } else {
            // A null payload hides the whole ranking block and ends any running countdown via
            // onFinish.
            rlPhotoWall.setVisibility(View.GONE);
            if (mTimeCount != null) {
                mTimeCount.onFinish();
            }
        }

    }
}
