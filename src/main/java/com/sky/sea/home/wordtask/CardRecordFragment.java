/*
 * Lists word cards for one task in a two-column grid: received cards when recordType is 0, sent
 * cards otherwise, under a header view that shows card counts. Requests go through
 * CardRecordPresenter, which reports back through the CardRecordView methods below; success
 * callbacks replace the rows on page 1 and append them on later pages. pageIndex holds the last
 * page that returned cards and endTime the value from the latest response, and both feed the next
 * request. Pull-to-refresh, the empty view's retry and a PresentCard event on LiveDataBus reload
 * page 1, while scrolling to the end asks for the next page.
 */
package com.sky.sea.home.wordtask;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import livedata.LiveDataBus;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.adapter.CardRecordAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.response.QueryTaskCardRecordReceivedResp;
import com.sky.sea.net.response.WordCard;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import callback.CardRecordView;

import app.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.presenter.CardRecordPresenter;

/**
 * 收到的卡片，赠送的卡片
 */
public class CardRecordFragment extends BaseFragment implements OnRefreshListener, CardRecordView {
    private android.view.View view;
    private SwipeRecyclerView srv_book_view;
    private com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Backing list handed to CardRecordAdapter, so it is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    private List<WordCard> mCardInfos = new ArrayList<>();
    /**
     * A page shorter than this is treated as the last one.
     */
    private int pageSize = 100;
    /**
     * Last page that returned at least one card; load-more requests pageIndex + 1.
     */
    private int pageIndex = 1;
    private CardRecordPresenter cardRecordPresenter;
    private CardRecordAdapter adapter;
    private FrameLayout fl_content;
    private EmptyView emptyView;
    private String taskId;
    /**
     * Sent with every request; it is 0 until a response supplies a value.
     */
    private long endTime = 0L;
    public int recordType = 0;//0收到卡片  1赠送卡片


    public static CardRecordFragment getInstance(int recordType, String taskId) {
        Bundle bundle = new Bundle();
        bundle.putInt("recordType", recordType);
        bundle.putString("taskId", taskId);
        CardRecordFragment fragment = new CardRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            recordType = bundle.getInt("recordType");
            taskId = bundle.getString("taskId");
        }

