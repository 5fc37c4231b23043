/*
 * Hosts the hot-ranking tabs: a ViewPager of child fragments with a MagicIndicator tab strip whose
 * titles sit in data at the same index as their fragment in fragments. initView registers for
 * EventBus, builds both adapters over the still-empty lists and sets up the collapsing toolbar. It
 * then optionally adds a novels tab and fills the fixed tabs in initData, notifying both adapters.
 * EventBus events switch pages counted from the end of the list. Page selection and becoming
 * visible both log a screen view named after the current child fragment's class.
 */
package com.sky.sea.home.hotarticle;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import com.app.common.adapter.HotTabNavigatorAdapter;
import com.app.common.util.ResUtils;

import storage.prefs.local.impl.AppLogger;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.BaseFragmentAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.net.HotArticlePageBean;
import com.sky.sea.util.view.listener.AppBarStateChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.ThreadMode;

public class HotChatAndArticleFragment extends BaseFragment implements View.OnClickListener {


    @ViewInject(R.id.title)
    public TextView title;

    @ViewInject(R.id.toolbar)
    public Toolbar toolbar;

    @ViewInject(R.id.mainappbar)
    public AppBarLayout mAppBarLayout;


    @ViewInject(R.id.magic_indicator)
    public MagicIndicator magic_indicator;

    @ViewInject(R.id.viewpager)
    public ViewPager viewpager;

    private BaseFragmentAdapter fragmentAdapter;
    /**
     * Parallel to data: the title at index i belongs to the fragment at index i, and both lists
     * are filled after their adapters are created.
     */
    private List<Fragment> fragments = new ArrayList();
    private List<String> data = new ArrayList();

    private HotTabNavigatorAdapter navigatorAdapter;

    private void initAllView() {
        fragmentAdapter = new BaseFragmentAdapter(fragments, getChildFragmentManager());
        viewpager.setAdapter(fragmentAdapter);


        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode makes the tabs share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);

        navigatorAdapter = new HotTabNavigatorAdapter(getContext(), data, viewpager);
        commonNavigator.setAdapter(navigatorAdapter);
        magic_indicator.setNavigator(commonNavigator);

        ViewPagerHelper.bind(magic_indicator, viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {

                // Position 0 logs one label and any other position the other; when the novels tab
                // exists, position 0 is that tab.
                if (position == 0) {
                    mAnalytics.logEvent("Hot_ranking", MainApplication.getAnalyticsBundle("hot_ranking_topic_articles"));
                } else {
                    mAnalytics.logEvent("Hot_ranking", MainApplication.getAnalyticsBundle("hot_ranking_Instant_articles"));
                }

                // Bounds are checked before fragments is indexed by the selected position.
                if (fragments != null && fragments.size() > position && position >= 0 && MainApplication.getInstance() != null) {
                    MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view",
                            MainApplication.getScreenBundle(fragments.get(position).getClass().getSimpleName() + "_page", fragments.get(position).getClass().getSimpleName()));
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magic_indicator.onPageScrollStateChanged(state);
            }
        });


    }

    private void initData() {

        fragments.add(new HotChatArticleFragment());
        fragments.add(new HotArticleFragment());
        data.add(ResUtils.getString(getTopActivity(), R.string.article_chat));
        data.add(ResUtils.getString(getTopActivity(), R.string.hot_article_appso));


        // Both adapters hold the lists filled above, so each must be told the lists have changed.
        fragmentAdapter.notifyDataSetChanged();
        navigatorAdapter.notifyDataSetChanged();

        // The requested tab is applied only when it is within range; for example, 2 is ignored
        // when only two tabs exist.
        if (MainActivity.selectPositionHot < fragments.size() && viewpager != null) {
            viewpager.setCurrentItem(MainActivity.selectPositionHot);
        }
    }


    private void initHotTopicShow() {
        // A stored value of 1 adds the novels tab; because this runs before initData, that tab
        // takes index 0 and the chat and article tabs move to 1 and 2.
        int isShowHotNovelList = AppLogger.getInt("is_show_hot_novel_list", 0);
        if (isShowHotNovelList == 1) {
            fragments.add(new HotNovelFragment());
            data.add(ResUtils.getString(getTopActivity(), R.string.novels));
        }
    }

    private void initListener() {

        // The title is shown and the toolbar turned white only when fully collapsed; the other
        // handled states hide the title and make the toolbar transparent, and onIntermediate
        // leaves both as they are.
        final AppBarStateChangeListener edit_appbarlayout = new AppBarStateChangeListener(getTopActivity());
        edit_appbarlayout.setStateListener(new AppBarStateChangeListener.OnStateChangeListener() {
            @Override
            public void onCollapsing() {
                title.setVisibility(View.GONE);
                toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
            }

            @Override
            public void onExpanded() {
                title.setVisibility(View.GONE);
                toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
            }

            @Override
            public void onIntermediate() {

            }

            @Override
            public void onExpanding() {
                title.setVisibility(View.GONE);
                toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
            }

            @Override
            public void onCollapsed() {
                title.setVisibility(View.VISIBLE);
                toolbar.setBackgroundColor(getResources().getColor(R.color.color_white_ffffff));
            }
        });
        mAppBarLayout.addOnOffsetChangedListener(edit_appbarlayout);
    }


    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_hot_article_and_chat_layout, null);
        ViewUtils.inject(this, view);
        // Paired with the unregister call in onDestroy, so events keep arriving for as long as the
        // fragment lives.
        EventBus.getDefault().register(this);

        initAllView();

        initListener();

        initHotTopicShow();

        initData();
        return view;
    }


    @OnClick(value = {2131363552})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_inviter:
                break;

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HotArticlePageBean hotArticlePageBean) {
        if (hotArticlePageBean != null) {
            if (hotArticlePageBean.getName() != null && hotArticlePageBean.getName().equals("1")) {
                if (viewpager != null && fragments.size() > 1) {
                    viewpager.setCurrentItem(fragments.size() - 1);
                }
            } else {
                if (viewpager != null && fragments.size() >= 2) {
                    viewpager.setCurrentItem(fragments.size() - 2);
                }
            }
        }
    }

    @Override
    public void sendScreenEvent() {

    }

    @Override
    public void onVisible() {
        super.onVisible();

        if (fragments != null && viewpager != null && fragments.size() > viewpager.getCurrentItem() && viewpager.getCurrentItem() >= 0) {
            if (MainApplication.getInstance() != null) {
                MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view",
                        MainApplication.getScreenBundle(fragments.get(viewpager.getCurrentItem()).getClass().getSimpleName() + "_page", fragments.get(viewpager.getCurrentItem()).getClass().getSimpleName()));

            }
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }
}
