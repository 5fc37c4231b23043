/*
 * A panel that offers a rewarded video ad. setData fills its label and applies day or night
 * backgrounds, colors and cover image. The button acts only when the view sits in a ReadActivity.
 * If the "novel_unlock_reward" placement is enabled and a reward ad is ready, it shows the ad
 * through the activity's rewardInterface and sends an IssueCardRequest; otherwise it opens
 * NovelAdNotAvailableDialog.
 */
package xyz.jaldedex.myreader.widget.page;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.reader.ReadSettingManager;

import com.sky.novel.dialog.NovelAdNotAvailableDialog;
import com.sky.novel.page.read.ReadActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.IssueCardRequest;
import com.sky.sea.net.response.IssueCardItem;
import com.sky.sea.util.AdListPositionHelper;
import com.sky.sea.util.RewardAdManager;

import popup.config.PopupBuilder;

public class HorizontalAdVideoView extends RelativeLayout {
    private TextView tv_info1, tv_watch_ad_video;
    public ImageView iv_cover2, iv_cover;
    private RelativeLayout rl_ad;

    public HorizontalAdVideoView(Context context) {
        super(context);
        init();
    }

    public HorizontalAdVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HorizontalAdVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_ad_video2, this);
        tv_info1 = (TextView) view.findViewById(R.id.tv_info1);
        iv_cover2 = (ImageView) view.findViewById(R.id.iv_cover2);
        iv_cover = (ImageView) view.findViewById(R.id.iv_cover);
        rl_ad = (RelativeLayout) view.findViewById(R.id.rl_ad);
        tv_watch_ad_video = (TextView) view.findViewById(R.id.tv_watch_ad_video);
        tv_watch_ad_video.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Clicks do nothing unless the hosting context is a ReadActivity, because the
                    // reward callback used below is taken from that activity.
                    if (getContext() instanceof ReadActivity) {
                        // Set before either branch runs, so it also holds when the not-available
                        // dialog is shown instead of an ad.
                        ReadActivity.flag = 3;
                        ReadActivity context = (ReadActivity) getContext();
                        if (AdListPositionHelper.isAdPositionEnabled("novel_unlock_reward") && RewardAdManager.getInstance().isRewardAdReady()) {
                            RewardAdManager.getInstance().showRewardAd("novel_unlock_reward", context.rewardInterface);

                            // Sent in the same click, right after showRewardAd returns, rather
                            // than from rewardInterface; the reply is stored in the static
                            // ReadActivity.issueCardItem.
                            PostEngine.request(new IssueCardRequest("readNovel"), getContext(), new RtReqCallBack<IssueCardItem>() {
                                @Override
                                public void onSuccess(IssueCardItem simpleBool) {
                                    ReadActivity.issueCardItem = simpleBool;
                                }
                            });
                        } else {
                            new PopupBuilder.DialogBuilder(context)
                                    .applyTo(new NovelAdNotAvailableDialog(context))
                                    .show();
                        }
                    }
                } catch (Exception e) {
                    // Any exception raised in the click is printed and swallowed, so it never
                    // leaves onClick.
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Shows the given text and applies day or night resources from isDayMode at call time. Exactly
     * one of iv_cover and iv_cover2 ends up visible, and the method has to be called again after a
     * theme switch.
     */
    public void setData(String adid) {
        try {
            tv_info1.setText(adid);
            if (ReadSettingManager.INSTANCE.isDayMode()) {//白天模式
                rl_ad.setBackgroundResource(R.drawable.bg_view_ad_video_big);
                iv_cover.setVisibility(VISIBLE);
                iv_cover2.setVisibility(GONE);
                tv_watch_ad_video.setBackgroundResource(R.drawable.bg_watch_video_big);
                tv_watch_ad_video.setTextColor(Color.parseColor("#633F00"));
                tv_info1.setTextColor(Color.parseColor("#7E4309"));
            } else {//夜晚模式
                rl_ad.setBackgroundResource(R.drawable.bg_view_ad_video_night);
                iv_cover.setVisibility(GONE);
                iv_cover2.setVisibility(VISIBLE);
                tv_watch_ad_video.setBackgroundResource(R.drawable.bg_watch_video_big_night);
                tv_watch_ad_video.setTextColor(Color.parseColor("#A3A3A3"));
                tv_info1.setTextColor(Color.parseColor("#D5B581"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
