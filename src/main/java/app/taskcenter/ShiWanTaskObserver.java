/*
 * Lets a lifecycle Observer refresh the top detail block drawn by TaskCenterShiWanDelagate. The
 * delegate and eighteen views are captured once in the constructor. Every change notification
 * hands them, together with the new value, to the static bindTopDetail. The class keeps no other
 * state, so all rendering decisions live in bindTopDetail, and the captured references stay fixed
 * for the observer's lifetime.
 */
package app.taskcenter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.sky.sea.adapter.Delagate.TaskCenterShiWanDelagate;
import com.sky.sea.util.view.RoundImageView;

public final class ShiWanTaskObserver implements Observer {
    /**
     * Passed back as the first argument of bindTopDetail; the views below are passed in the same
     * order as they are declared here.
     */
    public final TaskCenterShiWanDelagate delegate;
    public final AppCompatTextView titleView;
    public final RelativeLayout timeLayout;
    public final RelativeLayout bgLayout;
    public final RoundImageView bgImage;
    public final AppCompatTextView subtitleView;
    public final TextView badgeView;
    public final RelativeLayout rewardLayout;
    public final RoundImageView rewardIcon;
    public final AppCompatTextView rewardTitleView;
    public final TextView rewardTextView;
    public final RelativeLayout actionLayout;
    public final RoundImageView actionIcon;
    public final AppCompatTextView actionTitleView;
    public final TextView actionTextView;
    public final TextView statusView;
    public final TextView progressView;
    public final TextView countView;
    public final TextView hintView;

    /**
     * Parameter order mirrors the field order and bindTopDetail's argument order; a view passed in
     * the wrong slot would be filled with another view's content, and many slots share a type, so
     * such a swap still compiles.
     */
    public ShiWanTaskObserver(TaskCenterShiWanDelagate delegate, AppCompatTextView titleView, RelativeLayout timeLayout, RelativeLayout bgLayout, RoundImageView bgImage, AppCompatTextView subtitleView, TextView badgeView, RelativeLayout rewardLayout, RoundImageView rewardIcon, AppCompatTextView rewardTitleView, TextView rewardTextView, RelativeLayout actionLayout, RoundImageView actionIcon, AppCompatTextView actionTitleView, TextView actionTextView, TextView statusView, TextView progressView, TextView countView, TextView hintView) {
        this.delegate = delegate;
        this.titleView = titleView;
        this.timeLayout = timeLayout;
        this.bgLayout = bgLayout;
        this.bgImage = bgImage;
        this.subtitleView = subtitleView;
        this.badgeView = badgeView;
        this.rewardLayout = rewardLayout;
        this.rewardIcon = rewardIcon;
        this.rewardTitleView = rewardTitleView;
        this.rewardTextView = rewardTextView;
        this.actionLayout = actionLayout;
        this.actionIcon = actionIcon;
        this.actionTitleView = actionTitleView;
        this.actionTextView = actionTextView;
        this.statusView = statusView;
        this.progressView = progressView;
        this.countView = countView;
        this.hintView = hintView;
    }

    @Override
    public final void onChanged(Object obj) {
        // Observer is used as a raw type, so the changed value arrives as Object and is forwarded
        // uncast; interpreting it is left entirely to bindTopDetail.
        TaskCenterShiWanDelagate.bindTopDetail(delegate, titleView, timeLayout, bgLayout, bgImage, subtitleView, badgeView, rewardLayout, rewardIcon, rewardTitleView, rewardTextView, actionLayout, actionIcon, actionTitleView, actionTextView, statusView, progressView, countView, hintView, obj);
    }
}
