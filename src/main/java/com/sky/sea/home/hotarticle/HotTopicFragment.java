/*
 * Shows a paged list of hot topic articles in a pull-to-refresh, load-more recycler, with native
 * ad placeholder rows mixed into each fetched page. initView injects the views, builds the
 * presenter and the adapter with its row delegates, requests page 1, reads the ad spacing config
 * and subscribes to shielded-topic events. The presenter answers through the success or error
 * callbacks, which edit the shared data list in place and notify the adapter. Refresh, retry and
 * load-more all go through getArticleist, while shielding a topic or closing an ad removes rows
 * from the same list.
 */
package com.sky.sea.home.hotarticle;

import app.dialog.LoadingDialog;
import livedata.LiveDataBus;
import core.module.feature.presenter.contract.TopicListView;
import core.module.feature.presenter.TopicListPresenter;
import core.module.home.presenter.TopicListPresenterImpl;
import core.module.base.adapter.article.ArticleImageItemDelegate;
import com.app.common.adapter.article.ArticleItemDelegate;
import core.module.base.adapter.article.ArticleMultiImageItemDelegate;
import com.common.core.util.ToastUtil;
import com.valdevik.utils.RandomUtil;
import app.reader.NativeAdManager;
import core.module.home.util.AdConfigUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.adapter.Delagate.ArticleLookItemFacebookDelagate;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.callback.INativeAdCloseOnClick;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.request.GetTopicHotTopListRequest;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, the refresh listener and the close callback for native ad rows.
 */
