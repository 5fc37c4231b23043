/*
 * Shows a paged list of recommended novels loaded directly through PostEngine, with native ad
 * markers inserted at a configured interval and a load-more footer under the list. initView builds
 * the list, registers the load-more and click listeners, requests page 1 and reads the ad
 * settings. Each response ends in getDiscussListSuccess or getDiscussListError. A refresh replaces
 * data and resets the paging counters, while load-more appends and advances pageIndex.
 * setListNumIndex numbers novels with a running counter across pages, and closing an ad removes
 * its entry from the shared data list.
 */
package com.sky.sea.home.hotarticle;

import common.app.main.adapter.article.novel.NovelDelegate;
import common.app.main.view.LoadMoreFooterView;
import common.app.main.util.DragBoundsUtil;
import common.app.main.util.AdManager;
import common.app.main.util.AdListCache;
import com.app.common.util.ResUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.novel.bean.NovelBean;
import com.sky.novel.page.novelDetail.PreviewBookDetailActivity;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.adapter.Delagate.ArticleLookItemFacebookDelagate;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.callback.INativeAdCloseOnClick;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.NovelRecommendListReq;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.NovelRecommendListResp;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class HotNovelFragment extends BaseFragment implements OnRefreshListener, INativeAdCloseOnClick {

    /**
     * Holds NovelBean entries and ArticleNewPageListResponse ad markers. It is the adapter's own
     * backing list, and an index into it equals the adapter position minus the header count.
     */
    private List data = new ArrayList();
    private int pageSize = 10;
    /**
     * Last page loaded. It advances only when a non-empty load-more page succeeds, so a failed or
     * empty load-more requests the same next page again.
     */
    private int pageIndex = 1;
    private BaseRecyclerAdapter adapter;
    private EmptyView emptyView;
    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_novel_list;
    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout srl;
    @ViewInject(R.id.fl_article_list)
    public FrameLayout fl_content;
    private String enableflag;
    private int mBannerRandomNumber;//广告随机数字
    private List<Object> mFacebookNativeAds = new ArrayList<>();//广告列表数据
    private ArticleLookItemFacebookDelagate mFacebookDelagate;

    /**
     * List type sent with every recommendation request.
     */
    private final String TOPLIST = "topList";


    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_hot_article_layout, null);
        // Fills the @ViewInject fields, so it must run before initAllView touches them.
        ViewUtils.inject(this, view);
        initAllView();
        initListener();
        initData();
        loadNativeAds();
        initObserver();
        return view;
    }


    private void initAllView() {
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {//刷新
                initData();
            }
        });
        emptyView.init();
        fl_content.addView(emptyView.getView());
        srl.setOnRefreshListener(this);
        srl.setEnableOverScrollBounce(false);
        srl.setEnableOverScrollDrag(false);
        srv_novel_list.setLayoutManager(new LinearLayoutManager(getTopActivity()));
        adapter = new BaseRecyclerAdapter<Object>(getTopActivity(), data);
        adapter.addItemViewDelegate(new NovelDelegate(getTopActivity()));
        // Uses the "hot_topic_native" placement, which must match loadNativeAds and
        // setTypeArticlePageList.
        mFacebookDelagate = new ArticleLookItemFacebookDelagate<>(getTopActivity(), getLifecycle(), this, "hot_topic_native");
        adapter.addItemViewDelegate(mFacebookDelagate);
        srv_novel_list.setAdapter(adapter);
        /* 加载更多 */
        LoadMoreFooterView loadMoreView = new LoadMoreFooterView(getContext());
        loadMoreView.setMoreNotStr(ResUtils.getString(getTopActivity(), R.string.no_more_recommendations));
        srv_novel_list.addFooterView(loadMoreView); // 添加为Footer。
        srv_novel_list.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新监听。
        // Change animations are turned off, so rebinding rows after appends or ad removal does not
        // cross-fade them.
        srv_novel_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_novel_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void initData() {
        getArticleist(false);
    }

    private void initListener() {
        srv_novel_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Paging only makes sense after a first page is shown. With no data the footer is
                // settled and left open for later.
                if (data != null && data.size() > 0) {
                    getArticleist(true);
                } else {
                    srv_novel_list.loadMoreFinish(true, true);//数据为空
                }
            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Header rows are subtracted; only NovelBean entries open the detail screen, and
                // ad markers are ignored.
                int index = position - srv_novel_list.getHeaderCount();
                if (index >= 0 && data.size() > index) {
                    if (data.get(index) instanceof NovelBean) {//非广告
                        if (data.size() > index) {
                            if (index < 0) {
                                index = 0;
                                if (!(data.get(0) instanceof NovelBean)) {
                                    return;
                                }
                            }
                            goPreviewBookDetailActivity((NovelBean) data.get(index));
                        }
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override

    public void sendScreenEvent() {

    }

    private void initObserver() {


    }

    private void getArticleist(boolean more) {
        // Example: after pages 1 and 2 have loaded, pageIndex is 2 and load-more asks for page 3.
        // A refresh always asks for page 1.
        if (more) {
            getDiscussList(new NovelRecommendListReq(TOPLIST, pageIndex + 1, pageSize), more);
        } else {
            getDiscussList(new NovelRecommendListReq(TOPLIST, 1, pageSize), more);
        }

    }


    private void getDiscussList(NovelRecommendListReq req, final boolean flag){
        // A missing response or missing topList takes the error path. done() stops the refresh
        // indicator.
        PostEngine.request(req, getContext(), new RtReqCallBack<NovelRecommendListResp>(){
            @Override
            public void onSuccess(NovelRecommendListResp response) {
                if (response != null && null != response.topList) {
                    getDiscussListSuccess(response.topList,flag);
                } else {
                    getDiscussListError();
                }
            }


            @Override
            public void done() {
                if(srl != null){
                    srl.finishRefresh();
                }
            }

            @Override
            public void onFail() {
                // The base callback's failure handling runs before this list's error state is
                // applied.
                super.onFail();
                getDiscussListError();
            }
        });
    }

	public void getDiscussListSuccess(List<NovelBean> list, boolean more) {
        // A null list is handled like an empty one, but the empty branch below also hides the
        // empty view.
        if (list != null) {
            emptyView.hide();
            if (list != null && list.size() > 0) {
                // Refresh resets pageIndex and numIndex before numbering, so the new first page
                // starts again at 0, and then replaces data.
                if (!more) { //刷新
                    pageIndex = 1;
                    numIndex = 0;
                    setListNumIndex(list);
                    data.clear();
                    data.addAll(setTypeArticlePageList(list));
                    adapter.notifyDataSetChanged();
                } else {
                    pageIndex++;
                    // start is taken before addAll, so the inserted range covers only the new
                    // rows, ads included. Example: 12 rows with 10 new novels at interval 3 gives
                    // 3 ads, so 13 rows are inserted at 12.
                    int start = data.size();
                    setListNumIndex(list);
                    data.addAll(setTypeArticlePageList(list));
                    adapter.notifyItemRangeInserted(start, data.size() - start);
                    adapter.notifyItemRangeChanged(start, data.size() - start);
                }
                // Any non-empty page leaves load-more enabled.
                srv_novel_list.loadMoreFinish(false, true);
            } else {
                if (data.size() > 0) {
                    // An empty load-more page marks the end of the list. An empty refresh leaves
                    // the old rows and keeps load-more open.
                    if (more) {
                        srv_novel_list.loadMoreFinish(false, false);//数据完成
                    } else {
                        srv_novel_list.loadMoreFinish(false, true);//数据为空
                    }
                } else {
                    // Nothing to show: the empty state appears, and its retry reloads page 1.
                    emptyView.showEmpty();
                    srv_novel_list.loadMoreFinish(false, true);
                }
            }
        } else {
            emptyView.hide();
            if (data.size() > 0) {
                if (more) {
                    srv_novel_list.loadMoreFinish(false, false);
                } else {
                    srv_novel_list.loadMoreFinish(false, true);
                }
            } else {
                emptyView.showEmpty();
                srv_novel_list.loadMoreFinish(false, true);
            }
        }
    }


    public void getDiscussListError() {
        if (data.size() > 0) {
            emptyView.hide();
            // With items already listed a failure keeps them, and load-more stays open for a retry.
            srv_novel_list.loadMoreFinish(false, true);
        } else {
            // With no rows, the error view replaces the list, and its retry runs initData.
            emptyView.showError();
            srv_novel_list.loadMoreFinish(false, true);
        }
    }

    /**
     * 刷新回调
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only page 1 is requested. The old rows stay until a successful response replaces them.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onItemNativeAdCloseListener(View view, int position, Object item) {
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
            int index = position - srv_novel_list.getHeaderCount();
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


    /**
     * Running position for numbering novels across pages. It is reset only by a successful
     * refresh.
     */
    private int numIndex = 0;


    /**
     * Gives consecutive indexPos values in list order. Example: a first page of 10 gets 0–9, and
     * the next page continues with 10–19.
     */
    private void setListNumIndex(List<NovelBean> list) {
        if (list != null && list.size() > 0) {
            for (NovelBean novelBean : list) {
                novelBean.indexPos = numIndex;
                ++numIndex;
            }
        }
    }

    /*==============================================================================================================================
                                                       广告代码部分
    ==============================================================================================================================*/
    private void loadNativeAds() {
        AdListPositionResponse adPosition = AdListCache.getAdPosition("hot_topic_native");
        if (adPosition != null) {
            try {
                String numMin = adPosition.getNummin();
                String numMax = adPosition.getNummax();
                // Stored before the bounds are parsed, so the switch survives a parse failure.
                enableflag = adPosition.getEnableflag();
                if (numMax != null && numMin != null) {
                    if (!TextUtils.equals("", numMax) && !TextUtils.equals("", numMin)) {
                        // Non-numeric bounds throw NumberFormatException, which the catch
                        // swallows, so the interval keeps its earlier value; 0 turns ads off.
                        mBannerRandomNumber = DragBoundsUtil.randomInt(Integer.valueOf(numMin), Integer.valueOf(numMax));
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    private List setTypeArticlePageList(List newsInfo) {
        // Ads are inserted only with flag "1", cached placement ads and an interval above 0. The
        // counter restarts on each page. Example, interval 4 on a page of 10: ads follow the 4th
        // and 8th novels, and the last 2 start no new count.
        if (!TextUtils.isEmpty(enableflag) && enableflag.equals("1")) {
            if (AdListCache.hasCache("hot_topic_native")) {//有缓存
                if (getTopActivity() != null && getTopActivity().getApplicationContext() != null) {
                    mFacebookNativeAds.clear();
                    mFacebookNativeAds.addAll(AdManager.getInstance().getNativeAds(getTopActivity().getApplicationContext(), "hot_topic_native"));
                }
            } else {
                return newsInfo;
            }
            // Refilled on every page when an activity is available; otherwise the previous ads are
            // reused.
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


    private void goPreviewBookDetailActivity(NovelBean novelBean) {
        Intent intent = new Intent(mContext, PreviewBookDetailActivity.class);
        // Only the novel id is passed to the detail screen.
        intent.putExtra("novelId", novelBean.getNovelId());
        startActivity(intent);
    }

}
