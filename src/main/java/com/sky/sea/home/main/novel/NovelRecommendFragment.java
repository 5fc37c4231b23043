/*
 * Shows a novel recommendation screen built from two server lists: a fixed "good" list of six
 * novels in a header view, and a paged "guess you like" list held in the recycler adapter.
 * Pull-to-refresh, the empty view's retry and an empty list after shielding all reset paging and
 * request both lists again. Scrolling to the end asks for the next page only while the adapter
 * holds items. Both response paths end in setEmptyViewState, which shows the empty view only when
 * both lists are empty. Two LiveData channels let other screens shield novels or authors, or
 * reload the good list.
 */
package com.sky.sea.home.main.novel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.novel.bean.NovelBean;
import com.sky.novel.bean.ShieldBean;
import com.sky.novel.page.novelDetail.PreviewBookDetailActivity;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.NovelRecommendListReq;
import com.sky.sea.net.response.NovelRecommendListResp;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import novel.ui.NovelItemDelegate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import novel.widget.GoodNovelHeadView;
import novel.widget.LoadMoreFooter;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import livedata.LiveDataHolder;

public class NovelRecommendFragment extends BaseFragment implements OnRefreshListener {
    @ViewInject(R.id.srl)
    public SmartRefreshLayout srl;
    @ViewInject(R.id.srv_novel_list)
    public SwipeRecyclerView srv_novel_list;

    /**
     * Built in initAllView over the data list itself, so every change to data must be followed by
     * a notify call on this adapter.
     */
    private BaseRecyclerAdapter adapter;
    //数据
    private final String GOODLIST = "goodList";
    private final String GUESSYOULIKELIST = "guessYouLike";
    /**
     * Holds only the guess-you-like novels; the good list lives inside novelGoodHeadView.
     */
    private List<NovelBean> data = new ArrayList<>();
    private GoodNovelHeadView novelGoodHeadView;
    private EmptyView emptyView;

