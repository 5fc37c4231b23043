/*
 * Compound view that inflates a layout holding a CustomCircleProgressBar and an icon, passes
 * progress calls on to the bar, and switches the icon between a coin image and a wobbling treasure
 * image. treasureShown records which icon is showing. setProgress and setProgressByInit choose the
 * icon by comparing the given progress with the bar's maximum. The rotation animator is built once
 * in initView, after the icon has been found, and only showTreasureIcon starts it.
 */
package com.sky.sea.weight;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.sky.sea.callback.IProgressMaxListener;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.CustomCircleProgressBar;

/**
 * 阅读任务进度组件
 **/
public class ReadGroupProgressView extends RelativeLayout {

    // 圆形进度视图组件
    public CustomCircleProgressBar progressBar;
    public ImageView icon;
    public ObjectAnimator rotateAnimator;

    public boolean treasureShown;

    public ReadGroupProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The keyframes are angles in degrees, so one 1500 ms cycle tilts the icon to 8, swings to -20
     * and settles back at 0, then repeats without end. It must run after icon is found, because
     * the animator targets that view.
     */
    public final void createRotateAnimator() {
        rotateAnimator = ObjectAnimator.ofFloat(icon, "rotation",
                0f, 8f, -20f,6f, -6f, 0f, 1f, 0f);
        rotateAnimator.setDuration(1500);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
    }

    public void startProgressAnimation() {
        if (progressBar != null) {
            progressBar.startProgressAnimation();
        }
    }

    /**
     * Only the wobble stops; the icon stays at whatever angle it had reached.
     */
    public void cancelAnimation() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }

    public boolean isTreasureShown() {
        return treasureShown;
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.viewgroup_read_progress_layout, this, true);
        progressBar = findViewById(R.id.roundProgress_view);
        icon = findViewById(R.id.icon);
        createRotateAnimator();
    }

    /**
     * 设置金币
     */
    public void showCoinsIcon() {
        treasureShown = false;
        if (icon != null) {
            icon.setImageResource(R.drawable.icon_coins_read);
            if (rotateAnimator != null) rotateAnimator.cancel();
        }
    }

    /**
     * Returns 0 when the layout supplied no progress bar.
     */
    public float getProgress() {
        if (progressBar != null) {
            return progressBar.getProgress();
        }
        return 0;
    }

    /**
     * 设置宝箱
     */
    public void showTreasureIcon() {
        treasureShown = true;
        if (icon != null) {
            icon.setImageResource(R.drawable.icon_treasurechest);
            if (rotateAnimator != null) {
                // Cancelling first makes a repeated call restart the wobble from its first
                // keyframe.
                rotateAnimator.cancel();
                rotateAnimator.start();
            }
        }
    }

    /**
     * 更新当前进度
     */
    public void updateProgress(int currentProgress, int maxProgress, int readRemainNum) {
        // Only the bar changes here; the icon and treasureShown are left as they were.
        if (progressBar != null)
            progressBar.updateProgress(currentProgress, maxProgress, readRemainNum);
    }

    /**
     * 初始化进度
     */
    public void setProgress(int currentProgress) {
        if (progressBar != null) {
            progressBar.setProgressByInit(currentProgress);
            // The match is exact. Example: with max 100, progress 100 shows the treasure, while 99
            // or anything above 100 shows coins.
            boolean isMax = currentProgress == progressBar.getMaxProgress();
            // The show methods also set this flag, so both writes always agree.
            this.treasureShown = isMax;
            if (isMax)
                showTreasureIcon();
            else
                showCoinsIcon();
        }
    }

    /**
     * Same steps as setProgress.
     */
    public void setProgressByInit(int currentProgress) {
        if (progressBar != null) {
            progressBar.setProgressByInit(currentProgress);
            boolean isMax = currentProgress == progressBar.getMaxProgress();
            this.treasureShown = isMax;
            if (isMax)
                showTreasureIcon();
            else
                showCoinsIcon();
        }
    }

    /**
     * 最大进度回调
     */
    public void setProgressMaxListener(IProgressMaxListener listener) {
        if (progressBar != null) progressBar.setProgressMaxListener(listener);
    }

}
