/*
 * Shows a list of recommended NovelBean items with a button that swaps in a new batch. Each tap
 * sends RecommendedListBottomRequest with novelId and the comma-joined ids of every batch received
 * so far. A non-empty reply replaces the displayed items and appends its ids to that running list.
 * initData only reports noData to the listener set through setBookOverRecommendListener. setTheme
 * picks day or night resources for the button, its text and the container from ReadSettingManager.
 */
package xyz.jaldedex.myreader.widget.page;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.reader.ReadSettingManager;

import com.sky.novel.bean.NovelBean;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.RecommendedListBottomRequest;
import com.sky.sea.net.response.RecommendedListBottomResp;

import java.util.ArrayList;
import java.util.List;

import xyz.jaldedex.myreader.widget.BookOverRecommendAdapter;
import xyz.jaldedex.myreader.widget.VerticalBookPageAdapter;

public class BookOverRecommend extends LinearLayout {

    private Context context;
    private RecyclerView recyclerView;
    private VerticalBookPageAdapter.BookOverRecommendListener bookOverRecommendListener;

    private RelativeLayout rlChange;
    private TextView tvChangeText;
    /**
     * Passed to the adapter once in init; loadMore clears and refills this same object rather than
     * assigning a new list, then notifies the adapter.
     */
    private List<NovelBean> novelBeanList = new ArrayList<>();
    public BookOverRecommendAdapter bookOverRecommendAdapter;

    private String novelId;

    /**
     * Comma-joined ids of every batch received so far, sent with each request; it starts empty and
     * only grows.
     */
    private String novelIdList = "";

    private LinearLayout ll_recommend;

    public BookOverRecommend(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public BookOverRecommend(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public BookOverRecommend(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_book_over_recommend, this);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        rlChange = (RelativeLayout) view.findViewById(R.id.rl_change);
        tvChangeText = (TextView) view.findViewById(R.id.tv_change_text);
        ll_recommend = (LinearLayout) view.findViewById(R.id.ll_recommend);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        bookOverRecommendAdapter = new BookOverRecommendAdapter(novelBeanList, context);
        recyclerView.setAdapter(bookOverRecommendAdapter);
        rlChange.setOnClickListener(v -> {//换一批
            loadMore();
        });
    }

    // 加载更多 数据
    private void loadMore() {
        PostEngine.request(new RecommendedListBottomRequest(novelId, novelIdList), context, new RtReqCallBack<RecommendedListBottomResp>() {
            @Override
            public void onSuccess(RecommendedListBottomResp recommendedListBottomResp) {
                // An empty batch returns early, so the current items and novelIdList stay as they
                // were.
                if (recommendedListBottomResp.novelList.isEmpty()) {
                    return;
                }
                // The new ids are appended even though these items replace the displayed ones
                // rather than join them, so the list sent next covers every batch shown.
                dealNovelIdList(recommendedListBottomResp.novelList);
                novelBeanList.clear();
                novelBeanList.addAll(recommendedListBottomResp.novelList);
                bookOverRecommendAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail() {
                super.onFail();
            }
        });
    }

    /**
     * Example: starting from "", ids 5 and 7 give ",5,7", which is trimmed to "5,7"; a later batch
     * with id 9 gives "5,7,9" with no trimming.
     */
    private void dealNovelIdList(List<NovelBean> novelList) {
        for (NovelBean novelBean : novelList) {
            novelIdList += "," + novelBean.getNovelId();
        }
        // Only the first batch leaves a leading comma, because novelIdList was empty; the length
        // check leaves a lone "," as it is instead of cutting it to an empty string.
        if (novelIdList.startsWith(",") && novelIdList.length() > 1) {
            novelIdList = novelIdList.substring(1);
        }
    }

    /**
     * The argument is not read and no request is made; it only tells the listener, if one is set,
     * that there is no data.
     */
    public void initData(String novelId) {
        if (bookOverRecommendListener != null) {
            bookOverRecommendListener.noData();
        }
    }

    public void setBookOverRecommendListener(VerticalBookPageAdapter.BookOverRecommendListener bookOverRecommendListener) {
        this.bookOverRecommendListener = bookOverRecommendListener;
    }

    /**
     * Reads the day or night flag at call time, so it has to be called again after the mode
     * changes; the list items are not restyled here.
     */
    public void setTheme() {
        if (ReadSettingManager.INSTANCE.isDayMode()) {
            rlChange.setBackgroundResource(R.drawable.shape_bottom_round_dialog_bg);
            tvChangeText.setTextColor(getResources().getColor(R.color.color_c87635));
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_book_refresh);
            tvChangeText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            ll_recommend.setBackgroundResource(R.drawable.shape_11_bg);
        } else {
            rlChange.setBackgroundResource(R.drawable.shape_bottom_round_dialog_night_bg);
            tvChangeText.setTextColor(getResources().getColor(R.color.color_868179));
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_book_refresh_night);
            drawable.setBounds(10, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvChangeText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            ll_recommend.setBackgroundResource(R.drawable.shape_11_night_bg);
        }
    }
}
