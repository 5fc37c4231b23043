/*
 * Hosts a two-page screen: messages on page 0 and notices on page 1, in a ViewPager with a tab
 * indicator. The showType extra, read in onCreate before the pages are built, picks the starting
 * page. The right title text, which clears messages, is visible only on the message page. Tapping
 * it logs an analytics event and opens a confirmation dialog when the message fragment has items.
 * Activity results are passed on to both fragments, and each resume logs a screen view.
 */
package com.sky.sea.home.message;

import app.dialog.CleanMessageDialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.SaveHistoryPagerAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.ClickThrottle;

import ui.tabs.SimpleTabAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.indicator.ViewPagerHelper;

public class MessageAndNoticeActivity extends BaseActivity implements View.OnClickListener {
    private static final String SHOWTYPE = "showType";
    /**
     * Builds the launch intent. Passing "1" opens the notice page; any other non-empty value opens
     * the message page.
     */
    public static Intent getIntent(Context context, String showType) {
        Intent intent = new Intent(context, MessageAndNoticeActivity.class);
        intent.putExtra(SHOWTYPE, showType);
        return intent;
    }
    @ViewInject(R.id.vp_message_info)
    public ViewPager vp_message_info;
    @ViewInject(R.id.magic_indicator)
    public MagicIndicator magic_indicator;

    @ViewInject(R.id.title_iv_left_image)
    public  ImageView title_iv_left_image;
    @ViewInject(R.id.title_tv_right_text)
    public  TextView  title_tv_right_text;
    /**
     * The order of this list sets the page indexes that the showType check and the page listener
     * rely on: 0 is messages, 1 is notices.
     */
    private List<Fragment> fragmentList = new ArrayList();
    private MessageFragment messageFragment;
    private NoticeFragment noticeFragment;
    private final  String JUMP_MESSAGE="0";
    private final  String JUMP_NOTICE="1";
    private    String mShowType;
    private SimpleTabAdapter messageAndNoticeNavigatorAdapter;

    private void initTitle() {
        title_iv_left_image.setImageResource(R.drawable.back);
        title_iv_left_image.setVisibility(View.VISIBLE);

        title_tv_right_text.setText(R.string.empty);
        title_tv_right_text.setTextColor(getResources().getColor(R.color.tv_e9445b));
        title_tv_right_text.setVisibility(View.VISIBLE);
    }

    private void initAllView() {
        String[] titles = new String[]{getString(R.string.message), getString(R.string.notice)};
        List<String> titleList = Arrays.asList(titles);
        // One empty Bundle is given to both fragments as their arguments.
        Bundle bundle = new Bundle();
        messageFragment = new MessageFragment();
        messageFragment.setArguments(bundle);
        noticeFragment = new NoticeFragment();
        noticeFragment.setArguments(bundle);
        fragmentList.add(messageFragment);
        fragmentList.add(noticeFragment);
        SaveHistoryPagerAdapter pagerAdapter = new SaveHistoryPagerAdapter(getSupportFragmentManager(), titles, fragmentList);
        // A limit of 2 keeps both pages alive while the user switches between them.
        vp_message_info.setOffscreenPageLimit(2);
        vp_message_info.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);

        messageAndNoticeNavigatorAdapter = new SimpleTabAdapter(this, titleList, vp_message_info);
        commonNavigator.setAdapter(messageAndNoticeNavigatorAdapter);
        magic_indicator.setNavigator(commonNavigator);
        // Links the indicator to the pager so tab selection and page swipes stay in sync.
        ViewPagerHelper.bind(magic_indicator, vp_message_info);
        // Without a showType the pager stays on page 0, and the clear text keeps the visibility
        // set in initTitle.
        if (!TextUtils.isEmpty(mShowType)) {
            if (mShowType.equals(JUMP_NOTICE)) {
                vp_message_info.setCurrentItem(1);
                title_tv_right_text.setVisibility(View.GONE);
            } else {
                vp_message_info.setCurrentItem(0);
                title_tv_right_text.setVisibility(View.VISIBLE);
            }
        }
    }
    private void initListener() {
        vp_message_info.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // The clear action only applies to messages, so it is hidden on the notice page.
                if (position == 0) {
                    title_tv_right_text.setVisibility(View.VISIBLE);
                } else {
                    title_tv_right_text.setVisibility(View.GONE);
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    /**
     * activity返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes each result to both fragments, whichever one started the request.
        if (fragmentList != null && fragmentList.size() > 0) {
            for (Fragment fragment : fragmentList) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
    private void initData() {
    }
    @OnClick({R.id.title_iv_left_image, R.id.title_tv_right_text})
    @Override
    public void onClick(View v) {
        // Repeated taps on the same view id within the throttle window are dropped.
        if (ClickThrottle.isRepeatedAction(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.title_iv_left_image:
                finish();
                break;
            case R.id.title_tv_right_text:
                // 数据埋点
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("me_message_empty"));
                // 清空消息
                if (null != messageFragment) {
                    // The dialog opens only when the message fragment reports at least one item;
                    // otherwise the tap only logs the event.
                    if (messageFragment.getDataSize() > 0) {
                        //清空消息
                        CleanMessageDialog cleanCacheDialog = new CleanMessageDialog();
                        cleanCacheDialog.showCleanMessageDialog(MessageAndNoticeActivity.this);
                    }
                }
                break;
            default:
                break;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_notice_layout);
        ViewUtils.inject(MessageAndNoticeActivity.this);
        // The extra must be read before initAllView, which uses mShowType to choose the starting
        // page.
        if (getIntent().hasExtra(SHOWTYPE)) {
            mShowType = getIntent().getStringExtra(SHOWTYPE);
        }
        initTitle();
        initAllView();
        initListener();
        initData();
    }
    @Override
    public void onPause() {
        super.onPause();
        isFront = true;
    }
    @Override
    public void onResume() {
        super.onResume();
        // The screen view is logged only when the application instance is available.
        if (MainApplication.getInstance() != null) {
            // 谷歌 analytics screen_view
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, MainApplication.getScreenBundle(
               "Message_notice_page",
                this.getClass().getSimpleName()));
        }

        isFront = true;
    }

    private boolean isFront = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