public class HotTopicFragment extends BaseFragment implements OnRefreshListener,
        TopicListView, INativeAdCloseOnClick {


    @ViewInject(value = R.id.fl_article_list)
    public FrameLayout fl_content;

    @ViewInject(value = R.id.refreshLayout)
    public SmartRefreshLayout srl_article_list;
    @ViewInject(value = R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;

    private EmptyView emptyView;
    private BaseRecyclerAdapter adapter;
    private TopicListPresenter presenter;

    /**
     * Rows shown by the adapter, both articles and ad placeholders; every change is made in place
     * and followed by an adapter notification.
     */
    private List<ArticleNewPageListResponse> data = new ArrayList<>();
    private int pageSize = 10;
    /**
     * Last page appended successfully; it advances only when a load-more page returns rows, so an
     * empty or failed page is requested again next time.
     */
    private int pageIndex = 1;

    private String enableflag;
    /**
     * Number of articles between ad rows, taken from config; it stays 0 when the config is missing
     * or unparsable, and 0 turns insertion off.
     */
    private int mBannerRandomNumber;
    private ArticleLookItemFacebookDelagate mFacebookDelagate;
    private List mFacebookNativeAds = new ArrayList();

    /**
     * Refresh always asks for page 1, while load-more asks for pageIndex + 1 without changing
     * pageIndex; after pages 1 and 2 have loaded, the next request is page 3.
     */
    private void getArticleist(boolean isLoadMore) {
        if (isLoadMore) {
            presenter.loadTopicList(new GetTopicHotTopListRequest(pageIndex + 1, pageSize), isLoadMore);
        } else {
            presenter.loadTopicList(new GetTopicHotTopListRequest(1, pageSize),isLoadMore);
        }
    }

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_hot_article_layout, null);
        ViewUtils.inject(this, view);
        // Must exist before initData, because getArticleist calls it.
        presenter = new TopicListPresenterImpl(HotTopicFragment.this);
        initAllView();
        initListener();
        initData();
        // Sets enableflag and the ad spacing; only pages whose success callback runs after this
        // call can get ad rows.
        loadNativeAds();
        initObserver();
        return view;
    }

    private void initAllView() {
        // The retry button on the empty or error view reloads page 1.
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        // Stays on the loading state until a success or error callback replaces it.
        emptyView.showLoading();
        fl_content.addView(emptyView.getView());
        srl_article_list.setOnRefreshListener(this);
        srl_article_list.setEnableOverScrollBounce(false);
        srl_article_list.setEnableOverScrollDrag(false);
        srv_article_list.setLayoutManager(new LinearLayoutManager(getTopActivity()));
        adapter = new BaseRecyclerAdapter<ArticleNewPageListResponse>(getTopActivity(), data);
        adapter.addItemViewDelegate(new ArticleItemDelegate(getTopActivity(), true));
        adapter.addItemViewDelegate(new ArticleImageItemDelegate(getTopActivity(), true));
        adapter.addItemViewDelegate(new ArticleMultiImageItemDelegate(getTopActivity(),  true));
        // Shares the "hot_topic_native" placement key with the config lookups and reports ad
        // closes back to this fragment.
        mFacebookDelagate = new ArticleLookItemFacebookDelagate<ArticleNewPageListResponse>(getTopActivity(), getLifecycle(), this, "hot_topic_native");
        adapter.addItemViewDelegate(mFacebookDelagate);
        srv_article_list.setAdapter(adapter);
        srv_article_list.useDefaultLoadMore();
        srv_article_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_article_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void initData() {
        getArticleist(false);
    }

    private void initListener() {
        srv_article_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more fetches the next page only once rows exist; otherwise it just ends the
                // load-more state.
                if (data != null && data.size() > 0) {
                    getArticleist(true);
                } else {
                    srv_article_list.loadMoreFinish(true, true);
                }
            }
        });
    }

    /**
     * Bound to the fragment lifecycle, so events arrive only while the fragment is active.
     */
    private void initObserver(){

        // 屏蔽话题
        LiveDataBus.Companion.getInstance().with(LiveDataConst.ShieldTopic).observe(this,obj->{
            removeShieldedTopic(obj);
        });
    }

    /**
     * Removes only the first row whose topic id matches, and only when the adapter exists. If that
     * leaves the list empty, autoRefresh triggers onRefresh, which loads page 1 again.
     */
    private void removeShieldedTopic(Object obj){
        if (obj != null && obj instanceof String) {
            String tmpTopicId = (String) obj;
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (!TextUtils.isEmpty(data.get(i).getTopicId())
                            && tmpTopicId.equals(data.get(i).getTopicId())) {
                        if (adapter != null) {
                            data.remove(i);
                            adapter.notifyItemRemoved(i);
                            // Rows after i move up by one, so they are rebound to refresh their
                            // positions.
                            adapter.notifyItemRangeChanged(i, data.size());
                        }
                        break;
                    }
                }
                if (data.size() <= 0) {
                    srl_article_list.autoRefresh();
                }
            }

        }
    }

    @Override
    public void showLoading(String message) {
        LoadingDialog.show(getContext(), message);
    }

    @Override
    public void cancelLoading() {
        // Also stops the pull-to-refresh animation, which would otherwise keep spinning.
        LoadingDialog.dismiss();
        if (srl_article_list != null) {
            srl_article_list.finishRefresh();
        }
    }

    @Override
    public void msg(String msgStr) {
        ToastUtil.showToast(getContext(), msgStr);
    }

    @Override
    public void getTopicHotTopListSuccess(List<ArticleNewPageListResponse> lst, boolean isLoadMore) {
        // Any successful answer, even an empty one, clears the loading or error view.
        emptyView.hide();
        if (lst != null && lst.size() > 0) {
            if (isLoadMore) {
                pageIndex++;
                // The inserted count includes ad rows. For example, with 10 rows already shown, a
                // page of 10 articles at spacing 4 becomes 12 rows, inserted at index 10.
                int lstSize = data.size();
                data.addAll(setTypeArticlePageList(lst));
                adapter.notifyItemRangeInserted(lstSize, data.size() - lstSize);
                adapter.notifyItemRangeChanged(lstSize, data.size() - lstSize);
            } else {
                // A refresh replaces all rows and restarts paging from page 1.
                pageIndex = 1;
                data.clear();
                data.addAll(setTypeArticlePageList(lst));
                adapter.notifyDataSetChanged();
            }
            // Keeps load-more active because the page had rows.
            srv_article_list.loadMoreFinish(false, true);
        } else {
            if (data.size() > 0) {
                // An empty page after existing rows ends paging (hasMore false).
                srv_article_list.loadMoreFinish(false, false);
            } else {
                // An empty first load shows the empty view instead of a blank list.
                emptyView.showEmpty();
                srv_article_list.loadMoreFinish(false, true);
            }
        }
    }

    @Override
    public void getTopicHotTopListError() {
        // On failure, rows already shown stay visible; the error view with retry appears only when
        // there are none.
        if (data.size() > 0) {
            emptyView.hide();
            srv_article_list.loadMoreFinish(false, true);
        } else {
            emptyView.showError();
            srv_article_list.loadMoreFinish(false, true);
        }
    }

    private void loadNativeAds() {
        AdListPositionResponse response = AdConfigUtil.getAdListPosition("hot_topic_native");
        if (response != null) {
            try {
                String nummin = response.getNummin();
                String nummax = response.getNummax();
                enableflag = response.getEnableflag();
                // A value that is not a number makes Integer.valueOf throw, and the catch leaves
                // the spacing unchanged. enableflag has already been assigned by then.
                if (nummax != null && nummin != null) {
                    if (!TextUtils.equals("", nummax) && !TextUtils.equals("", nummin)) {
                        int random = RandomUtil.getIntRandomBetween(Integer.valueOf(nummin), Integer.valueOf(nummax));
                        mBannerRandomNumber = random;
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    // Inserts a native ad placeholder after every mBannerRandomNumber articles
    private List setTypeArticlePageList(List mList) {
        // Ads are inserted only when enableflag is "1", the placement is enabled, the fetched ad
        // pool is non-empty and the spacing is positive; otherwise the page is returned unchanged.
        if (!TextUtils.isEmpty(enableflag)) {
            if (enableflag.equals("1")) {

                if (!AdConfigUtil.isAdEnabled("hot_topic_native")) {
                    return mList;
                }
                if (getTopActivity() != null && getTopActivity().getApplicationContext() != null) {
                    // The ad pool is refilled for each page and passed to the ad delegate, which
                    // renders the placeholder rows.
                    mFacebookNativeAds.clear();
                    mFacebookNativeAds.addAll(common.app.main.util.AdManager.getInstance().getNativeAds(getTopActivity().getApplicationContext(), "hot_topic_native"));
                }
                if (mFacebookNativeAds != null && mFacebookNativeAds.size() > 0) {
                    int position = 0;
                    if (mBannerRandomNumber > 0) {
                        if (mFacebookDelagate != null){
                            mFacebookDelagate.setAdList(mFacebookNativeAds);
                        }
                        // With spacing 3 and 7 articles the result is a1 a2 a3 AD a4 a5 a6 AD a7.
                        // The counter starts from zero on each page, so a partial run at the end
                        // of one page does not carry over to the next.
                        List temp = new ArrayList<>();
                        for (int i = 0; i < mList.size(); i++) {
                            position++;
                            temp.add(mList.get(i));
                            if (position == mBannerRandomNumber) {
                                // The placeholder uses the same marker string that the close
                                // handler compares with getTypeBanner.
                                temp.add(new ArticleNewPageListResponse("wenzhang"));
                                position = 0;
                            }
                        }
                        return temp;
                    }
                }
            }
        }
        return mList;
    }

    @Override
    public void sendScreenEvent() {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1, and pageIndex is reset when that page succeeds.
        initData();
    }

    @Override
    public void onItemNativeAdCloseListener(View view, int position, Object obj) {
        // When the closed row's object is given, the first equal item found by indexOf is removed.
        if (obj != null) {
            if (data.contains(obj)) {
                int i = data.indexOf(obj);
                if (adapter != null) {
                    data.remove(i);
                    adapter.notifyItemRemoved(i);
                    adapter.notifyItemRangeChanged(i, data.size());
                }
            }
        } else {
            // Otherwise position is an adapter position that counts header rows, so the header
            // count is subtracted to get the data index. The row is removed only if it is an ad
            // placeholder.
            position = position - srv_article_list.getHeaderCount();

            if (position < data.size()) {
                if (data.get(position) instanceof ArticleNewPageListResponse) {
                    if (!TextUtils.isEmpty(data.get(position).getTypeBanner()) && data.get(position).getTypeBanner().equals("wenzhang")) {
                        data.remove(position);
                        adapter.notifyItemRemoved(position);
                        adapter.notifyItemRangeChanged(position, data.size());
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
