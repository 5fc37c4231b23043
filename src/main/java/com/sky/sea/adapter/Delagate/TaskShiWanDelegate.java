/*
 * Renders one list item per trial task, showing its tag, its title and a Glide-loaded photo.
 * Tapping an item starts the activity that JumpHelper resolves from its jump fields and reports
 * the click to AdTracker. The tag view of each item view gets an endless 2-second wiggle that is
 * started once and stored in the convert view's tag, so rebinding a recycled view does not start a
 * second one. When the owner is destroyed, a flag is set, and each running animator cancels itself
 * on its next frame update.
 */
package com.sky.sea.adapter.Delagate;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.QueryShiWanListResponse;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.JumpHelper;
import com.sky.sea.util.view.RoundImageView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import renmeZa.AdTracker;

import java.util.List;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

public class TaskShiWanDelegate implements ItemViewDelegate<QueryShiWanListResponse.ShiWanTaskItem>, LifecycleEventObserver {
    private Context mContext;
    private List<QueryShiWanListResponse.ShiWanTaskItem> data;
    /**
     * Set once on destroy and read by every animator's update listener; it is never reset.
     */
    private boolean destroy;

    public TaskShiWanDelegate(Context context, LifecycleOwner owner, List<QueryShiWanListResponse.ShiWanTaskItem> data) {
        this.mContext = context;
        this.data = data;
        owner.getLifecycle().addObserver(this);
        initAnimator();
    }

    /**
     * Built once in the constructor and shared by every animator this delegate starts.
     */
    private PropertyValuesHolder frameHolder1, frameHolder2, frameHolder3;

    private void initAnimator() {
        // Rotation starts at 0, swings between -5 and +5 degrees every tenth of the cycle, and
        // ends at 0. With the 2000 ms duration, each swing lasts 200 ms.
        frameHolder1 = PropertyValuesHolder.ofKeyframe("rotation",
                Keyframe.ofFloat(0.0f, 0.0f),
                Keyframe.ofFloat(0.1f, -5.0f),
                Keyframe.ofFloat(0.2f, 5.0f),
                Keyframe.ofFloat(0.3f, -5.0f),
                Keyframe.ofFloat(0.4f, 5.0f),
                Keyframe.ofFloat(0.5f, -5.0f),
                Keyframe.ofFloat(0.6f, 5.0f),
                Keyframe.ofFloat(0.7f, -5.0f),
                Keyframe.ofFloat(0.8f, 5.0f),
                Keyframe.ofFloat(0.9f, -5.0f),
                Keyframe.ofFloat(1.0f, 0.0f)
        );
        // Scale rises from 1 to 1.1 in the first 200 ms, holds there, and drops back to 1 in the
        // last 200 ms. ObjectAnimator capitalises the first letter when it builds the setter name,
        // so "ScaleX" reaches setScaleX.
        frameHolder2 = PropertyValuesHolder.ofKeyframe("ScaleX",
                Keyframe.ofFloat(0.0f, 1.0f),
                Keyframe.ofFloat(0.1f, 1.1f),
                Keyframe.ofFloat(0.2f, 1.1f),
                Keyframe.ofFloat(0.3f, 1.1f),
                Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.6f, 1.1f),
                Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.8f, 1.1f),
                Keyframe.ofFloat(0.9f, 1.1f),
                Keyframe.ofFloat(1.0f, 1.0f));
        frameHolder3 = PropertyValuesHolder.ofKeyframe("ScaleY",
                Keyframe.ofFloat(0.0f, 1.0f),
                Keyframe.ofFloat(0.1f, 1.1f),
                Keyframe.ofFloat(0.2f, 1.1f),
                Keyframe.ofFloat(0.3f, 1.1f),
                Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.6f, 1.1f),
                Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.8f, 1.1f),
                Keyframe.ofFloat(0.9f, 1.1f),
                Keyframe.ofFloat(1.0f, 1.0f));
    }

    /**
     * This returns early only if a holder is missing. The animator is stored on the convert view
     * so that convert can tell this view already has one running.
     */
    private void setAnimator(View target, ViewHolder holder) {
        if (frameHolder1 == null) {
            return;
        }
        if (frameHolder2 == null) {
            return;
        }
        if (frameHolder3 == null) {
            return;
        }
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(target, frameHolder1, frameHolder2, frameHolder3);
        objectAnimator.setDuration(2000);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The listener cancels its own animator from inside a frame update, so after
                // destroy each animator stops within one frame instead of repeating forever.
                if (valueAnimator.isRunning()) {
                    if (destroy) {
                        objectAnimator.cancel();
                    }
                }
            }
        });
        objectAnimator.start();
        holder.getConvertView().setTag(objectAnimator);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event.getTargetState() == Lifecycle.State.DESTROYED) {
            destroy = true;
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_shiwan_item_layout;
    }

    @Override
    public boolean isForViewType(QueryShiWanListResponse.ShiWanTaskItem item, int position) {
        // Matches every item whatever its position.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, QueryShiWanListResponse.ShiWanTaskItem item, int position) {
        RelativeLayout rl_shiwan = holder.getView(R.id.rl_shiwan);
        TextView tv_task_item_tag = holder.getView(R.id.tv_task_item_tag);
        RoundImageView riv_task_photo = holder.getView(R.id.riv_task_photo);
        TextView tv_task_name = holder.getView(R.id.tv_task_name);

        if (!TextUtils.isEmpty(item.taskTag)) {
            tv_task_item_tag.setVisibility(View.VISIBLE);
            tv_task_item_tag.setText(item.taskTag);
        } else {
            // INVISIBLE rather than GONE keeps the tag's space in the layout, so items without a
            // tag stay aligned.
            tv_task_item_tag.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(item.taskTitle)) {
            tv_task_name.setVisibility(View.VISIBLE);
            tv_task_name.setText(item.taskTitle);
        } else {
            tv_task_name.setVisibility(View.INVISIBLE);
        }

        // default_photo is shown while the image loads and again if the load fails.
        Glide.with(mContext).load(item.photo).centerCrop().placeholder(R.drawable.default_photo).error(R.drawable.default_photo).into(riv_task_photo);
        rl_shiwan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickThrottle.isRepeatedAction(view.getId())) {
                    return;
                }
                Intent intent = JumpHelper.resolveJumpIntent(mContext, item.jumpTo, item.url, item.extra);
                mContext.startActivity(intent);
                // The numeric taskId is turned into a string by concatenation before it is
                // reported with the "Shiwan_task" label.
                AdTracker.postAdClick(item.jumpTo, item.taskId + "", "Shiwan_task");
            }
        });

        // A recycled view already carries its animator in the tag, which keeps running on the same
        // tag view, so a new one is only started for a view that has none.
        if (holder.getConvertView().getTag() == null) {
            setAnimator(tv_task_item_tag, holder);
        }
    }
}
