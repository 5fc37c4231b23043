/*
 * Inflates a reading-page panel that invites the reader to watch a reward video, and recolours it
 * for day or night reading. Each constructor calls init, which binds the child views and wires the
 * watch button; setData relies on those bindings. A tap on the button only acts when the view sits
 * inside ReadActivity: it either shows the reward ad through RewardAdManager and requests an issue
 * card for "readNovel", or opens a dialog saying no ad is available. setData fills the info text
 * and picks the colour scheme from ReadSettingManager's day mode.
 */
package xyz.jaldedex.myreader.widget.page;

import app.reader.ReadSettingManager;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class AdVideoView extends RelativeLayout {
    private TextView tv_info;
    public ImageView iv_cover;
    public ImageView iv_cover2;
    private RelativeLayout rl_ad;
    private TextView tv_watch_ad_video;
    public RelativeLayout rl_container;


    public AdVideoView(Context context) {
        super(context);
        init();
    }


    public AdVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_ad_video, this);
        tv_info = view.findViewById(R.id.tv_info);
        iv_cover2 = view.findViewById(R.id.iv_cover2);
        rl_ad = view.findViewById(R.id.rl_ad);
        tv_watch_ad_video = view.findViewById(R.id.tv_watch_ad_video);
        // The click handler runs both its checks at tap time, so an ad that loads after the view
        // is built is still offered.
        tv_watch_ad_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //看广告
                    if (getContext() instanceof ReadActivity) {
                        // The flag is set before the ad checks, so it is 3 even when the
                        // not-available dialog is shown instead of the ad.
                        ReadActivity.flag = 3;
                        ReadActivity readActivity = (ReadActivity) getContext();
                        // 检查广告位是否启用，并检查广告是否已加载
                        if (AdListPositionHelper.isAdPositionEnabled("novel_unlock_reward") 
                            && RewardAdManager.getInstance().isRewardAdReady()) {
                            // 使用统一的激励广告管理器显示广告
                            RewardAdManager.getInstance().showRewardAd("novel_unlock_reward", readActivity.rewardInterface);
                            //增加一次次数
                            PostEngine.request(new IssueCardRequest("readNovel"), getContext(), new RtReqCallBack<IssueCardItem>() {
                                // The request goes out right after showRewardAd is called, without
                                // waiting for the ad to finish; the returned item replaces the
                                // static ReadActivity.issueCardItem, which the activity shares.
                                @Override
                                public void onSuccess(IssueCardItem bean) {
                                    ReadActivity.issueCardItem = bean;
                                }
                            });
                        } else {
                            // Reached when the "novel_unlock_reward" position is disabled or no
                            // reward ad is loaded yet.
                            new PopupBuilder.DialogBuilder(readActivity)
                                    .applyTo(new NovelAdNotAvailableDialog(readActivity))
                                    .show();
                        }
                    }

                } catch (Exception e) {
                    // Any exception from the activity cast, ad call or request setup is printed
                    // and the tap is dropped.
                    e.printStackTrace();
                }

            }
        });
        // setData uses iv_cover and rl_container, so both must be bound here before setData is
        // called.
        iv_cover = view.findViewById(R.id.iv_cover);
        rl_container = view.findViewById(R.id.rl_container);
    }

    /**
     * Applies the text first, then one of two colour schemes, and then the reader's page
     * background to rl_ad in either mode.
     */
    public void setData(String info) {
        try {
            tv_info.setText(info);
            ReadSettingManager readSettingManager = ReadSettingManager.INSTANCE;
            if (readSettingManager.isDayMode()) {
                rl_container.setBackgroundResource(R.drawable.bg_video_day);
                iv_cover.setImageResource(R.drawable.bg_get_card_video);
                tv_watch_ad_video.setBackgroundResource(R.drawable.bg_watch_video);
                tv_watch_ad_video.setTextColor(Color.parseColor("#ffffff"));
                // The second cover image is hidden in day mode and shown only in night mode.
                iv_cover2.setVisibility(View.GONE);
                tv_info.setTextColor(Color.parseColor("#ff563605"));
            } else {
                rl_container.setBackgroundResource(R.drawable.bg_video_night);
                iv_cover.setBackgroundResource(R.drawable.bg_get_card_video);
                tv_watch_ad_video.setBackgroundResource(R.drawable.bg_watch_video_night);
                tv_watch_ad_video.setTextColor(Color.parseColor("#B0B0B0"));
                iv_cover2.setVisibility(View.VISIBLE);
                tv_info.setTextColor(Color.parseColor("#999999"));
            }
            // rl_ad follows the reader's chosen background colour rather than the day or night
            // scheme, so the panel blends into the page.
            rl_ad.setBackgroundColor(readSettingManager.getBgColor());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
