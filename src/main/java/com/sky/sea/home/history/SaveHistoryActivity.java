/*
 * Shows a two-tab pager, with saved articles first and history second, and drives one title-bar
 * text button whose meaning follows the selected tab. onCreate queues message 1 on the main-thread
 * handler, which builds the title, then the history fragment, then the pager, in that order. Later
 * label changes also go through the handler as CHANGTITLERIGHT. The string rightstate, together
 * with isedit and mSelPosition, decides what a click on the right text posts: EventBus messages
 * for edit and cancel, or a clear request for the history sub-tab reported back through
 * onBackData.
 */
package com.sky.sea.home.history;

import livedata.LiveDataBus;
import app.ui.module.callback.PKViewCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.sky.sea.cashzine.R;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.SaveHistoryPagerAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.kt.LiveDataConst;

import java.util.ArrayList;
import java.util.List;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 收藏和历史
 */
public class SaveHistoryActivity extends BaseActivity implements PKViewCallback {
    /**
     * Intent extra key. A value above zero opens the pager on the history tab and is passed on to
     * the history fragment under the same key.
     */
    public static final String JUMPTYPE = "jumpType";
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null when no instance is
     * alive. The back button uses it as the context for starting the main screen.
     */
    private static SaveHistoryActivity instance;

    public static SaveHistoryActivity getInstance() {
        return instance;
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, SaveHistoryActivity.class);
    }

    /**
     * Example: getIntent(ctx, 2) puts 2 under jumpType, so initData sets selPos to 2 and
     * initViewPager selects page 1.
     */
    public static Intent getIntent(Context context, int jumpType) {
        Intent intent = new Intent(context, SaveHistoryActivity.class);
        intent.putExtra(JUMPTYPE, jumpType);
        return intent;
    }

    @ViewInject(R.id.title_iv_left_image)
    private ImageView title_iv_left_image;

    //编辑
    @ViewInject(com.sky.sea.cashzine.R.id.title_tv_right_text)
    private TextView title_tv_right_text;

    @ViewInject(com.sky.sea.cashzine.R.id.xTablayout)
    private XTabLayout xTablayout;

    @ViewInject(com.sky.sea.cashzine.R.id.vp_savehistor)
    private ViewPager vp_savehistor;

    /**
     * True while the saved tab is in cancel mode. It is kept so that swiping back to page 0
     * restores cancel instead of edit.
     */
    private boolean isedit;

    private HisTopFragment mHisTopicFragment;

    /**
     * Stays 0 unless the launching intent carries jumpType.
     */
    private int selPos;

    /**
     * Handler message code for refreshing the right title text from rightstate. Code 1 is the
     * initial setup.
     */
    private final int CHANGTITLERIGHT = 2;

    /**
     * Holds one of edit, cancel or empty. Both the click handler and the label refresh switch on
     * it, so any other value makes them do nothing.
     */
    private String rightstate = "edit";
    /**
     * History sub-tab index received in onBackData, 0 by default. It chooses which record the
     * empty action clears.
     */
    private int mSelPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sky.sea.cashzine.R.layout.save_history_activity);
        ViewUtils.inject(this);
        instance = this;
        EventBusHelper.getDefault().register(this); //注册广播
        // Setup runs from the handler instead of inline, so it happens after onCreate returns, on
        // the main thread, in the order title, data, pager.
        mHandler.sendEmptyMessage(1);
        initObserver();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Analytics is logged only when the application instance exists. The bundle names this
        // screen and this class.
        if (MainApplication.getInstance() != null) {
            FirebaseAnalytics analytics = MainApplication.getInstance().getDefaultFirebaseAnalytics();

            Bundle bundle = MainApplication.getScreenBundle("Collection_history_page", this.getClass().getSimpleName());

            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
        EventBusHelper.getDefault().unregister(this);
        // Pending handler messages are dropped so that a queued setup or label change does not
        // touch views after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void initData() {
        // selPos keeps its previous value when the extra is absent; getIntExtra falls back to 0
        // otherwise.
        if (getIntent().hasExtra(JUMPTYPE)) {
            selPos = getIntent().getIntExtra(JUMPTYPE, 0);
        }

        // The history fragment is made only once and gets this activity as its callback, which is
        // how onBackData receives the sub-tab index.
        if (mHisTopicFragment == null) {
            mHisTopicFragment = new HisTopFragment();
            if (selPos > 0) {
                Bundle data = new Bundle();
                data.putInt(JUMPTYPE, selPos);
                mHisTopicFragment.setArguments(data);
            }
            mHisTopicFragment.setCallBack(this);
        }

    }

    private void initTitle() {
        title_iv_left_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the main screen is not running, it is started before this one finishes, so
                // that closing this screen returns to it.
                if (MainActivity.getInstance() == null) {
                    startActivity(MainActivity.getIntent(SaveHistoryActivity.getInstance()));
                }
                SaveHistoryActivity.this.finish();
            }
        });

        title_tv_right_text.setText(com.sky.sea.cashzine.R.string.edit);
        title_tv_right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks only post requests. The label switches between edit and cancel only when
                // the matching MESSAGECTIVITY event reaches onMoonEvent.
                switch (rightstate) {
                    case "edit":  //编辑
                        mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("savedhistory_saved_edit"));
                        //收藏编辑
                        EventBusHelper.getDefault().post(EventBusMessage.MESSAGEDITCOOLECT);
                        break;
                    case "cancel": //取消
                        mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("savedhistory_saved_cancle"));
                        //收藏取消
                        EventBusHelper.getDefault().post(EventBusMessage.MESSAGECANCELCOOLECT);
                        break;

                    case "empty":

                        // Index 0 goes through EventBus, while 1 and 2 post null on LiveDataBus
                        // channels. Any other index does nothing.
                        if (mSelPosition == 0) {
                            mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("savedhistory_history_empty"));
                            EventBusHelper.getDefault().post(EventBusMessage.MESSAGEHISTORYDELETE);
                        } else if (mSelPosition == 1) {
                            LiveDataBus.Companion.getInstance().with(LiveDataConst.CleanNovelRead).postValue(null);//清除小说记录
                        } else if (mSelPosition == 2) {
                            LiveDataBus.Companion.getInstance().with(LiveDataConst.ClearPointViewHistory).postValue(null);//清除打点记录
                        }
                        break;
                }

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventBusMessage event) {
        // Keeps the label, isedit and rightstate in step, so a later tab change restores the same
        // state.
        switch (event) {
            case MESSAGECTIVITYEDIT: // 恢复编辑状态
                title_tv_right_text.setText(com.sky.sea.cashzine.R.string.edit);
                isedit = false;
                rightstate = "edit";
                break;
            case MESSAGECTIVITYCANCEL: // 切换到取消状态
                title_tv_right_text.setText(com.sky.sea.cashzine.R.string.cancel);
                isedit = true;
                rightstate = "cancel";
                break;

        }
    }

    private void initViewPager() {
        String[] tabTitles = new String[]{getString(com.sky.sea.cashzine.R.string.saved), getString(com.sky.sea.cashzine.R.string.history)};
        List<Fragment> listFragments = new ArrayList<>();
        listFragments.add(new ReadCollectFragment());
        // Without the history fragment the pager has a single page. initData runs before this, so
        // the fragment is normally present.
        if (mHisTopicFragment != null)
            listFragments.add(mHisTopicFragment);
        SaveHistoryPagerAdapter fragmentPagerAdapter = new SaveHistoryPagerAdapter(getSupportFragmentManager(), tabTitles, listFragments);
        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        vp_savehistor.setOffscreenPageLimit(2);
        vp_savehistor.setAdapter(fragmentPagerAdapter);
        xTablayout.setupWithViewPager(vp_savehistor);
        vp_savehistor.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 restores edit or cancel from isedit, and page 1 always shows empty. The
                // label is updated through CHANGTITLERIGHT rather than directly.
                if (position == 0) {
                    mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("savedhistory_saved"));
                    if (isedit) {
                        rightstate = "cancel";
                        mHandler.sendEmptyMessage(CHANGTITLERIGHT);
                    } else {
                        rightstate = "edit";
                        mHandler.sendEmptyMessage(CHANGTITLERIGHT);
                    }
                } else if (position == 1) {
                    mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("savedhistory_history"));
                    rightstate = "empty";
                    mHandler.sendEmptyMessage(CHANGTITLERIGHT);
                    //设置清空
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Any positive jumpType opens the history tab; 0 or an absent extra stays on saved.
        if (selPos > 0) {
            vp_savehistor.setCurrentItem(1);
        }
    }

    @Override
    public void onBackData(int requestCode, Object values) {
        // 记录历史页当前选中的子页签
        if (requestCode == 39253) {
            // The cast expects an Integer. Values sent with other request codes are ignored.
            mSelPosition = (int) values;
        }
    }

    /**
     * Created on the main thread, so its messages run on the main looper. Its queue is cleared in
     * onDestroy.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    initTitle();
                    initData();
                    initViewPager();
                    break;
                case CHANGTITLERIGHT:
                    // Example: after swiping to page 1, rightstate is empty and the text becomes
                    // the empty string resource.
                    switch (rightstate) {
                        case "edit":
                            title_tv_right_text.setText(com.sky.sea.cashzine.R.string.edit);
                            break;
                        case "cancel":
                            title_tv_right_text.setText(com.sky.sea.cashzine.R.string.cancel);
                            break;
                        case "empty":
                            title_tv_right_text.setText(com.sky.sea.cashzine.R.string.empty);
                            break;
                    }
                    break;
            }
        }
    };

    private void initObserver() {
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
