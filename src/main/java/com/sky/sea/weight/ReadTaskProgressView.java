/*
 * Compound LinearLayout for an article-reading task. It shows a read/total count, a horizontal bar
 * at 30 units per article, the gold amount, and a tip bubble that fades out. setReadRewardResponse
 * drives it from a reward response: it sets the count, animates the bar from its current value to
 * the new position, then decides whether to show a tip. That decision depends on the first-reward
 * flag, a stored one-time flag and a stored percentage. When the tip for a finished task fades,
 * the bar and count drop to 0 and redTipDismisListener receives the response.
 */
package com.sky.sea.weight;

import storage.prefs.local.impl.AppLogger;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sky.sea.callback.IRedTipDismisListener;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.ArticleValidReadRewardResponse;

import java.text.DecimalFormat;
import java.util.Random;

/**
 * 阅读任务进度组件
 **/
public class ReadTaskProgressView extends LinearLayout {

    public RelativeLayout tipLayout;
    public TextView tipText, readNumText, readCountText, readGoldText;
    public ProgressBar progressBar;

    /**
     * Holds the most recent bar animation; each animateProgress call replaces it.
     */
    public ValueAnimator progressAnimator;

    public ObjectAnimator fadeAnimator;

    /**
     * Bar maximum: 100 until a total arrives, then total × 30.
     */
    public int progressMax = 100;

    /**
     * 红点消失监听
     */
    public IRedTipDismisListener redTipDismisListener;

