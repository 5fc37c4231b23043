/*
 * Shows a paged list of hot articles, with native-ad placeholder rows mixed in, and handles the
 * callbacks its presenter makes. initView injects the views and creates the presenter. It then
 * loads share info from the preference cache or the network, wires the list and its listeners,
 * requests the first page and reads the ad interval. Each request carries pageIndex and
 * pagearticleid, the id of the last real article shown. Each page that arrives passes through
 * setTypeArticlePageList before it is appended to data, and that same list backs the adapter, tap
 * handling and ad-close removal.
 */
package com.sky.sea.home.hotarticle;

import core.ui.common.title.TitleBar;
import com.app.common.presenter.HotArticlePresenter;
import com.app.common.presenter.contract.IHotArticlePresenter;
import com.app.common.presenter.contract.IHotArticleView;
import com.app.common.adapter.article.ArticleItemDelegate;
import app.session.UserSession;
import com.app.common.util.ArticleDetailLauncher;
import com.sky.sea.util.ToastUtils;
import common.app.main.util.DragBoundsUtil;
import common.app.main.util.AdManager;
import common.app.main.util.AdListCache;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.dialog.LoadingDialog;
import storage.prefs.local.impl.AppLogger;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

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
import com.sky.sea.net.request.ArticleListHotRequest;
import com.sky.sea.net.request.GetArticleShareInfoRequest;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.net.response.ArticleListResponse;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetShareInfoResponse;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, as the refresh listener, and as the close callback that the ad
 * delegate is given in initAllView.
 */
public class HotArticleFragment extends BaseFragment implements OnRefreshListener, View.OnClickListener, IHotArticleView, INativeAdCloseOnClick {

    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;

    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout srl_article_list;

    @ViewInject(R.id.fl_article_list)
    public FrameLayout fl_content;


    private EmptyView emptyView;

    private IHotArticlePresenter presenter;

    private TitleBar title;
    private BaseRecyclerAdapter adapter;

    /**
     * The adapter is built over this exact list, so every add, remove or clear here must be
     * followed by an adapter notify call.
     */
    private List<ArticleNewPageListResponse> data = new ArrayList();

    /**
     * The same list instance is given to ArticleItemDelegate, so it is filled in place with addAll
     * rather than replaced.
     */
    private List<GetShareInfoResponse> shareInfoResponseList = new ArrayList<>();


    private int pageSize = 10;
    /**
     * Pages start at 1, and onRefresh puts this back to 1.
     */
    private int pageIndex = 1;
    private boolean canLoadMore = true;
    /**
     * Empty for the first page and after a refresh; after that it holds the id of the last
     * non-placeholder row.
     */
    private String pagearticleid = "";

    private void GetAticleShareInfo() {
        presenter.getArticleShareInfo(new GetArticleShareInfoRequest(UserSession.getUserId(), "1"));
    }


    /**
     * isload true asks for the next page and bumps pageIndex before the request, so load-more from
     * page 1 sends "10" and "2"; getArticleListError undoes that bump.
     */
    private void getArticleist(boolean isload) {
        if (isload) {
            if (!canLoadMore) {
                return;
            }

            pageIndex++;
        }
        presenter.getArticleList(new ArticleListHotRequest(pageSize + "", pageIndex + "", "android", pagearticleid), isload);
    }