        // Observed with this fragment as lifecycle owner; only WordCard payloads trigger a reload
        // of page 1.
        LiveDataBus.INSTANCE.get().with(LiveDataConst.PresentCard).observe(this, o -> {
            if (null != o && o instanceof WordCard) {
                initData(false);
            }
        });
    }

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.fragment_mybook_comment, null);
        // The presenter must exist before initData sends the first request, and initAllView must
        // run before it so the callbacks find emptyView and the adapter.
        cardRecordPresenter = new CardRecordPresenter(this, getContext());
        initAllView();
        initData(false);
        initListener();
        return view;
    }

    /**
     * 初始化布局控件
     */
    private void initAllView() {
        srv_book_view = view.findViewById(R.id.srv_book_comment);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        fl_content = view.findViewById(R.id.fl_content);
        // Its retry action reloads page 1.
        emptyView = new EmptyView(getContext(), view -> {
            initData(false);
        }, EmptyView.EmptyType.CardRecord);
        fl_content.addView(emptyView.getView());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        srv_book_view.setLayoutManager(gridLayoutManager);
        adapter = new CardRecordAdapter(mCardInfos, getActivity());
        srv_book_view.setAdapter(adapter);
        // Enables SwipeRecyclerView's built-in load-more footer, which the loadMoreFinish calls in
        // the callbacks drive.
        srv_book_view.useDefaultLoadMore();
        srv_book_view.setItemAnimator(new DefaultItemAnimator());

        View haderView = null;
        // Received records use view_receive_card as the header and all others view_send_card_num;
        // the header is inflated against the list's parent only for layout params and attached
        // through addHeaderView.
        if (recordType == 0) {
            haderView = LayoutInflater.from(getContext()).inflate(R.layout.view_receive_card, (ViewGroup) srv_book_view.getParent(), false);
        } else {
            haderView = LayoutInflater.from(getContext()).inflate(R.layout.view_send_card_num, (ViewGroup) srv_book_view.getParent(), false);
        }
        adapter.addHeaderView(haderView);
    }

    /**
     * 从服务器获取数据
     */
    private void initData(boolean b) {

        // true asks for the page after pageIndex (after page 3 it asks for page 4), and false asks
        // for page 1. The stored endTime is passed in both cases, and any recordType other than 0
        // is treated as sent.
        if (b) {
            if (recordType != 0){
                cardRecordPresenter.sendCardRecord(pageIndex + 1, pageSize, endTime,taskId);
            }else{
                cardRecordPresenter.loadReceivedCardRecord(pageIndex + 1, pageSize, endTime, taskId);
            }
        } else {
            if (recordType != 0){
                cardRecordPresenter.sendCardRecord(1, pageSize, endTime,taskId);
            }else{
                cardRecordPresenter.loadReceivedCardRecord(1, pageSize, endTime, taskId);
            }
        }

    }

    /**
     * 设置监听器
     */
    private void initListener() {
        srv_book_view.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                 initData(true);
            }
        });
        // The fragment itself handles pull-to-refresh through onRefresh.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void showLoadingDia(String msg) {
        LoadingDialog.show(getContext(),msg);
    }

    @Override
    public void getCardRecordFromSuccess(QueryTaskCardRecordReceivedResp queryTaskCardRecordReceivedResp, int pageIndex) {
        // Hides the empty view first; the result then decides whether it is shown again.
        emptyView.hide();
        if (null != queryTaskCardRecordReceivedResp){
            // The header lookups sit in a try block, so a header without one of these ids leaves
            // the counts unset instead of ending the callback.
            try {
                if (recordType == 0){
                    TextView tv_receive = adapter.getHeaderLayout().findViewById(R.id.tv_receive);
                    tv_receive.setText(queryTaskCardRecordReceivedResp.cardReceived);
                }
                TextView tv_send = adapter.getHeaderLayout().findViewById(R.id.tv_send);
                tv_send.setText(queryTaskCardRecordReceivedResp.cardSend);
            }catch (Exception e){
                e.printStackTrace();
            }

            // Stored even when the card list is null, so the next request still uses it.
            this.endTime = queryTaskCardRecordReceivedResp.endTime;
            List<WordCard> mDashangInfos = queryTaskCardRecordReceivedResp.cardList;
            if (mDashangInfos != null) {

                // loadMoreFinish takes (dataEmpty, hasMore): a non-empty page advances pageIndex
                // and keeps load-more on, while an empty page turns it off. A page with fewer than
                // pageSize cards also turns it off; for example, 40 cards on page 2 set pageIndex
                // to 2 but stop further loading.
                if (mDashangInfos.size() > 0) {
                    this.pageIndex = pageIndex;
                    srv_book_view.loadMoreFinish(false, true);
                }else{
                    srv_book_view.loadMoreFinish(false, false);
                }

                if (queryTaskCardRecordReceivedResp.cardList.size() < pageSize) {
                    srv_book_view.loadMoreFinish(false, false);
                }

                // This is the requested page number, not the field, so a page-1 result clears the
                // old rows before adding the new ones.
                if (pageIndex == 1) {
                    mCardInfos.clear();
                }

                mCardInfos.addAll(queryTaskCardRecordReceivedResp.cardList);
                srv_book_view.getAdapter().notifyDataSetChanged();

                // The "not received" message appears only when the list is still empty after
                // merging.
                if (mCardInfos.size() <= 0){
                    emptyView.setNullState(AppUtils.getString(getContext(),R.string.not_received_cards_yet));
                }
            }
        }
    }

    @Override
    public void msg(String msg) {
        ToastUtils.showLongMessage(getContext(),msg);
    }

    @Override
    public void getCardRecordFromError() {
        emptyView.hide();
        // The error view replaces the list only when no cards are shown; load-more stays enabled
        // so scrolling can retry.
        if (mCardInfos.size() <= 0){
            emptyView.showError();
        }

        srv_book_view.loadMoreFinish(false, true);
    }

    @Override
    public void cancelLoadingDia() {
        LoadingDialog.dismiss();
        // refreshLayout is assigned only in initAllView, so it is checked before the refresh is
        // finished.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void getCardRecordSendSuccess(QueryTaskCardRecordReceivedResp queryTaskCardRecordReceivedResp, int pageIndex) {
        emptyView.hide();
        if (null != queryTaskCardRecordReceivedResp){
            try {

                // Sent records show only the sent count, in tv_send_num2; after that this follows
                // the same paging steps as getCardRecordFromSuccess, with its own empty message.
                TextView tv_receive = adapter.getHeaderLayout().findViewById(R.id.tv_send_num2);
                tv_receive.setText(queryTaskCardRecordReceivedResp.cardSend);

            }catch (Exception e){
                e.printStackTrace();
            }

            this.endTime = queryTaskCardRecordReceivedResp.endTime;
            List<WordCard> mDashangInfos = queryTaskCardRecordReceivedResp.cardList;
            if (mDashangInfos != null) {

                if (mDashangInfos.size() > 0) {
                    this.pageIndex = pageIndex;
                    srv_book_view.loadMoreFinish(false, true);
                }else{
                    srv_book_view.loadMoreFinish(false, false);
                }

                if (queryTaskCardRecordReceivedResp.cardList.size() < pageSize) {
                    srv_book_view.loadMoreFinish(false, false);
                }

                if (pageIndex == 1) {
                    mCardInfos.clear();
                }

                mCardInfos.addAll(queryTaskCardRecordReceivedResp.cardList);
                srv_book_view.getAdapter().notifyDataSetChanged();

                if (mCardInfos.size() <= 0){
                    emptyView.setNullState(AppUtils.getString(getContext(),R.string.no_card_presented_yet));
                }
            }
        }
    }

    @Override
    public void getCardRecordSendError() {
        // Same handling as getCardRecordFromError, applied to the sent list.
        emptyView.hide();
        if (mCardInfos.size() <= 0){
            emptyView.showError();
        }

        srv_book_view.loadMoreFinish(false, true);
    }
}
