/*
 * Hosts two swipeable pages of card records for one task: received cards first and sent cards
 * second. Each page is a CardRecordFragment given its page type and the task id from the intent.
 * onCreate reads the task id, fills the tab titles, sets up the title bar, then builds the pages
 * and binds a MagicIndicator tab strip to the ViewPager.
 */
package com.sky.sea.home.wordtask;

import app.titlebar.TitleBarHolder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sky.sea.adapter.BaseFragmentAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;

import ui.tabs.ColorTextTabAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.indicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 赠卡记录
 */
public class CardRecordActivity extends BaseActivity {

    private MagicIndicator magic_indicator;
    private TitleBarHolder title;
    private ViewPager vp_comment;
    private BaseFragmentAdapter baseFragmentAdapter;
    private List<String> titleList = new ArrayList<>();
    /**
     * Kept in the same order as titleList: index 0 holds received cards, index 1 sent cards.
     */
    public List<Fragment> fragments = new ArrayList<>();
    private ColorTextTabAdapter  navigatorAdapter;
    private String taskId;


    /**
     * This static two-argument method builds the launch intent; the no-argument getIntent() called
     * in onCreate is the activity's own and returns the intent that started it.
     */
    public static Intent getIntent(Context context, String taskId) {
        Intent intent = new Intent(context, CardRecordActivity.class);
        intent.putExtra("taskId", taskId);
        return intent;
    }

    public static void open(Context context, String taskId) {
        context.startActivity(getIntent(context, taskId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_record);
        // Null when the activity was started without the "taskId" extra.
        taskId = getIntent().getStringExtra("taskId");
        // initAllView must run before initListener, which hands titleList to the tab adapter.
        initAllView();
        initTitle();
        initListener();

        // With no task id the activity finishes after building its pages.
        if (taskId == null || taskId.isEmpty()) {
            finish();
        }
    }

    private void initAllView() {
        magic_indicator = findViewById(R.id.magic_indicator);
        vp_comment = findViewById(R.id.vp_comment);
        titleList.add(getResources().getString(R.string.received_card));
        titleList.add(getResources().getString(R.string.card_sent));
    }

    /**
     * 初始化页面与指示器
     */
    private void initListener() {

        // The first argument is the record type the fragment uses: 0 for received cards and 1 for
        // sent cards.
        fragments.add(CardRecordFragment.getInstance(0,taskId));
        fragments.add(CardRecordFragment.getInstance(1,taskId));
        baseFragmentAdapter = new BaseFragmentAdapter(fragments, getSupportFragmentManager());
        vp_comment.setAdapter(baseFragmentAdapter);
        magic_indicator.canScrollHorizontally(1);
        CommonNavigator navigator = new CommonNavigator(getApplicationContext());
        // In adjust mode the tabs share the full width instead of scrolling.
        navigator.setAdjustMode(true);
        navigatorAdapter =  new ColorTextTabAdapter(getApplicationContext(), titleList, vp_comment);
        navigator.setAdapter(navigatorAdapter);
        magic_indicator.setNavigator(navigator);
        ViewPagerHelper.bind(magic_indicator, vp_comment);
        baseFragmentAdapter.notifyDataSetChanged();

    }

    private void initTitle() {
        title = new TitleBarHolder(this);
        title.titleText.setText(getResources().getString(R.string.card_record));

        title.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back simply closes this activity.
                finish();
            }
        });

        title.backButton.setImageResource(R.drawable.back);
        title.backButton.setVisibility(View.VISIBLE);

    }
}
