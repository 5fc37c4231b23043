/*
 * Hosts a three-tab pager of task-package lists, with one OfferTaskFragment per tab chosen by its
 * SHOWTYPE argument (0, 1 or 2) and a MagicIndicator tab strip kept in step with the ViewPager2.
 * onCreate must build the title bar first, then the views and adapters, then the page listener,
 * then the data, because initListener and initData use the pager and adapters made in initAllView.
 * The fragment and title lists are shared by reference with the two adapters and filled once,
 * index for index. Screen-view analytics fire on creation, on every resume and on each page
 * selection.
 */
package com.sky.sea.home.offertask;

import app.dialog.FirstOpenTracker;

import app.session.UserSession;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.BaseStateFragmentAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.response.GetMyPageMenuItemBean;
import com.sky.sea.util.MyPageMenuUtils;
import com.sky.sea.util.AdTrackingUtils;
import com.sky.sea.util.AppUtils;

import ui.tabs.ViewPager2TabAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.titlebar.TitleBarHolder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OfferTaskActivity extends BaseActivity {

    /**
     * Argument key that OfferTaskFragment reads to pick its list; initData sets 0, 1 and 2 for the
     * three tabs.
     */
    public static final String SHOWTYPE = "showtype";
    public static final String TASKID = "taskId";

    private MagicIndicator magic_indicator;
    private ViewPager2 viewpager;
    /**
     * Shared by reference with fragmentAdapter; it is only added to, so the adapter sees the pages
     * after notifyDataSetChanged.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles, index-aligned with fragments and shared with navigatorAdapter.
     */
    private List<String> data = new ArrayList<>();
    private BaseStateFragmentAdapter fragmentAdapter;
    private ViewPager2TabAdapter navigatorAdapter;

    private String taskID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offertask_layout);

        inittitle();
        initAllView();
        initListener();
        initData();

        // initData always adds three fragments, so only a missing application instance skips this.
        // The first tab is logged as its class name plus "0_page", the same form onPageSelected
        // uses. onResume logs as well right after, so a fresh start sends two screen views.
        if (fragments != null && fragments.size() > 0 && MainApplication.getInstance() != null) {
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent(
                    FirebaseAnalytics.Event.SCREEN_VIEW,
                    MainApplication.getScreenBundle(fragments.get(0).getClass().getSimpleName() + "0" + "_page", fragments.get(0).getClass().getSimpleName()));
        }
    }

    /**
     * Opens the list with the first tab told to show the given task's details on creation; the
     * extra key must equal TASKID, which initData reads.
     */
    public static Intent getIntent(Context context, String taskId) {
        Intent intent = new Intent(context, OfferTaskActivity.class);
        intent.putExtra("taskId", taskId);
        return intent;
    }

    /**
     * Opens the list without a task id, so the first tab only loads its list.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, OfferTaskActivity.class);
        return intent;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the activity, not only the first start.
        sendScreenEvent();
    }

    /**
     * fire screen view
     */
    public void sendScreenEvent() {
        if (MainApplication.getInstance() != null) {
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent(
                    FirebaseAnalytics.Event.SCREEN_VIEW,
                    MainApplication.getScreenBundle("offerTask_page", getClass().getSimpleName()));
        }
    }

    private void initAllView() {

        magic_indicator = findViewById(R.id.magic_indicator);
        viewpager = findViewById(R.id.viewpager);

        // The adapter gets the still-empty fragments list; pages appear once initData fills it and
        // notifies.
        fragmentAdapter = new BaseStateFragmentAdapter(fragments, this);
        viewpager.setAdapter(fragmentAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        navigatorAdapter = new ViewPager2TabAdapter(this, data, viewpager);
        commonNavigator.setAdapter(navigatorAdapter);
        magic_indicator.setNavigator(commonNavigator);
    }

    private void initData() {
        // This calls the Activity's own getIntent(); the static overloads above take arguments and
        // are not used here.
        if(getIntent().hasExtra(TASKID)){
            taskID = getIntent().getStringExtra(TASKID);
        }
        // Both branches add a SHOWTYPE 0 fragment. Only a non-empty id also passes TASKID, which
        // makes that fragment request the task's details when its view is built.
        if(!TextUtils.isEmpty(taskID)){
            OfferTaskFragment offerTaskFragment = new OfferTaskFragment();

            Bundle bundle = new Bundle();
            bundle.putString(TASKID, taskID);
            bundle.putInt(SHOWTYPE, 0);
            offerTaskFragment.setArguments(bundle);

            fragments.add(offerTaskFragment);
        }else{
            OfferTaskFragment offerTaskFragmentPackage = new OfferTaskFragment();

            Bundle bundlePackage = new Bundle();
            bundlePackage.putInt(SHOWTYPE, 0);
            offerTaskFragmentPackage.setArguments(bundlePackage);

            fragments.add(offerTaskFragmentPackage);
        }

        OfferTaskFragment offerTaskFragmentProgress = new OfferTaskFragment();

        Bundle bundleProgress = new Bundle();
        bundleProgress.putInt(SHOWTYPE, 1);
        offerTaskFragmentProgress.setArguments(bundleProgress);

        fragments.add(offerTaskFragmentProgress);

        OfferTaskFragment offerTaskFragmentDone = new OfferTaskFragment();


        Bundle bundleDone = new Bundle();
        bundleDone.putInt(SHOWTYPE, 2);
        offerTaskFragmentDone.setArguments(bundleDone);
        fragments.add(offerTaskFragmentDone);

        // Titles follow the order of the fragments above: position 0 is packages, 1 is in
        // progress, 2 is done.
        data.add(AppUtils.getString(this, R.string.offer_package));
        data.add(AppUtils.getString(this, R.string.in_progress));
        data.add(AppUtils.getString(this, R.string.offer_done));

        fragmentAdapter.notifyDataSetChanged();
        navigatorAdapter.notifyDataSetChanged();

    }

    private void initListener() {

        // Forwards every pager scroll event to the indicator so the strip tracks swipes.
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                magic_indicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magic_indicator.onPageSelected(position);
                // All three pages are OfferTaskFragment, so the logged name differs only by
                // position; position 2 gives "OfferTaskFragment2_page".
                if (fragments != null && fragments.size() > position && position >= 0 && MainApplication.getInstance() != null) {
                    MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent(
                            FirebaseAnalytics.Event.SCREEN_VIEW,
                            MainApplication.getScreenBundle(fragments.get(position).getClass().getSimpleName() + position + "_page", fragments.get(position).getClass().getSimpleName()));
                }
            }

        });


    }

    private void inittitle() {

        TitleBarHolder mTitleBarHolder = new TitleBarHolder(this);

        mTitleBarHolder.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon closes the activity.
                finish();
            }
        });

        mTitleBarHolder.ivBack.setImageResource(R.drawable.back);

        mTitleBarHolder.ivBack.setVisibility(View.VISIBLE);
        mTitleBarHolder.tvTitle.setText(R.string.quick_package);

        mTitleBarHolder.rightImage.setImageResource(R.drawable.icon_offertask_help);

        mTitleBarHolder.rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help icon needs a login token; without one it starts login instead of
                // opening the rules page.
                if (TextUtils.isEmpty(UserSession.getToken())) {
                    FirstOpenTracker firstOpenTracker = new FirstOpenTracker();
                    firstOpenTracker.startLoginActivity(OfferTaskActivity.this);
                } else {
                    // Looks up the rules page by menu code; when no item is found, nothing opens.
                    GetMyPageMenuItemBean item = MyPageMenuUtils.getMenuItemByCode("app_h5_offerwall_rule");
                    if (item != null) {
                        // Opens even when the link is empty, and in that case also calls
                        // AdTrackingUtils.fetchMyPageMenu.
                        startActivity(TaskContreActivity.getIntent(OfferTaskActivity.this, item.getLinkurl()));
                        if (TextUtils.isEmpty(item.getLinkurl())) {
                            AdTrackingUtils.fetchMyPageMenu();
                        }
                    }
                }

            }
        });

        mTitleBarHolder.rightImage.setVisibility(View.VISIBLE);
    }
}
