/*
 * Shows a lottery announcement screen: a title bar with a back button, a ViewPager holding one
 * UserPrizesFragment, and a MagicIndicator tab strip tied to that pager. onCreate injects the
 * annotated views first, then builds the title, the pager and tabs, and the page listener, because
 * each later step uses the injected fields. The page listener records the selected index, and
 * onResume uses it to log a Firebase screen-view event named after the selected fragment's class.
 * Activity results are forwarded to every fragment in fragmentList.
 */
package com.sky.sea.home.lottery;

import app.titlebar.TitleBarHolder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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

import ui.tabs.BadgeTabAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.indicator.ViewPagerHelper;

public class LotteryAnnouncementActivity extends BaseActivity implements View.OnClickListener {
    private TitleBarHolder title;

    @ViewInject(R.id.vp_info)
    public ViewPager vp_info;

    @ViewInject(R.id.magic_indicator)
    public MagicIndicator magic_indicator;

    private BadgeTabAdapter myCommentNavigatorAdapter;

    private List<Fragment> fragmentList = new ArrayList<>();

    private int selectPosition;

    private boolean isFront = false;

    private UserPrizesFragment userPrizesFragment;

    /**
     * Builds an explicit intent with no extras, so callers only need a Context to open this
     * screen.
     */
    public static Intent getIntent(Context context){
        Intent intent = new Intent(context, LotteryAnnouncementActivity.class);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_announcement_layout);
        // Must run after setContentView so the @ViewInject fields resolve against the inflated
        // layout; if it ran later, initAllView would dereference null vp_info and magic_indicator.
        ViewUtils.inject(this);
        initTitle();
        initAllView();
        initListener();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
    }

    /**
     * 初始化Title
     */
    private void initTitle() {
        title = new TitleBarHolder(this);
        title.titleView.setText(R.string.lottery_announcement);
        // The back arrow finishes the activity, the same result onClick gives for the left title
        // image.
        title.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title.leftImage.setImageResource(R.drawable.back);
        title.leftImage.setVisibility(View.VISIBLE);
    }
    /**
     * 初始化View视图
     */
    private void initAllView() {
        // Tab titles and fragmentList must have the same order and length, because both the pager
        // adapter and the tab adapter are given these lists and work by page position.
        String[] pageTitle = new String[]{
                getString(R.string.user_prizes)
        };
        List<String> pageTitleList = Arrays.asList(pageTitle);
        userPrizesFragment = new UserPrizesFragment();
        fragmentList.add(userPrizesFragment);
        SaveHistoryPagerAdapter saveHistoryPagerAdapter = new SaveHistoryPagerAdapter(getSupportFragmentManager(), pageTitle, fragmentList);
        // With a single page this limit keeps every page in memory; it only matters if more
        // fragments are added.
        vp_info.setOffscreenPageLimit(2);
        vp_info.setAdapter(saveHistoryPagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        myCommentNavigatorAdapter = new BadgeTabAdapter(this, pageTitleList, vp_info, "","");
        commonNavigator.setAdapter(myCommentNavigatorAdapter);
        magic_indicator.setNavigator(commonNavigator);
        // Called last, once both the navigator and the pager adapter are in place.
        ViewPagerHelper.bind(magic_indicator, vp_info);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        vp_info.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // selectPosition starts at 0 and changes only here, so with one page it stays 0.
                selectPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment receives the result, including fragments that did not start the request,
        // so each must check requestCode itself.
        if (fragmentList != null && fragmentList.size() > 0){
            for (Fragment fragment : fragmentList){
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * The annotation routes clicks on title_iv_left_image here, in addition to the listener set in
     * initTitle.
     */
    @OnClick({R.id.title_iv_left_image})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_iv_left_image:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 在生命周期中设置
     */
    @Override
    public void onResume() {
        super.onResume();
        // The bounds check keeps fragmentList.get in range; with the first page selected the event
        // name is "UserPrizesFragment_page" and the class name is "UserPrizesFragment".
        if (fragmentList != null && fragmentList.size() > selectPosition && selectPosition >= 0 && MainApplication.getInstance() != null){
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, MainApplication.getScreenBundle(fragmentList.get(selectPosition).getClass().getSimpleName() + "_page", fragmentList.get(selectPosition).getClass().getSimpleName()));
        }
        isFront = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isFront = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