    //猜你喜欢列表
    private int pageSize = 10;
    /**
     * The last page that loaded successfully. Load-more asks for pageIndex + 1 and advances it
     * only when that page returns novels.
     */
    private int pageIndex = 1;//默认第1页

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.fragment_novel_recommend_listt_layout, null);
        // Injection must run before initAllView, because srl and srv_novel_list are null until
        // then.
        ViewUtils.inject(this, view);
        initAllView();
        initListener();
        initData();
        initObserver();
        return view;
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh spinner is stopped only by the guess-list callback's done(), not by the
        // good-list request.
        initData();
    }

    @Override
    public void onVisible() {
        super.onVisible();

    }

    @Override
    public void sendScreenEvent() {

    }

    private void getGoodList() {
        // Asks for page 1 with six items of the good list. A null response updates nothing, and
        // the empty-view state is left as it was.
        PostEngine.request(new NovelRecommendListReq(GOODLIST, 1, 6), getContext(), new RtReqCallBack<NovelRecommendListResp>() {
            @Override
            public void onSuccess(NovelRecommendListResp response) {
                if (response != null) {
                    if (novelGoodHeadView != null) {
                        novelGoodHeadView.setNovelDate(response.goodList);
                        setEmptyViewState();
                    }
                }
            }

            @Override
            public void onFail() {
                super.onFail();
                setEmptyViewState();
            }
        });
    }

    /**
     * Any null response or null list goes to getGuessLikeListError, so getGuessLikeListSuccess
     * always receives a non-null list from here.
     */
    private void getGuessLikeList(NovelRecommendListReq req, final boolean isLoadMore) {
        PostEngine.request(req, getContext(), new RtReqCallBack<NovelRecommendListResp>() {
            @Override
            public void onSuccess(NovelRecommendListResp response) {
                List<NovelBean> novels = null;
                if (response != null) {
                    novels = response.guessLikeList;
                    if (novels != null) {
                        getGuessLikeListSuccess(novels, isLoadMore);
                        return;
                    }
                }
                getGuessLikeListError();
            }

            @Override
            public void done() {
                // The view can be gone when the callback arrives, hence the null check.
                if (srl != null) {
                    srl.finishRefresh();
                }
            }

            @Override
            public void onFail() {
                super.onFail();
                getGuessLikeListError();
            }
        });
    }

    /**
     * With novels already shown, a failure tells the list there is no more to load. With none, it
     * leaves load-more enabled so a later scroll can try again.
     */
    public void getGuessLikeListError() {
        setEmptyViewState();
        if (data.size() > 0) {
            srv_novel_list.loadMoreFinish(false, false);
        } else {
            srv_novel_list.loadMoreFinish(false, true);
        }
    }

    /**
     * The first argument of each loadMoreFinish call is always false. The second one stays true
     * except when a load-more returns an empty list while data already has items.
     */
    public void getGuessLikeListSuccess(List<NovelBean> novels, final boolean isLoadMore) {
        if (novels != null) {
            if (novels.size() > 0) {
                if (!isLoadMore) {
                    // A refresh that returns novels replaces the whole list and goes back to page
                    // 1.
                    pageIndex = 1;
                    data.clear();
                    data.addAll(novels);
                    adapter.notifyDataSetChanged();
                } else {
                    pageIndex += 1;
                    // Example: 10 novels shown and 10 more arrive. oldSize is 10, and the range
                    // (10, 10) is reported as inserted, so existing rows are not rebound.
                    int oldSize = data.size();
                    data.addAll(novels);
                    adapter.notifyItemRangeInserted(oldSize, data.size() - oldSize);
                    adapter.notifyItemRangeChanged(oldSize, data.size() - oldSize);
                }
                srv_novel_list.loadMoreFinish(false, true);
            } else {
                // An empty page leaves data untouched. This is true on refresh as well, so novels
                // from an earlier load stay on screen.
                if (data.size() > 0) {
                    if (isLoadMore) {
                        srv_novel_list.loadMoreFinish(false, false);
                    } else {
                        srv_novel_list.loadMoreFinish(false, true);
                    }
                } else {
                    srv_novel_list.loadMoreFinish(false, true);
                }
            }
            setEmptyViewState();
        } else {
            if (data.size() > 0) {
                if (isLoadMore) {
                    srv_novel_list.loadMoreFinish(false, false);
                } else {
                    srv_novel_list.loadMoreFinish(false, true);
                }
            } else {
                srv_novel_list.loadMoreFinish(false, true);
            }
            setEmptyViewState();
        }
    }

    private void getListDate(boolean isLoadMore) {
        if (isLoadMore) {
            // Example: after pages 1 and 2 have loaded, pageIndex is 2 and this requests page 3.
            getGuessLikeList(new NovelRecommendListReq(GUESSYOULIKELIST, pageIndex + 1, pageSize), isLoadMore);
        } else {
            // On refresh, initData has already set pageIndex to 1.
            getGuessLikeList(new NovelRecommendListReq(GUESSYOULIKELIST, pageIndex, pageSize), isLoadMore);
        }
    }

    //跳转小说详情
    private void goPreviewBookDetailActivity(NovelBean bean) {
        Intent intent = new Intent(mContext, PreviewBookDetailActivity.class);
        // The detail screen receives the novel's id under the key "novelId".
        intent.putExtra("novelId", bean.getNovelId());
        startActivity(intent);
    }

    private void initAllView() {
        srl.setOnRefreshListener(this);
        srl.setEnableOverScrollBounce(false);
        srl.setEnableOverScrollDrag(false);

        srv_novel_list.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter shares the data list rather than a copy.
        adapter = new BaseRecyclerAdapter<>(getTopActivity(), data);
        adapter.addItemViewDelegate(new NovelItemDelegate(mContext));

        LoadMoreFooter loadMoreFooterView = new LoadMoreFooter(getContext());
        // Text shown in the footer when no further pages are available.
        loadMoreFooterView.setMoreNotStr(AppUtils.getString(getTopActivity(), R.string.no_more_recommendations));
        srv_novel_list.addFooterView(loadMoreFooterView);
        srv_novel_list.setLoadMoreView(loadMoreFooterView);

        //空界面提示语
        emptyView = new EmptyView(getTopActivity(), true, view -> {
            emptyView.showPlaceholder();
            initData();
        });
        // The placeholder stays until a response calls setEmptyViewState.
        emptyView.showPlaceholder();
        // The empty view is added first and the good-list header second, so the header count is 2.
        // Item clicks subtract this count.
        srv_novel_list.addHeaderView(emptyView.getView());
        //book_head_view
        novelGoodHeadView = new GoodNovelHeadView(getTopActivity());
        srv_novel_list.addHeaderView(novelGoodHeadView);

        srv_novel_list.setAdapter(adapter);
    }

    private void initData() {
        pageIndex = 1;
        getListDate(false);
        getGoodList();
    }

    private void initListener() {
        srv_novel_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With nothing loaded yet there is no page to continue from, so the load is closed
                // at once instead of requesting a page.
                if (data != null && data.size() > 0) {
                    getListDate(true);
                } else {
                    srv_novel_list.loadMoreFinish(true, true);
                }
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Click positions count the headers. Example: two headers, position 3 maps to data
                // index 1. Header positions fall below the count and are ignored.
                if (position >= srv_novel_list.getHeaderCount() && data.size() > (position - srv_novel_list.getHeaderCount())) {
                    Object object = data.get(position - srv_novel_list.getHeaderCount());
                    if (object instanceof NovelBean) {
                        position = position - srv_novel_list.getHeaderCount();
                        if (data.size() > position) {
                            if (position < 0) {
                                position = 0;
                                if (!(data.get(position) instanceof NovelBean)) {
                                    return;
                                }
                            }
                            goPreviewBookDetailActivity((NovelBean) data.get(position));
                        }
                    }
                }
            }
        });
    }

    private void initObserver() {
        // Reacts to a ShieldBean. Type 1 matches the novel id; any other type matches the author
        // id. Both are compared as strings.
        LiveDataHolder.instance.getChannel().getLiveData(LiveDataConst.Refresh_Book_City_Tab).observe(NovelRecommendFragment.this, object -> {
            if (object != null && (object instanceof ShieldBean)) {
                ShieldBean bean = (ShieldBean) object;
                if ((data != null) && (data.size() > 0)) {
                    int index = -1;
                    Iterator<NovelBean> iterator = data.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (item instanceof NovelBean) {
                            NovelBean datum = (NovelBean) item;
                            if (bean.getType() == 1) {
                                if (bean.getItemID().equals(String.valueOf(datum.getNovelId()))) {
                                    // Remembers the first removed position only to know that
                                    // something was removed.
                                    if (index == -1) {
                                        index = data.indexOf(item);
                                    }
                                    // The removal is reported at the item's current index before
                                    // iterator.remove takes it out, so the index still points at
                                    // this item.
                                    adapter.notifyItemRemoved(data.indexOf(item));
                                    iterator.remove();
                                }
                            } else {
                                if (bean.getItemID().equals(String.valueOf(datum.authorId))) {
                                    if (index == -1) {
                                        index = data.indexOf(item);
                                    }
                                    adapter.notifyItemRemoved(data.indexOf(item));
                                    iterator.remove();
                                }
                            }
                        }
                    }
                    if (index != -1) {
                        // After any removal, a full rebind follows the per-item notifications.
                        adapter.notifyDataSetChanged();
                    }
                    if (data.size() == 0) {
                        // If shielding emptied the list, an automatic refresh loads page 1 again.
                        srl.autoRefresh();
                    }
                }
            }
        });
        // Reloads only the header list; the paged list and pageIndex are untouched.
        LiveDataHolder.instance.getChannel().getLiveData(LiveDataConst.Refresh_Good_List).observe(NovelRecommendFragment.this, object -> {
            getGoodList();
        });
    }

    private void setEmptyViewState() {
        if (novelGoodHeadView == null) {
            return;
        }
        // The empty view depends on both lists. The header then shows or hides its guess-you-like
        // and good-list sections according to which list has items.
        if (data.isEmpty() && novelGoodHeadView.getData().isEmpty()) {
            emptyView.showEmpty();
        } else {
            emptyView.hide();
        }
        novelGoodHeadView.setGuessLikeState(!data.isEmpty());
        novelGoodHeadView.setGoodListState(!novelGoodHeadView.getData().isEmpty());
    }
}
