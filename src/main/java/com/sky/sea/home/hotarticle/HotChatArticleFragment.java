/*
 * Shows trending articles fetched through a TopicPresenter, with native ad placeholders mixed in
 * at an interval taken from the ad config. initView sets things up in a fixed order: view
 * injection, presenter creation, list setup, the click listener, the first request, and then the
 * ad settings read from AdListCache. The presenter reports back through the TopicView methods.
 * Each successful page passes through setTypeArticlePageList, which inserts the ad markers, and is
 * appended to the shared data list that the adapter renders. Pull-to-refresh empties that list
 * before reloading, and closing an ad removes its entry.
 */
package com.sky.sea.home.hotarticle;

import app.dialog.LoadingDialog;
import core.ui.common.title.TitleBar;
import common.app.main.topic.TopicPresenterImpl;
import common.app.main.topic.contract.TopicPresenter;
import common.app.main.topic.contract.TopicView;
import common.app.main.adapter.article.ArticleDelegate;
import common.app.main.util.ArticleRouter;
import com.sky.sea.util.ToastUtils;
import common.app.main.util.DragBoundsUtil;
import common.app.main.util.AdManager;
import common.app.main.util.AdListCache;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.adapter.Delagate.ArticleLookItemFacebookDelagate;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.callback.INativeAdCloseOnClick;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.net.request.GetTrendArticleListRequest;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetTrendArticleListResponse;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class HotChatArticleFragment extends BaseFragment implements OnRefreshListener, View.OnClickListener, TopicView, INativeAdCloseOnClick {

    /**
     * Shared with the adapter and ArticleDelegate as the same instance. It holds
     * GetTrendArticleListResponse articles and ArticleNewPageListResponse ad markers, and an index
     * into it equals the adapter position minus the header count.
     */
    private List data = new ArrayList();
    private BaseRecyclerAdapter adapter;
    private TopicPresenter presenter;
    private TitleBar title;
    private EmptyView emptyView;
    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;
    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout srl_article_list;
    @ViewInject(R.id.fl_article_list)
    public FrameLayout fl_content;
    /**
     * Ad switch from the placement config; setTypeArticlePageList inserts ads only when it equals
     * "1".
     */
    private String enableflag;
    /**
     * Number of articles between ads, drawn once in loadNativeAds. It stays 0 when the config is
     * missing, empty or unparsable, and 0 turns insertion off.
     */
    private int mBannerRandomNumber;//广告随机数字
    private List<Object> mFacebookNativeAds = new ArrayList<>();//广告列表数据
    private ArticleLookItemFacebookDelagate mFacebookDelagate;

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_hot_article_layout, null);
        // Must run before any use of the @ViewInject fields, since it fills them from the inflated
        // view.
        ViewUtils.inject(this, view);
        // Created before initData, which reaches it through getArticleist.
        presenter = new TopicPresenterImpl(this);
        // initAllView creates the adapter, so it has to run before initListener registers on it.
        initAllView();
        initListener();
        initData();
        loadNativeAds();
        return view;
    }


    private void initAllView() {
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {//刷新
                // The empty view's retry button repeats the same first-page load.
                initData();
            }
        });
        emptyView.init();
        fl_content.addView(emptyView.getView());
        srl_article_list.setOnRefreshListener(this);
        srl_article_list.setEnableOverScrollBounce(false);
        srl_article_list.setEnableOverScrollDrag(false);
        srv_article_list.setLayoutManager(new LinearLayoutManager(getTopActivity()));
        // The adapter reads the data list itself, so changing data and then calling a notify
        // method is what updates the screen.
        adapter = new BaseRecyclerAdapter<Object>(getTopActivity(), data);
        adapter.addItemViewDelegate(new ArticleDelegate(getTopActivity(), data));
        // Bound to the fragment lifecycle, with this fragment as the close callback. Its placement
        // string must match the one used in loadNativeAds and setTypeArticlePageList.
        mFacebookDelagate = new ArticleLookItemFacebookDelagate<>(getTopActivity(), getLifecycle(), this, "hot_Comment_native");
        adapter.addItemViewDelegate(mFacebookDelagate);
        srv_article_list.setAdapter(adapter);
    }

    private void initData() {
        if(srl_article_list != null){
            // Stops any running pull-to-refresh indicator before asking for the first page.
            srl_article_list.finishRefresh();
        }
        getArticleist(false);
    }

    private void initListener() {
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Adapter positions include header rows, so the header count is subtracted. Only
                // article entries open a detail page; clicks on ad markers do nothing.
                if (data.get(position - srv_article_list.getHeaderCount()) instanceof GetTrendArticleListResponse) {
                    GetTrendArticleListResponse info = (GetTrendArticleListResponse) data.get(position - srv_article_list.getHeaderCount());
                    ArticleRouter.openArticle(getTopActivity(), info.getArticleId());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @OnClick({R.id.ll_inviter})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_inviter:
                // Opens MainActivity on its invite-and-task tab when the inviter area is clicked.
                startActivity(MainActivity.getIntent(getContext(), MainActivity.TABInviteAndTask,"0"));
                break;
        }
    }

    @Override
    public void sendScreenEvent() {

    }

    private void getArticleist(boolean more) {
        presenter.loadArticleList(new GetTrendArticleListRequest(), more);
    }

    @Override
    public void showLoading(String msg) {
        LoadingDialog.show(getContext(), msg);
    }

    @Override
    public void cancelLoading() {
        // Also finishes the pull-to-refresh indicator, so it stops when the presenter ends a
        // request.
        LoadingDialog.dismiss();
        if(srl_article_list != null){
            srl_article_list.finishRefresh();
        }
    }

    @Override
    public void msg(String msg) {
        ToastUtils.show(getContext(), msg);
    }

    //======================================================== 获取帖子列表 ====================================================
    @Override
    public void getArticleListSuccess(List<GetTrendArticleListResponse> list, boolean more) {
        // Results are always appended, whatever the value of more, so a reload replaces the list
        // only because onRefresh has already cleared data. An empty page shows the empty state
        // only when nothing is listed yet.
        emptyView.hide();
        if (list != null && list.size() > 0) {
            data.addAll(setTypeArticlePageList(list));
            adapter.notifyDataSetChanged();
        } else {
            if (data.size() <= 0) {
                emptyView.showEmpty();
            }
        }
    }

    @Override
    public void getArticleListError() {
        emptyView.hide();
        // On failure, items already on screen stay; the empty state appears only when the list
        // holds nothing.
        if (data.size() <= 0) {
            emptyView.showEmpty();
        }
    }

    /**
     * 刷新回调
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (data != null && data.size() > 0) {
            // Clearing first keeps the appended reload from duplicating the old rows.
            data.clear();
            adapter.notifyDataSetChanged();
        }
        getArticleist(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /*==============================================================================================================================
                                                       广告代码部分
    ==============================================================================================================================*/
    private void loadNativeAds() {
        AdListPositionResponse adPosition = AdListCache.getAdPosition("hot_Comment_native");
        if (adPosition != null) {
            try {
                String numMin = adPosition.getNummin();
                String numMax = adPosition.getNummax();
                // enableflag is stored before the bounds are parsed, so it keeps its value even if
                // parsing then throws.
                enableflag = adPosition.getEnableflag();
                if (numMax != null && numMin != null) {
                    if (!TextUtils.equals("", numMax) && !TextUtils.equals("", numMin)) {
                        // A non-numeric bound throws NumberFormatException, which the catch
                        // swallows, leaving the interval at its earlier value.
                        mBannerRandomNumber = DragBoundsUtil.randomInt(Integer.valueOf(numMin), Integer.valueOf(numMax));
                    }
                }
            } catch (Exception e) {

            }
        }

    }

    private List setTypeArticlePageList(List newsInfo) {
        // The input is returned unchanged unless the flag is "1", the placement is cached, ads
        // were fetched and the interval is above 0. Otherwise a marker is added after every
        // interval-th article; the counter restarts on each call, so each page is counted on its
        // own. Example, interval 3 with 7 articles: a1 a2 a3 ad a4 a5 a6 ad a7.
        if (!TextUtils.isEmpty(enableflag) && enableflag.equals("1")) {
            if (AdListCache.hasCache("hot_Comment_native")) {//有缓存
                if (getTopActivity() != null && getTopActivity().getApplicationContext() != null) {
                    // Refilled on every page. Without an activity the previous ads stay and are
                    // reused.
                    mFacebookNativeAds.clear();
                    mFacebookNativeAds.addAll(AdManager.getInstance().getNativeAds(getTopActivity().getApplicationContext(), "hot_Comment_native"));
                }
            } else {
                return newsInfo;
            }
            if (mFacebookNativeAds != null && mFacebookNativeAds.size() > 0) {
                if (mBannerRandomNumber > 0) {
                    if (mFacebookDelagate != null) {
                        mFacebookDelagate.setAds(mFacebookNativeAds);
                    }
                } else {
                    return newsInfo;
                }
                List list = new ArrayList();
                int n = 0;// 每隔n项放一条郭广告
                for (int j = 0; j < newsInfo.size(); j++) {
                    n++;
                    list.add(newsInfo.get(j));
                    if (n == mBannerRandomNumber) {
                        list.add(new ArticleNewPageListResponse("wenzhang"));
                        n = 0;// 重置
                    }
                }
                return list;
            } else {
                return newsInfo;
            }
        } else {
            return newsInfo;
        }
    }

    @Override
    public void onItemNativeAdCloseListener(View view, int position, Object item) {
        // When the delegate passes the item, it is found by equals. Otherwise the position minus
        // the header count is used, and the entry is removed only if it is an ad marker carrying
        // the tag string. notifyItemRangeChanged then rebinds from that index to the end.
        if (item != null) {
            if (data.contains(item)) {
                int index = data.indexOf(item);
                if (adapter != null) {
                    data.remove(index);
                    adapter.notifyItemRemoved(index);
                    adapter.notifyItemRangeChanged(index, data.size());
                }
            }
        } else {
            int index = position - srv_article_list.getHeaderCount();
            if (index < data.size()) {
                if (data.get(index) instanceof ArticleNewPageListResponse) {
                    if (!TextUtils.isEmpty(((ArticleNewPageListResponse) data.get(index)).getTypeBanner()) && ((ArticleNewPageListResponse) data.get(index)).getTypeBanner().equals("wenzhang")) {
                        data.remove(index);
                        adapter.notifyItemRemoved(index);
                        adapter.notifyItemRangeChanged(index, data.size());
                    }
                }
            }
        }
    }

}