    private void initAllView() {
        // The retry click goes through initData, which re-requests the current pageIndex without
        // resetting it.
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        emptyView.reset();
        fl_content.addView(emptyView.getView());

        srl_article_list.setOnRefreshListener(this);
        srl_article_list.setEnableOverScrollBounce(false);
        srl_article_list.setEnableOverScrollDrag(false);


        srv_article_list.setLayoutManager(new LinearLayoutManager(getTopActivity()));
        ((SimpleItemAnimator) srv_article_list.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new BaseRecyclerAdapter(getTopActivity(), data);
        adapter.addItemViewDelegate(new ArticleItemDelegate(getTopActivity(), shareInfoResponseList));

        // Kept in a field so that setTypeArticlePageList can later hand it the fetched native ads.
        mFacebookDelagate = new ArticleLookItemFacebookDelagate(getTopActivity(), getLifecycle(), this, "hot_article_native");
        adapter.addItemViewDelegate(mFacebookDelagate);

        srv_article_list.setAdapter(adapter);
        srv_article_list.useDefaultLoadMore();

    }


    /**
     * Stops any running pull-to-refresh indicator before the page request is made.
     */
    private void initData() {
        if (srl_article_list != null)
            srl_article_list.finishRefresh();

        getArticleist(false);
    }

    private void initListener() {
        srv_article_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With nothing loaded yet, load-more just closes the footer and sends no request.
                if (data.size() > 0) {
                    getArticleist(true);
                } else {
                    srv_article_list.loadMoreFinish(true, true);
                }
            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

                // Adapter positions include header rows, so headers are subtracted; a negative
                // result is clamped, e.g. position 0 with one header maps to row 0.
                int realPosition = position - srv_article_list.getHeaderCount();
                if (realPosition < 0) {
                    realPosition = 0;
                }

                // data holds ad placeholder rows as well as articles, so a tap on one also passes
                // through here and is ignored.
                if ("wenzhang".equals(data.get(realPosition).getTypeBanner())) {
                    return;
                }
                ArticleDetailLauncher.openArticle(getTopActivity(), data.get(realPosition));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });


    }

    /**
     * Uses the raw string cached under "GetArticleShareInfo" when it parses to at least one entry;
     * an empty cache or a parse giving no entries falls back to a network request.
     */
    private void initShareInfo() {
        String str = AppLogger.getString("GetArticleShareInfo", "");

        if (!str.isEmpty()) {
            List<GetShareInfoResponse> es = GetShareInfoResponse.getclazz2(str);

            if (es != null && es.size() > 0) {
                shareInfoResponseList.addAll(es);
            } else {
                GetAticleShareInfo();
            }
        } else {
            GetAticleShareInfo();
        }
    }

    @Override
    public void GetAticleShareInfoSuccess(List<GetShareInfoResponse> list, String dataStr) {
        // An empty result leaves both the list and the cache untouched, so the next initShareInfo
        // fetches again.
        if (list == null || list.size() <= 0) {
            return;
        }

        shareInfoResponseList.addAll(list);
        AppLogger.putString("GetArticleShareInfo", dataStr);
    }


    /**
     * Stays 0 until loadNativeAds sets it, and 0 turns off placeholder insertion.
     */
    private int mBannerRandomNumber;
    private String enableflag;

    /**
     * Picks an ad interval in the nummin..nummax range from the cached position config; any
     * exception, such as from non-numeric bounds, is swallowed, leaving the earlier interval.
     * enableflag is stored even when the bounds are missing.
     */
    private void loadNativeAds() {
        AdListPositionResponse mAdListPositionResponse = AdListCache.getPosition("hot_article_native");

        if (mAdListPositionResponse != null) {
            try {
                String nummin = mAdListPositionResponse.getNummin();
                String nummax = mAdListPositionResponse.getNummax();
                enableflag = mAdListPositionResponse.getEnableflag();

                if (nummax != null && nummin != null) {
                    if (!TextUtils.equals("", nummax) && !TextUtils.equals("", nummin)) {
                        mBannerRandomNumber = DragBoundsUtil.randomInRange(Integer.valueOf(nummin), Integer.valueOf(nummax));
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    private ArticleLookItemFacebookDelagate mFacebookDelagate;
    /**
     * Reused across pages: it is cleared and refilled on each call of setTypeArticlePageList while
     * the activity is available.
     */
    private List mFacebookNativeAds = new ArrayList();

    /**
     * Returns the page unchanged unless enableflag is "1", the position is enabled, at least one
     * native ad is available and the interval is positive. Otherwise it returns a new list with
     * placeholders added.
     */
    private List setTypeArticlePageList(List articlePageList) {
        if (TextUtils.isEmpty(enableflag) || !enableflag.equals("1")) {
            return articlePageList;
        }

        if (!AdListCache.isEnabled("hot_article_native")) {
            return articlePageList;
        }
        // Without an activity or application context the ads are not refreshed, and the previous
        // page's ads stay in use.
        if (getTopActivity() != null && getTopActivity().getApplicationContext() != null) {
            mFacebookNativeAds.clear();
            mFacebookNativeAds.addAll(AdManager.getInstance().getNativeAds(getTopActivity().getApplicationContext(), "hot_article_native"));
        }

        if (mFacebookNativeAds == null || mFacebookNativeAds.size() <= 0) {
            return articlePageList;
        }

        if (mBannerRandomNumber <= 0) {
            return articlePageList;
        }

        if (mFacebookDelagate != null)
            mFacebookDelagate.setNativeAds(mFacebookNativeAds);

        // insert an ad placeholder after every mBannerRandomNumber articles
        int position = 0;
        int lengthOfAd = mBannerRandomNumber;
        List resData = new ArrayList();
        for (int m = 0; m < articlePageList.size(); m++) {
            position++;
            resData.add(articlePageList.get(m));
            if (position == lengthOfAd) {
                // Placeholders are recognised elsewhere by getTypeBanner returning "wenzhang".
                ArticleNewPageListResponse bean = new ArticleNewPageListResponse("wenzhang");
                resData.add(bean);
                position = 0;
            }
        }

        return resData;
    }

    @Override
    public void getArticleListSuccess(ArticleListResponse articleListResponse, boolean more) {
        // The empty view is hidden first and shown again only if the response is empty and nothing
        // has been loaded yet.
        emptyView.hide();
        if (articleListResponse != null && articleListResponse.getArticleList() != null && articleListResponse.getArticleList().size() > 0) {

            data.addAll(setTypeArticlePageList(articleListResponse.getArticleList()));
            // Ad placeholder rows are skipped, so pagearticleid is the last real article's id.
            for (int i = data.size() - 1; i >= 0; i--) {
                if (!"wenzhang".equals(data.get(i).getTypeBanner())) {
                    pagearticleid = data.get(i).getArticleid();
                    break;
                }
            }
            adapter.notifyDataSetChanged();
            if (articleListResponse.getArticleList().size() <= 0) {
                srv_article_list.loadMoreFinish(false, false);
            } else {
                srv_article_list.loadMoreFinish(false, true);
            }

        } else {
            // An empty page with rows already shown keeps them and only closes the load-more
            // footer.
            if (data.size() <= 0) {
                emptyView.showEmpty();
                srv_article_list.loadMoreFinish(false, true);
            } else {
                srv_article_list.loadMoreFinish(true, false);
            }
        }
    }

    /**
     * No rows were appended, so pagearticleid is unchanged; stepping pageIndex back makes the next
     * load-more ask for the same page again.
     */
    @Override
    public void getArticleListError() {

        if (data.size() > 0) {
            emptyView.hide();
            srv_article_list.loadMoreFinish(false, true);
            if (pageIndex > 1) {
                pageIndex--;
            }
        } else {
            emptyView.showEmpty();
            srv_article_list.loadMoreFinish(false, true);
        }
    }

    @Override
    public void showLoading(String msg) {
        LoadingDialog.show(getContext(), msg);
    }

    @Override
    public void cancelLoading() {
        // Also ends the pull-to-refresh animation, so a refresh that finishes through this
        // callback stops spinning.
        LoadingDialog.dismiss();
        if (srl_article_list != null)
            srl_article_list.finishRefresh();
    }

    @Override
    public void msg(String msg) {
        ToastUtils.show(getContext(), msg);
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // The order matters: the presenter must exist before initShareInfo and initData call it,
        // and initAllView creates the adapter that initListener attaches its click listener to.
        view = inflater.inflate(R.layout.frg_hot_article_layout, null);
        ViewUtils.inject(this, view);
        presenter = new HotArticlePresenter(this);
        initShareInfo();
        initAllView();
        initListener();
        initData();
        loadNativeAds();
        return view;
    }

    @Override
    public void sendScreenEvent() {

    }


    @OnClick(value = {R.id.ll_inviter})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_inviter:
                startActivity(MainActivity.getIntent(getContext(), MainActivity.TABInviteAndTask, "0"));
                break;

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Paging state is reset before the request so that getArticleist(false) asks for page 1
        // with no last-article id; the list is cleared and the footer reset so the new first page
        // is not appended to old rows.
        pageIndex = 1;
        pagearticleid = "";
        if (data != null && data.size() > 0) {
            data.clear();
            adapter.notifyDataSetChanged();
        }
        srv_article_list.loadMoreFinish(false, true);
        getArticleist(false);
    }

    /**
     * Called by the ad delegate when an ad row is closed. A non-null object is removed by list
     * lookup; otherwise the position, less the headers, is removed only if that row is a
     * placeholder. notifyItemRangeChanged rebinds the rows that shifted up.
     */
    @Override
    public void onItemNativeAdCloseListener(View v, int position, Object object) {
        if (object != null) {
            if (data.contains(object)) {
                int i = data.indexOf(object);
                if (adapter != null) {
                    data.remove(i);
                    adapter.notifyItemRemoved(i);
                    adapter.notifyItemRangeChanged(i, data.size());
                }
            }
        } else {
            int realPosition = position - srv_article_list.getHeaderCount();
            if (realPosition < data.size() && data.get(realPosition) instanceof ArticleNewPageListResponse && !TextUtils.isEmpty(data.get(realPosition).getTypeBanner()) && data.get(realPosition).getTypeBanner().equals("wenzhang")) {
                data.remove(realPosition);
                adapter.notifyItemRemoved(realPosition);
                adapter.notifyItemRangeChanged(realPosition, data.size());
            }

        }
    }
}