    public ReadTaskProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_read_task_progress_layout, this, true);
        tipLayout = findViewById(R.id.rl_tip);
        tipText = findViewById(R.id.tv_tip);
        readNumText = findViewById(R.id.tv_read_num);
        readCountText = findViewById(R.id.tv_read_count);
        readGoldText = findViewById(R.id.tv_read_gold);
        progressBar = findViewById(R.id.pb_read_task);

        progressBar.setMax(progressMax);
    }

    public final void fadeOutAndDismiss(View view, boolean isOpen, ArticleValidReadRewardResponse response) {
        // The four alpha keyframes are evenly spaced in time, so the tip stays fully opaque for
        // about the first third of the 4 seconds and then fades out.
        fadeAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 1f, 0.8f, 0f);
        fadeAnimator.setDuration(4000);
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // onAnimationEnd also runs when the fade is cancelled, so the tip is still hidden.
                // isOpen is true only for a finished task; then the bar and count restart from
                // zero before the listener is told.
                if (tipLayout != null) tipLayout.setVisibility(GONE);
                if (isOpen) {
                    if (progressBar != null) progressBar.setProgress(0);
                    if (readNumText != null) readNumText.setText("0");
                    if (redTipDismisListener != null)
                        redTipDismisListener.onRedTipDismis(response);
                }

            }
        });
        fadeAnimator.start();
    }

    public final void animateProgress(int from, int to) {
        // ofInt with no target animates a bare number, so values reach the bar only through the
        // update listener below.
        progressAnimator = ObjectAnimator.ofInt(from, to);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (progressBar != null)
                    progressBar.setProgress((Integer) animation.getAnimatedValue());
            }
        });
        // One second with a linear interpolator, so the bar moves at a steady rate.
        progressAnimator.setStartDelay(10);
        progressAnimator.setDuration(1000);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();
    }

    /**
     * 刷新进度
     *
     * @param readedNum     已阅读数量
     * @param readTotalNum  总阅读数
     */
    public void setReadProgress(int readedNum, int readTotalNum) {
        if (readNumText != null)
            readNumText.setText(readedNum + "");
        if (readCountText != null) {
            readCountText.setText("/" + readTotalNum);
            // The total turns red once every article is read.
            if (readedNum == readTotalNum) {
                readCountText.setTextColor(ContextCompat.getColor(getContext(), R.color.red_eb562d));
            } else {
                readCountText.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_777777));
            }
        }

        if (progressBar != null) {
            // readTotalNum must be positive, because it is a divisor. Example: total 5 gives max
            // 150, and 2 read gives 2 × 30 = 60.
            progressMax = readTotalNum * 30;
            progressBar.setMax(progressMax);
            progressBar.setProgress(readedNum * (progressMax / readTotalNum));
        }
    }

    /**
     * 展示阅读金币
     *
     * @param readGold 阅读金币
     */
    public void setReadGold(int readGold) {
        // Groups thousands in the default locale, e.g. 12345 becomes "+12,345".
        if (readGoldText != null) {
            DecimalFormat format = new DecimalFormat("#,###");
            readGoldText.setText("+" + format.format(readGold));
        }
    }

    /**
     * 展示实时进度
     * @param response 实时文章阅读进度
     */
    public void setReadRewardResponse(ArticleValidReadRewardResponse response) {
        // Callers must pass a non-null response, because its counts are read here before the check
        // below. Example: total 5 with 2 remaining gives 3 read.
        int readedNum = response.getReadTotalNum() - response.getReadRemainNum();
        int total = response.getReadTotalNum();
        if (response != null) {
            if (readNumText != null)
                readNumText.setText(readedNum + "");
            if (readCountText != null) {
                readCountText.setText("/" + total);
                if (readedNum == total) {
                    readCountText.setTextColor(ContextCompat.getColor(getContext(), R.color.red_eb562d));
                } else {
                    readCountText.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_777777));
                }
            }
        }

        if (progressBar != null) {
            progressMax = total * 30;
            progressBar.setMax(progressMax);
            // The two targets are equal when all are read, since progressMax / total is exactly
            // 30. Example: 3 of 5 read animates toward 90 out of 150.
            if (readedNum == total) {
                //抵达宝箱
                animateProgress(progressBar.getProgress(), progressMax);
            } else {
                animateProgress(progressBar.getProgress(), (progressMax / total) * readedNum);
            }
        }


        //提示消息
        if (response.getReadFristReward() != 1) {
            // The one-time flag is set only on the not-finished path, so a completion tip shown
            // first does not use up the forced progress tip.
            boolean firstShowReadTaskTips = AppLogger.getBoolean("first_show_read_task_tip", false);
            if (!firstShowReadTaskTips) {
                //强制显示一个提示
                if (readedNum == total) {
                    tipText.setText(getContext().getString(R.string.congratulations_got_gold, "" + response.getReadRewardgold()));
                    tipLayout.setVisibility(VISIBLE);
                    fadeOutAndDismiss(tipLayout, true, response);

                } else {
                    AppLogger.putBoolean("first_show_read_task_tip", true);
                    // Picks the plural string when more than one article remains. Example: 2 of 5
                    // left passes "2" and the gold amount.
                    tipText.setText(getContext().getString(total - readedNum > 1 ? R.string.read_rewarded_mores : R.string.read_rewarded_more, "" + (total - readedNum), "" + response.getReadRewardgold()));
                    tipLayout.setVisibility(VISIBLE);
                    fadeOutAndDismiss(tipLayout, false, response);
                }

            } else {
                //抵达宝箱，提示获得金币奖励
                if (readedNum == total) {
                    tipText.setText(getContext().getString(R.string.congratulations_got_gold, "" + response.getReadRewardgold()));
                    tipLayout.setVisibility(VISIBLE);
                    fadeOutAndDismiss(tipLayout, true, response);
                } else {
                    //读取提示概率配置
                    //配置参数为0不展示 100展示 否则与随机值比较决定是否展示
                    int readTaskTipsRatio = AppLogger.getInt("read_task_tips_ratio", 0);
                    int max = 100;
                    Random random = new Random();
                    int r = random.nextInt(max);
                    if (!(readTaskTipsRatio == 0)) {
                        if (readTaskTipsRatio >= 100 || readTaskTipsRatio >= r) {
                            tipText.setText(getContext().getString(total - readedNum > 1 ? R.string.read_rewarded_mores : R.string.read_rewarded_more, "" + (total - readedNum), "" + response.getReadRewardgold()));
                            tipLayout.setVisibility(VISIBLE);
                            fadeOutAndDismiss(tipLayout, false, response);
                        }
                    }
                }
            }
        } else {
            // With the first-reward flag set, only finishing the task shows a tip.
            if (readedNum == total) {
                //强制显示一个提示
                tipText.setText(getContext().getString(R.string.congratulations_got_gold, "" + response.getReadRewardgold()));
                tipLayout.setVisibility(VISIBLE);
                fadeOutAndDismiss(tipLayout, true, response);
            }
        }
    }

    /**
     * The listener is called only after a finished-task tip fades.
     */
    public void setRedTipDismisListener(IRedTipDismisListener listener) {
        this.redTipDismisListener = listener;
    }

}
