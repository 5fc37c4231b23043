/*
 * Handles every start of the main screen. Intents built by the getIntent helpers carry a tab tag,
 * an optional sub-page index and an optional offer-wall request. open() applies them in that order
 * on first creation and again when the running screen receives a new intent. Tab switches go
 * through tabControler, which records the tag in the static nowShowView, has FragmentSwitcher hide
 * every tab and show the chosen one, and marks the matching tab view selected. Back presses go
 * first to the fragment registered through setSelectedFragment.
 */
package com.sky.sea.home.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sky.sea.base.BaseActivity;
import com.sky.sea.base.BaseBackHandledFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.setting.InterestLabelActivity;
import com.sky.sea.util.FragmentSwitcher;
import com.sky.sea.util.TapjoyOfferWallManager;
import com.sky.sea.util.FyberOfferWallManager;
import com.sky.sea.util.AdjoeOfferWallManager;

import base.lib.common.util.SharedPrefsUtil;
import cynoZa.FragmentSelectListener;

/**
 * The main screen: a tab bar over one fragment per tab. A tab's tag is its fragment's class
 * name, which FragmentSwitcher creates by reflection.
 */
public class MainActivity extends BaseActivity implements FragmentSelectListener {
    public static final String TABHomeArticle = "com.sky.sea.home.main.HomeArticleTypeFragment";
    public static final String TABFind = "com.sky.sea.home.main.find.HomeFindPageFragment";
    public static final String TABHot = "com.sky.sea.home.hotarticle.HotChatAndArticleFragment";
    public static final String TABBookRack = "com.sky.novel.page.bookRack.BookRackFragment";
    public static final String TABInviteAndTask = "com.sky.sea.home.main.HomeWebViewPageFragment";
    public static final String TABMine = "com.sky.sea.home.main.HomeFragment";
    public static final String DEFAULT_PAGE = TABHomeArticle;
    /**
     * The two arrays are parallel: entry i of TAB_VIEWS is the view for tag i, so they must keep
     * the same order and length.
     */
    private static final String[] TABS = {TABHomeArticle, TABFind, TABHot, TABBookRack, TABInviteAndTask, TABMine};
    private static final int[] TAB_VIEWS = {R.id.tab_home, R.id.tab_find, R.id.tab_hot, R.id.tab_bookrack, R.id.tab_task, R.id.tab_mine};

    private static final String EXTRA_TAB = "tab";
    private static final String EXTRA_SUB_TAB = "subTab";
    private static final String EXTRA_OFFER_WALL = "offerWallType";
    private static final String EXTRA_APP_ID = "appId";

    private static MainActivity instance;
    /**
     * This field is static, so it outlives the activity. onSaveInstanceState also stores it, so a
     * recreated screen returns to the same tab.
     */
    public static String nowShowView = TABHomeArticle;
    /** Invite (0) or task center (1) page of the invite-and-task tab. */
    public static int selectPosition;
    public static int selectPositionHot;
    public static boolean isOriginalExit;
    public static boolean isLogout;
    public static int mFriendNum;

    private BaseBackHandledFragment selectedFragment;

    public static Intent getIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    public static Intent getIntent(Context context, String tab) {
        return getIntent(context).putExtra(EXTRA_TAB, tab);
    }

    public static Intent getIntent(Context context, String tab, String subTab) {
        return getIntent(context, tab).putExtra(EXTRA_SUB_TAB, subTab);
    }

    /** Opens the tab, then the offer wall: 2 Tapjoy placement, 3 Fyber, 4 adjoe. */
    public static Intent getIntent(Context context, String tab, String subTab, int offerWallType, String appId) {
        return getIntent(context, tab, subTab).putExtra(EXTRA_OFFER_WALL, offerWallType).putExtra(EXTRA_APP_ID, appId);
    }

    public static Intent newIntent(Context context, String page) {
        // CLEAR_TOP closes the activities that sit above an existing main screen in the task.
        return getIntent(context, page).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public static MainActivity getInstance() {
        return instance;
    }

    /** The friend badge was seen. */
    public static void reSetBageNum() {
        mFriendNum = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!SharedPrefsUtil.getBoolean("first_interst_Label", false)) {
            // First entry: the interest picker comes first and opens this screen again when done.
            Intent labels = InterestLabelActivity.getIntent(this, 0);
            // The original extras go along, so the requested tab, sub-page and offer wall are not
            // lost.
            if (getIntent().getExtras() != null) {
                labels.putExtras(getIntent().getExtras());
            }
            startActivity(labels);
            finish();
            return;
        }
        // instance is set only after the redirect, so a redirected screen never becomes reachable
        // through getInstance.
        instance = this;
        setContentView(R.layout.activity_main);
        for (int i = 0; i < TABS.length; i++) {
            String tag = TABS[i];
            // tag is a fresh local on every pass, so each listener keeps its own tab.
            findViewById(TAB_VIEWS[i]).setOnClickListener(v -> tabControler(tag));
        }
        // A restored screen reopens its saved tab without replaying the intent, so an offer wall
        // is not opened again on recreation.
        if (savedInstanceState == null) {
            open(getIntent());
        } else {
            tabControler(savedInstanceState.getString(EXTRA_TAB, nowShowView));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_TAB, nowShowView);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new request.
        setIntent(intent);
        open(intent);
    }

    private void open(Intent intent) {
        String tab = intent.getStringExtra(EXTRA_TAB);
        String subTab = intent.getStringExtra(EXTRA_SUB_TAB);
        if (subTab != null) {
            // subTab must be a decimal number, and anything else throws NumberFormatException
            // here.
            selectPosition = Integer.parseInt(subTab);
            // A page that is already built keeps its view: its pager turns to the sub-page.
            HomeWebViewPageFragment page = (HomeWebViewPageFragment) getSupportFragmentManager().findFragmentByTag(TABInviteAndTask);
            if (page != null && page.vp_article != null) {
                page.vp_article.setCurrentItem(selectPosition);
            }
        }
        // With no tab extra, the home article tab opens.
        tabControler(tab == null ? DEFAULT_PAGE : tab);
        String appId = intent.getStringExtra(EXTRA_APP_ID);
        // A type of 0, a missing extra or any unknown value opens no offer wall. appId is null
        // when its extra was not set.
        switch (intent.getIntExtra(EXTRA_OFFER_WALL, 0)) {
            case 2:
                new TapjoyOfferWallManager(this, appId, null).connect(true);
                break;
            case 3:
                FyberOfferWallManager.getInstance(this, appId, null).startOfferWall();
                break;
            case 4:
                AdjoeOfferWallManager.getInstance(this, appId, null).initAndShow(true);
                break;
            default:
                break;
        }
    }

    /** Shows the tab whose tag is given and hides the others. */
    public void tabControler(String tag) {
        // The tag is recorded before switching, so saved state and other readers of nowShowView
        // see the new tab.
        nowShowView = tag;
        FragmentSwitcher.hideFragments(this, TABS);
        FragmentSwitcher.showFragment(this, tag, R.id.main_container);
        for (int i = 0; i < TABS.length; i++) {
            TextView tab = findViewById(TAB_VIEWS[i]);
            // Only the view whose tag matches is selected. An unknown tag leaves none selected.
            tab.setSelected(TABS[i].equals(tag));
        }
    }

    @Override
    public void setSelectedFragment(BaseBackHandledFragment selectedFragment) {
        this.selectedFragment = selectedFragment;
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the back press only while it is visible, and a true result consumes
        // the press.
        if (selectedFragment != null && selectedFragment.isVisible() && selectedFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Only this screen's own reference is cleared, since a newer instance may already have
        // replaced it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
