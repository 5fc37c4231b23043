/*
 * A header view showing a three-column grid of novels with a title row, a change-batch button and
 * a guess-you-like section. setNovelDate refills the list the adapter draws from and shows or
 * hides the section, while setGoodListState and setGuessLikeState toggle sections directly.
 * Tapping a cell opens the novel's preview detail page, and tapping change batch posts a null
 * value on the bus channel Refresh_Good_List. The title row is shown only when the stored
 * is_show_rank preference is not 1.
 */
package novel.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.sky.novel.bean.NovelBean;
import com.sky.novel.page.novelDetail.PreviewBookDetailActivity;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.view.NoScrollRecyclerView;
import com.sky.sea.util.view.RoundImageView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import livedata.LiveDataBus;

import app.log.PrefsStore;

public class GoodNovelHeadView extends RelativeLayout {

    public Context context;

    public BaseRecyclerAdapter adapter;

    /**
     * The list the adapter was built on; setNovelDate clears and refills this same object and
     * getData returns it, so callers see its live contents.
     */
    public List<NovelBean> novelList = new ArrayList<>();

    /**
     * 好书榜 小说列表
     * */
    public NoScrollRecyclerView recyclerView;


    /**
     * 好书榜 大布局 没有数据时隐藏
     * */
    public LinearLayout rootLayout;

    /**
     * 猜你喜欢 大布局 没有数据时隐藏
     * */
    public LinearLayout guessLikeLayout;

    public LinearLayout changeBatchLayout;
    public LinearLayout titleLayout;

    /**
     * Only a Context constructor exists, so inflation from XML, which needs an AttributeSet
     * constructor, is not supported. initViews runs before this returns, so every view field is
     * set afterwards.
     */
    public GoodNovelHeadView(Context context) {
        super(context);
        this.context = context;
        initViews(context);
    }

    public final void initViews(Context context) {
        // Inflating with this view as root must come first, because the findViewById lookups below
        // search that inflated tree.
        LayoutInflater.from(context).inflate(R.layout.view_good_novel_head_layout, this, true);
        recyclerView = (NoScrollRecyclerView) findViewById(R.id.rv_good_novel);

        changeBatchLayout = (LinearLayout) findViewById(R.id.ll_change_batch);
        titleLayout = (LinearLayout) findViewById(R.id.ll_good_title);
        rootLayout = (LinearLayout) findViewById(R.id.ll_good_root);
        guessLikeLayout = (LinearLayout) findViewById(R.id.ll_guess_like);

        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        adapter = new BaseRecyclerAdapter<NovelBean>(context,novelList);
        adapter.addItemViewDelegate(new ItemViewDelegate<NovelBean>() {

            @Override
            public int getItemViewLayoutId() {
                return R.layout.view_item_great_book_child;
            }

            @Override
            public boolean isForViewType(NovelBean item, int position) {
                // Every novel uses the same cell layout, so this delegate accepts all items.
                return true;
            }

            /**
             * 点击事件
             * */
            private void onItemClick(NovelBean bean, View view){
                // The throttle key is the cell root's id, which is the same R.id.ll_root for every
                // cell.
                if (ClickThrottle.isRepeatedAction(view.getId())) {
                    return;
                }
                // Long.valueOf turns the novel id into a Long before the detail page is opened.
                PreviewBookDetailActivity.open(getContext(), Long.valueOf(bean.getNovelId()));
            }

            @Override
            public void convert(ViewHolder holder, NovelBean novelBean, int position) {
                TextView bookName = holder.getView(R.id.tv_book_name);
                bookName.setText(novelBean.getName());

                RoundImageView imageView = holder.getView(R.id.iv_img);
                // 加载
                Glide.with(context)
                        .load(novelBean.getPhoto())
                        .placeholder(R.drawable.ic_book_list_default)
                        .error(R.drawable.ic_book_list_default)
                        .into(imageView);

                // The listener is reset on every bind, so a recycled holder opens the novel it
                // currently shows and not an earlier one.
                holder.getView(R.id.ll_root).setOnClickListener(i -> onItemClick(novelBean, i));

            }
        });

        recyclerView.setAdapter(adapter);

        // The handler is static and ignores the clicked view; it only posts to the bus.
        changeBatchLayout.setOnClickListener(v -> onChangeBatchClick(v));
    }


    public List<NovelBean> getData() {
        return novelList;
    }


    /**
     * 设置 好书榜位置
     * */
    public void setGoodListState(boolean isSelect){

        if(isSelect){
            rootLayout.setVisibility(VISIBLE);

            // A missing preference reads as 0, which shows the title; only a value of 1 hides the
            // title while the section is visible.
            int is_show_rank = PrefsStore.getInt("is_show_rank", 0);
            if(is_show_rank == 1){
                titleLayout.setVisibility(GONE);
            }else {
                titleLayout.setVisibility(VISIBLE);
            }
        }else {
            // Hiding the section hides the title too, whatever the preference says.
            titleLayout.setVisibility(GONE);
            rootLayout.setVisibility(GONE);
        }

    }

    /**
     * 设置 猜你喜欢位置
     * */
    public void setGuessLikeState(boolean isSelect){

        if(isSelect){
            guessLikeLayout.setVisibility(VISIBLE);
        }else {
            guessLikeLayout.setVisibility(GONE);
        }

    }


    /**
     * 换一批
     * */
    public static void onChangeBatchClick(View view){
        // Posts null as the value, so observers of Refresh_Good_List receive an event with no
        // data.
        LiveDataBus.Companion.getInstance()
                .with(LiveDataConst.Refresh_Good_List)
                .postValue(null);
    }




    /**
     * 设置 热门小说数据
     * */
    public void setNovelDate(List<NovelBean> novelBeans){

        // A null or empty list hides the section and title but leaves novelList and the grid with
        // their previous contents.
        if (novelBeans != null && novelBeans.size() > 0){

            rootLayout.setVisibility(VISIBLE);
            int is_show_rank = PrefsStore.getInt("is_show_rank", 0);
            if(is_show_rank == 1){
                titleLayout.setVisibility(GONE);
            }else {
                titleLayout.setVisibility(VISIBLE);
            }
            // Clearing and then adding keeps the adapter's list object and replaces only its
            // contents; for example, 6 old items and 3 new ones leave 3.
            novelList.clear();
            novelList.addAll(novelBeans);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

        }else {
            titleLayout.setVisibility(GONE);
            rootLayout.setVisibility(GONE);

        }

    }


}
