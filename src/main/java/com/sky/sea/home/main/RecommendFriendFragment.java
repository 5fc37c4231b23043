/*
 * Shows a paged list of articles that friends have recommended, backed by a presenter that calls
 * back into this fragment through the view interface. initView injects the views, creates the
 * presenter, builds the list, title and listeners, then requests page one. Pull-to-refresh,
 * load-more and the empty view's retry all go through getArticleList. The success and error
 * callbacks then replace or append rows and switch between list, empty and error states. The last
 * response is kept, and its isFriend value drives the inviter banner and the title button. The
 * recommend and cancel callbacks patch one row in place.
 */
package com.sky.sea.home.main;

import core.ui.common.title.TitleBar;
import app.dialog.LoadingDialog;
import app.core.home.presenter.contract.FriendRecommendPresenter;
import app.core.home.presenter.contract.FriendRecommendView;
import app.core.home.presenter.FriendRecommendPresenterImpl;
import app.client.ui.home.delegate.FriendRecommendArticleDelegate;
import app.client.ui.account.UserStore;
import app.core.util.ClickUtils;
import com.sky.sea.util.ToastUtils;
import popup.config.PopupBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.MyRecommendArticleActivity;
import com.sky.sea.home.article.ArticleInfoActivity;
import com.sky.sea.net.request.GetFriendRecommendArticleListRequest;
import com.sky.sea.net.response.GetFriendRecommendArticleListResponse;
import com.sky.sea.net.response.SaveRecommendArticleResponse;
import com.sky.sea.util.dialog.NoFriendToInviterDialog;
import com.sky.sea.util.dialog.RecommendNoFriendDialog;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;

/**
 * Acts as its own refresh listener, as the click target for the inviter area and as the
 * presenter's view.
 */
public class RecommendFriendFragment extends BaseFragment implements OnRefreshListener, View.OnClickListener, FriendRecommendView {

    @ViewInject(R.id.fl_article_list)
    public FrameLayout fl_article_list;
    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;
    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout srl_article_list;
    @ViewInject(R.id.rl_inviter)
    public RelativeLayout rl_inviter;
    private EmptyView emptyView;
    private BaseRecyclerAdapter adapter;
    /**
     * Backing list shared with the adapter and the click handlers; it is changed in place and
     * followed by a notify call, so positions always index this list.
     */
    private ArrayList<GetFriendRecommendArticleListResponse.ItemBean> data = new ArrayList<>();
    private FriendRecommendPresenter presenter;
    private int pageSize = 10;
    /**
     * Starts at 1 and goes back to 1 on every refresh.
     */
    private int pageIndex = 1;
    /**
     * Starts as "0" and is replaced by the server's value whenever a response carries one; it is
     * sent with every request, refresh included.
     */
    private String pageFlag = "0";
    //是否是好友
    private GetFriendRecommendArticleListResponse ecommendArticleListResponse;

    /**
     * Load-more increments pageIndex before sending, so the first load after a refresh asks for
     * page 2; a refresh resets to 1 but keeps the current pageFlag.
     */
    private void getArticleList(boolean isLoad) {
        if (isLoad) {
            pageIndex++;
            presenter.loadFriendRecommendArticleList(new GetFriendRecommendArticleListRequest("" + pageIndex, "" + pageSize, pageFlag), isLoad);
        } else {
            pageIndex = 1;
            presenter.loadFriendRecommendArticleList(new GetFriendRecommendArticleListRequest("" + pageIndex, "" + pageSize, pageFlag), isLoad);
        }
    }

