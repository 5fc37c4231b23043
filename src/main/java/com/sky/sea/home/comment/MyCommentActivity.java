/*
 * Shows the user's comments and the replies to them as two swipeable pages under a tab indicator
 * that can mark each tab with a red dot. Launch intents carry two dot flags and an optional
 * starting tab; onCreate reads them, then builds the title bar, pager and indicator in that order.
 * The title's "all read" button sends a request through the presenter, and its success callback
 * sets both flags to "0" in the two fragments and in the navigator adapter. CommentRedPotBean
 * events from EventBus update the dots between onCreate and onDestroy, and activity results are
 * passed on to both fragments.
 */
package com.sky.sea.home.comment;

import app.dialog.LoadingDialog;
import core.ui.common.title.TitleBar;
import app.mvp.module.presenter.CommentPresenterImpl;
import app.comment.CommentPresenter;
import app.comment.CommentView;
import app.mvp.module.adapter.CommentNavigatorAdapter;
import com.sky.sea.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.SaveHistoryPagerAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.CommentRedPotBean;
import com.sky.sea.net.request.DealMessageRedDotRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements CommentView so the presenter created in onCreate can report messages, loading state
 * and the red-dot result back here.
 */
public class MyCommentActivity extends BaseActivity implements View.OnClickListener,CommentView {
    @ViewInject(R.id.vp_comment_info)
    public ViewPager vp_comment_info;
    @ViewInject(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    private TitleBar title;
    private CommentNavigatorAdapter myCommentNavigatorAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Extra keys shared by both getIntent overloads and by onCreate, which reads them back.
     */
    private final static String ISSHOWREDHOTCOMMCND = "isShowRedHotCommcnd";
    private final static String ISSHOWREDHOTREPLYCOMMCND = "isShowRedHotReplyCommcnd";
    private final static String SELECT = "select";
    private String isShowRedHotCommcnd;
    private String isShowRedHotReplyCommcnd;
    /**
     * Stays 0 when no SELECT extra is given, so the pager opens on the first tab.
     */
    private int select;
    private CommentPresenter presenter;
    private MyCommentFragment myCommentFragment;//mine comment
    private CommentRespondedFragment commentRespondedFragment;//responded to me

    /**
     * Puts no SELECT extra, so select keeps its default of 0 and the pager opens on the
     * own-comments page.
     */
    public static Intent getIntent(Context context, String isShowRedHotCommcnd, String isShowRedHotReplyCommcnd) {
        Intent intent = new Intent(context, MyCommentActivity.class);
        intent.putExtra(ISSHOWREDHOTCOMMCND, isShowRedHotCommcnd);
        intent.putExtra(ISSHOWREDHOTREPLYCOMMCND, isShowRedHotReplyCommcnd);
        return intent;
    }

    /**
     * Sets both dot flags to "0" and picks the starting tab; initAllView only applies values below
     * 2, so select 1 opens the replies page while select 2 or higher leaves the pager on page 0.
     */
    public static Intent getIntent(Context context, int select) {
        Intent intent = new Intent(context, MyCommentActivity.class);
        intent.putExtra(ISSHOWREDHOTCOMMCND, "0");
        intent.putExtra(ISSHOWREDHOTREPLYCOMMCND, "0");
        intent.putExtra(SELECT, select);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comment_layout);
        ViewUtils.inject(this);
        // Registered before the views exist and unregistered in onDestroy; events posted outside
        // that span are not received here.
        EventBus.getDefault().register(this);
        presenter = new CommentPresenterImpl(this);
        // A flag with no extra stays null and is passed to the navigator adapter as null.
        if (getIntent().hasExtra(ISSHOWREDHOTCOMMCND)) {
            isShowRedHotCommcnd = getIntent().getStringExtra(ISSHOWREDHOTCOMMCND);
        }
        if (getIntent().hasExtra(ISSHOWREDHOTREPLYCOMMCND)) {
            isShowRedHotReplyCommcnd = getIntent().getStringExtra(ISSHOWREDHOTREPLYCOMMCND);
        }
        if(getIntent().hasExtra(SELECT)){
            select = getIntent().getIntExtra(SELECT, 0);
        }
        // Order matters: the extras must be read before initAllView hands the flags to the
        // navigator adapter, and the presenter must exist before the "all read" listener can fire.
        initTitle();
        initAllView();
        initListener();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
    }

