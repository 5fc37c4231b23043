/*
 * Shows a book's chapter list, highlights the last-read chapter and opens the reader on the tapped
 * one. onCreate loads the chapters from TempDataStore and the history chapter id and NovelBean
 * from the intent. initData builds the adapter and selects the history row, and initLister then
 * attaches click handling, which needs the adapter that initData creates. The adapter's
 * selectPosition is the shared state: the history lookup and each tap write it, and every row bind
 * reads it to style the title.
 */
package com.sky.novel.page.chapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.reader.RxSchedulers;
import app.reader.TempDataStore;

import com.sky.novel.adapter.MyCommonAdapter;
import com.sky.novel.bean.ChapterBean;
import com.sky.novel.bean.NovelBean;
import com.sky.novel.page.read.ReadActivity;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.ClickThrottle;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import rx.observer.SimpleSingleObserver;

import xyz.jaldedex.myreader.greendao.service.ChapterService;

/**
 * 章节
 */

public class ChapterActivity extends BaseActivity {

    private RecyclerView listChaperRecyclerView;

    /**
     * The adapter wraps this same list instance, so chapters must be added to it, as onCreate
     * does, rather than the field being replaced.
     */
    private List<ChapterBean> chapterListData = new ArrayList<>();

    private MyCommonAdapter<ChapterBean> chapterBeanCommonAdapter;
    private LinearLayout ll_back;
    private String mHistoryChapterId;
    private TextView tvbookname;
    private NovelBean novelBean;


    private void goReadActivity(int position) {

        // An out-of-range position returns before anything is stored or opened.
        if (chapterListData == null || chapterListData.size() <= position)
            return;

        // The full list goes back into the shared store under KEY_CHAPTER_LIST. onCreate reads the
        // same key, so reopening this screen shows the same chapters without loading them again.
        TempDataStore.getInstance().put(TempDataStore.KEY_CHAPTER_LIST, chapterListData);

        ChapterBean chapterBean = chapterListData.get(position);

        // The chosen chapter's id and number are written onto novelBean before it is passed to
        // ReadActivity.open, so the reader receives them through that bean.
        novelBean.setHistoryChapterId(chapterBean.getNovelChapterId() + "");
        novelBean.setHisttoryChapterNum(chapterBean.getChapterNo());

        ReadActivity.finishReadActivity(novelBean.getNovelId()+"");
        ReadActivity.open(mContext, novelBean);


    }

    private void initData() {
        // Every bind sets text size, colour, lock icon visibility and background in each branch,
        // because recycled holders keep whatever the previous row set. The selected row gets dp_19
        // text in color_019118; the others get dp_15.
        chapterBeanCommonAdapter = new MyCommonAdapter<ChapterBean>(this, R.layout.list_item_chaper, chapterListData) {
            @Override
            public void convert(ViewHolder holder, ChapterBean chapterBean, int position) {

                TextView textView = holder.getView(R.id.tv_chaptername);

                //改变字体大小
                if (this.selectPosition == position) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.dp_19));
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.dp_15));
                }

                // Chapters with vip 1 always show iv_lock: ic_select when ChapterService returns a
                // non-null result for the chapter id, icon_lock otherwise. Other chapters show
                // iv_lock with ic_select only on a non-null result and hide it otherwise.
                if (chapterBean.getVip() == 1) {
                    if (this.selectPosition == position)
                        holder.setTextColorRes(R.id.tv_chaptername, R.color.color_019118);
                    else
                        holder.setTextColorRes(R.id.tv_chaptername, R.color.color_gray_999999);

                    holder.setVisible(R.id.iv_lock, true);
                    if (ChapterService.getInstance().getChapterHasFullContentByIdUngated(chapterBean.getNovelChapterId()) != null ) {
                        holder.setBackgroundRes(R.id.iv_lock, R.drawable.ic_select);
                    } else {
                        holder.setBackgroundRes(R.id.iv_lock, R.drawable.icon_lock);
                    }
                } else {
                    if (this.selectPosition == position)
                        holder.setTextColorRes(R.id.tv_chaptername, R.color.color_019118);
                    else
                        holder.setTextColorRes(R.id.tv_chaptername, R.color.textColor);

                    if (ChapterService.getInstance().getChapterHasFullContentByIdUngated(chapterBean.getNovelChapterId()) != null) {
                        holder.setBackgroundRes(R.id.iv_lock, R.drawable.ic_select);
                        holder.setVisible(R.id.iv_lock, true);
                    } else {
                        holder.setVisible(R.id.iv_lock, false);
                    }

                }
                holder.setText(R.id.tv_chaptername, chapterBean.getChapterTitle());


            }
        };

        tvbookname.setText(novelBean.getName());
        listChaperRecyclerView.setAdapter(chapterBeanCommonAdapter);

        //对id与历史阅读章节数的处理
        Single.create((SingleOnSubscribe<Integer>) emitter -> {
            if (!TextUtils.isEmpty(mHistoryChapterId)) {

                for (int j = 0; j < chapterListData.size(); j++) {
                    String _id = chapterListData.get(j).getNovelChapterId() + "";
                    if (!TextUtils.isEmpty(_id) && TextUtils.equals(_id, mHistoryChapterId)) {
                        emitter.onSuccess(j);
                        return;
                    }
                }

            } else {
                emitter.onSuccess(0);
            }

        }).compose(RxSchedulers::subscribeIoObserveMain)
        .subscribe(new SimpleSingleObserver<Integer>() {
            @Override
            public void onSuccess(Integer chapterNum) {

                chapterBeanCommonAdapter.setSelectPosition(chapterNum);
                //刷新列表UI
                chapterBeanCommonAdapter.notifyItemChanged(chapterNum);
                // 显示历史阅读章节
                listChaperRecyclerView.getLayoutManager().scrollToPosition(chapterNum);
            }
        });

    }


    private void initLister() {


        chapterBeanCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                if (ClickThrottle.isRepeatedAction(view.getId())) return;
                //更新上一个被选中的 变为不被选中的UI
                int selectPosition = chapterBeanCommonAdapter.getSelectPosition();
                chapterBeanCommonAdapter.setSelectPosition(i);
                chapterBeanCommonAdapter.notifyItemChanged(selectPosition);
                //更新选中的UI
                chapterBeanCommonAdapter.notifyItemChanged(i);
                //进入阅读页
                goReadActivity(i);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                return false;
            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_chapter_activity);
        mContext = this;
        listChaperRecyclerView = findViewById(R.id.listChaper);
        ll_back = findViewById(R.id.ll_back);

        //默认是纵向显示
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        listChaperRecyclerView.setLayoutManager(layoutManager);

        // The stored list is untyped, so its elements are assumed to be ChapterBean; a null or
        // empty value leaves the list empty. It must be filled before initData, which hands the
        // list to the adapter and scans it for the history id.
        List list = (List) TempDataStore.getInstance().get(TempDataStore.KEY_CHAPTER_LIST);
        if (list != null && list.size() > 0) chapterListData.addAll(list);
        mHistoryChapterId = getIntent().getStringExtra("chapterId");
        // novelBean comes only from the intent and initData dereferences it at once, so callers
        // must pass the "novelBean" extra.
        novelBean = (NovelBean) getIntent().getSerializableExtra("novelBean");
        ll_back = findViewById(R.id.ll_back);
        tvbookname = findViewById(R.id.tvbookname);
        initData();
        initLister();

    }
}