    /**
     * Needs the presenter to exist already, because the row delegate is given it below.
     */
    private void initAllView() {
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry from the empty or error state reloads from the first page.
                initDate();
            }
        });
        emptyView.init();
        fl_article_list.addView(emptyView.getView());
        //添加刷新回调函数
        srl_article_list.setOnRefreshListener(this);
        srl_article_list.setEnableOverScrollBounce(false);//是否启用越界回弹
        srl_article_list.setEnableOverScrollDrag(false);//是否启用越界拖动
        srv_article_list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseRecyclerAdapter<GetFriendRecommendArticleListResponse.ItemBean>(getContext(), data);
        // Set before setAdapter, since RecyclerView.Adapter rejects this change once observers are
        // registered.
        adapter.setHasStableIds(true);
        adapter.addItemViewDelegate(new FriendRecommendArticleDelegate(getTopActivity(), presenter));
        ((SimpleItemAnimator) srv_article_list.getItemAnimator())
                .setSupportsChangeAnimations(false);
        srv_article_list.setAdapter(adapter);
        srv_article_list.useDefaultLoadMore();
        srv_article_list.setItemAnimator(new DefaultItemAnimator());
    }

    private void initDate() {
        getArticleList(false);
    }

    /**
     * The left image is hidden, so its empty handler never fires; only the right image does
     * something.
     */
    private void initTitle() {
        TitleBar titleBarBinding = new TitleBar(view);
        titleBarBinding.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        titleBarBinding.leftImage.setImageResource(R.drawable.back);
        titleBarBinding.leftImage.setVisibility(View.GONE);
        titleBarBinding.titleText.setText(R.string.discover);
        titleBarBinding.rightImage.setImageResource(R.drawable.icon_mine_title);
        titleBarBinding.rightImage.setVisibility(View.VISIBLE);
        titleBarBinding.rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops repeated taps on the same view id that come too close together.
                if(ClickUtils.isFastClick(v.getId())){
                    return;
                }
                // Before any response has arrived the user goes straight to their recommend list;
                // after one, only isFriend == 1 does so, and any other value shows the
                // invite-friends popup.
                if(null!=ecommendArticleListResponse){
                    if (ecommendArticleListResponse .getIsFriend()==1){
                        //是好友
                        startActivity(MyRecommendArticleActivity.getIntent(getTopActivity()));
                    }else{
                        PopupBuilder popupHelper = new PopupBuilder(getTopActivity());
                        BasePopupView pop = new NoFriendToInviterDialog(getTopActivity());
                        popupHelper.attach(pop);
                        pop.show();
                    }
                }else{
                    startActivity(MyRecommendArticleActivity.getIntent(getTopActivity()));
                }
            }
        });
    }

    /**
     * Must run after initAllView, which creates the adapter and sets up the list.
     */
    private void setListener() {
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The adapter position indexes data directly, because the adapter is built on that
                // same list.
                startActivity(ArticleInfoActivity.getIntent(getContext(),
                        data.get(position).getArticleId(),
                        data.get(position).getRecommendFlag()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        srv_article_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more only asks for the next page when rows already exist; with none it
                // shows the empty state instead.
                if (data.size() > 0) {
                    getArticleList(true);
                } else {
                    emptyView.showEmpty();
                }
            }
        });
    }

    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
        // Null check because this can be called when no refresh layout was injected; it also ends
        // the pull-to-refresh spinner.
        if (srl_article_list != null) srl_article_list.finishRefresh();

    }

    @Override
    public void getFriendRecommendArticleListError() {
        // Existing rows stay on screen and load-more is marked finished with more still available,
        // so the user can try again; with no rows the error view is shown.
        if (data.size() > 0) {
            srv_article_list.loadMoreFinish(false, true);
        } else {
            emptyView.showError();
        }
    }

    @Override
    public void getFriendRecommendArticleListSuccess(GetFriendRecommendArticleListResponse response, boolean isLoad) {
        if (response != null) {
            //分页标记
            if (response.getPageFlag() != null) {
                pageFlag = response.getPageFlag();
            }
            ecommendArticleListResponse=response;
            // The inviter banner is shown only to users the server does not mark as friends.
            if (response.getIsFriend()==1){
                //是好友
                rl_inviter.setVisibility(View.GONE);
            }else{
                rl_inviter.setVisibility(View.VISIBLE);
            }
            // Load-more branch: a non-empty page is appended and more pages are assumed; an empty
            // page with rows already shown ends load-more for good (hasMore false).
            if (isLoad) {
                if (response.getList() != null && response.getList().size() > 0) {
                    emptyView.hide();
                    data.addAll(response.getList());
                    adapter.notifyDataSetChanged();
                    srv_article_list.loadMoreFinish(false, true);
                } else {
                    if (data.size() > 0) {
                        srv_article_list.loadMoreFinish(false, false);
                    } else {
                        emptyView.showEmpty();
                    }
                }
            } else {
                // Refresh branch: rows are fully replaced, a null list counts as empty, and the
                // empty view returns if nothing came back.
                emptyView.hide();
                data.clear();
                if (response.getList() != null) {
                    data.addAll(response.getList());
                }
                adapter.notifyDataSetChanged();
                srv_article_list.loadMoreFinish(false, true);
                if (data.size() == 0) {
                    emptyView.showEmpty();
                }
            }
        } else {
            // A null response is treated like an error: rows are kept if any exist, otherwise the
            // error view is shown.
            if (data.size() > 0) {
                srv_article_list.loadMoreFinish(false, true);
            } else {
                emptyView.showError();
            }
        }
    }

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_layout_recommend_list, null);
        ViewUtils.inject(this, view);
        // The presenter is created before initAllView because the row delegate receives it there.
        presenter = new FriendRecommendPresenterImpl(this);
        // Hidden until the first response says whether the user is a friend.
        rl_inviter.setVisibility(View.GONE);
        initAllView();
        initTitle();
        setListener();
        initDate();
        return view;
    }

    @Override
    public void msg(String Str) {
        ToastUtils.show(getContext(), Str);
    }

    @Override
    public void showLoading(String Str) {
        LoadingDialog.show(getContext(), Str);
    }

    /**
     * Bound through the xUtils annotation after injection; it opens the main screen on its
     * invite-and-task tab.
     */
    @OnClick({R.id.ll_inviter})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_inviter: {
                startActivity(MainActivity.getIntent(getContext(), MainActivity.TABInviteAndTask,"0"));
            }
            break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1; the spinner is stopped in cancelLoading.
        getArticleList(false);
    }

    @Override
    public void saveRecommendArticleNoFriend(int position) {
        // The position is not used; it only shows the no-friend popup.
        PopupBuilder popupHelper = new PopupBuilder(getTopActivity());
        BasePopupView pop = new RecommendNoFriendDialog(getTopActivity());
        popupHelper.attach(pop);
        pop.show();
    }

    @Override
    public void saveRecommendArticleSuccess(SaveRecommendArticleResponse response, int position) {
        // Guards against a position that no longer exists after a refresh shrank the list.
        if(data.size()>position) {
            // The user's nickname is placed in front of the existing names, for example "me," +
            // "A,B" gives "me,A,B".
            String user =UserStore.getUser(getTopActivity()).getNickname()+",";
            data.get(position).setIsRecommend(1);
            data.get(position).setRecommendId(response.getrecommendId());
            data.get(position).setNickNames(user+data.get(position).getNickNames());
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void cancelMyRecommendArticleSuccess(int position) {
        // The same bounds guard as on save, against positions made stale by a refresh.
        if(data.size()>position) {
            try {
                String user =UserStore.getUser(getTopActivity()).getNickname()+",";
                String users=","+UserStore.getUser(getTopActivity()).getNickname();
                data.get(position).setIsRecommend(0);
                data.get(position).setRecommendId("");
                // Removes the user's nickname together with one comma: "me,A" matches "me," and
                // becomes "A"; "A,me" matches ",me" and becomes "A"; a lone "me" becomes "".
                if (data.get(position).getNickNames().contains(user)){
                    data.get(position).setNickNames(data.get(position).getNickNames().replace(user,""));
                }else if (data.get(position).getNickNames().contains(users)){
                    data.get(position).setNickNames(data.get(position).getNickNames().replace(users,""));
                }else{
                    data.get(position).setNickNames(data.get(position).getNickNames().replace(UserStore.getUser(getTopActivity()).getNickname(),""));
                }
                adapter.notifyItemChanged(position);
            }catch (Exception e){}
        }
    }
}