    private void initAllView() {
        // Title order must match fragmentList order: index 0 is the user's comments, index 1 the
        // replies.
        String[] stringsTitle = {getString(R.string.my_comments), getString(R.string.responded_to_me)};
        List<String> titleDataList = Arrays.asList(stringsTitle);
        myCommentFragment = new MyCommentFragment();
        commentRespondedFragment = new CommentRespondedFragment();
        fragmentList.add(myCommentFragment);
        fragmentList.add(commentRespondedFragment);
        SaveHistoryPagerAdapter favoritesAdapter = new SaveHistoryPagerAdapter(getSupportFragmentManager(), stringsTitle, fragmentList);
        // With only two pages, a limit of 2 keeps both fragments alive, so neither is torn down
        // while the other page is shown.
        vp_comment_info.setOffscreenPageLimit(2);
        vp_comment_info.setAdapter(favoritesAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // The adapter gets the pager and both dot flags, so it can draw each tab's dot from the
        // values passed in.
        myCommentNavigatorAdapter = new CommentNavigatorAdapter(this, titleDataList, vp_comment_info, isShowRedHotCommcnd,
                isShowRedHotReplyCommcnd);
        commonNavigator.setAdapter(myCommentNavigatorAdapter);
        magic_indicator.setNavigator(commonNavigator);
        // Links the pager to the indicator, so swiping moves the tab highlight.
        ViewPagerHelper.bind(magic_indicator, vp_comment_info);

        // Only pages 0 and 1 exist; larger values are ignored and the pager stays on page 0.
        if (select < 2) {
            vp_comment_info.setCurrentItem(select);
        }
    }

    private void initListener() {
        // Every callback is empty, so page changes do nothing here beyond the indicator binding.
        vp_comment_info.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) { }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });
    }

    private void initTitle() {
        title = new TitleBar(MyCommentActivity.this);
        title.titleText.setText(R.string.my_comments);
        title.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.leftImage.setImageResource(R.drawable.back);
        title.leftImage.setVisibility(View.VISIBLE);

        title.rightText.setVisibility(View.VISIBLE);
        title.rightText.setText(R.string.all_read);
        title.rightText.setTextColor(ContextCompat.getColor(this, R.color.red_e60033));
        title.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A newly built request is sent unchanged; success arrives in
                // dealMessageRedDotSuccess, while messages arrive through msg.
                DealMessageRedDotRequest request = new DealMessageRedDotRequest();
                presenter.dealMessageRedDot(request);
            }
        });
    }


    /**
     * Bound by xUtils injection to the back image id; clicks on any other id are ignored.
     */
    @OnClick(R.id.title_iv_left_image)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_iv_left_image) {
            finish();
        }
    }

    @Override
    public void msg(String msg) {
        ToastUtils.show(this,msg);
    }

    @Override
    public void showLoading(String text) {
        LoadingDialog.show(this,text);
    }

    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
    }

    /**
     * Sets both flags to "0" in each place that holds them: both fragments, this activity's fields
     * and the navigator adapter. refresh then redraws the tabs so both dots disappear.
     */
    @Override
    public void dealMessageRedDotSuccess() {
        if(myCommentFragment!=null){
            myCommentFragment.dealMessageRedDot();
        }
        if(commentRespondedFragment!=null){
            commentRespondedFragment.dealMessageRedDot();
        }
        isShowRedHotCommcnd = "0";
        isShowRedHotReplyCommcnd = "0";
        if(myCommentNavigatorAdapter!=null){
            myCommentNavigatorAdapter.setShowRedHotCommcnd("0");
            myCommentNavigatorAdapter.setShowRedHotReplyCommcnd("0");
            myCommentNavigatorAdapter.refresh();
        }
    }

    /**
     * Runs on the main thread. A null field in the event leaves that tab's dot as it was, but
     * refresh still redraws both tabs; for example, a bean with only the reply flag set changes
     * just the replies dot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGoToArticleChat(CommentRedPotBean redPotBean) {
        if (redPotBean!=null){
            if (redPotBean.getIsShowRedHotCommcnd()!=null){
                myCommentNavigatorAdapter.setShowRedHotCommcnd(redPotBean.getIsShowRedHotCommcnd());
            }
            if (redPotBean.getIsShowRedHotReplyCommcnd()!=null){
                myCommentNavigatorAdapter.setShowRedHotReplyCommcnd(redPotBean.getIsShowRedHotReplyCommcnd());
            }
            myCommentNavigatorAdapter.refresh();
        }

    }

    private boolean isFront = false;
    @Override
    public void onPause() {
        super.onPause();
        isFront = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MainApplication.getInstance() != null) {
            // Logs a screen_view event each time the screen resumes; this is skipped if the
            // application instance is null.
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view",
                    MainApplication.getScreenBundle("My_comment_page", this.getClass().getSimpleName()));
        }
        isFront = true;
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the activity first, then go to each fragment in list order, own comments
        // before replies.
        if(fragmentList!=null&&fragmentList.size()>0){
            for (Fragment fragment: fragmentList
                    ) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

}
