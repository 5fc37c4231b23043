/*
 * Binds a NovelBean into one row of a multi-type RecyclerView list. isForViewType claims items
 * that are NovelBean instances, and getItemViewLayoutId supplies the row layout. convert then
 * fills that layout's author, status badges, tags, name, summary and cover. The adapter calls
 * convert only for items this delegate claimed, which is what the NovelBean cast there relies on.
 */
package novel.ui;

import app.reader.StringTrimUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sky.novel.bean.NovelBean;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.RoundImageView;
import com.sky.sea.weight.TagView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

public class NovelItemDelegate<T> implements ItemViewDelegate<T>
{

    /**
     * Passed to Glide in convert, so the cover load is tied to this context's lifecycle.
     */
    public Context context;


    /**
     * 构造函数
     *
     * @param context 上下文对象
     */
    public NovelItemDelegate(Context context)
    {
        this.context = context;

    }

    /**
     * 转换
     */
    @Override
    public void convert(ViewHolder holder, T t, int position)
    {
        // The cast holds only because isForViewType accepted this item; any other type would throw
        // ClassCastException here.
        NovelBean novelBean = (NovelBean) t;
        TextView tv_state_serialization = holder.getView(R.id.tv_state_serialization);
        TextView tv_state_free = holder.getView(R.id.tv_state_free);
        TextView tv_state_end = holder.getView(R.id.tv_state_end);
        TagView tagView = holder.getView(R.id.tagView);
        //作者
        holder.setText(R.id.tv_bookauthor, novelBean.getAuthor());
        //状态
        switch (novelBean.getStatus()) {
            // Status 1 shows only the serialization badge, 2 only the end badge, and any other
            // value hides both. Both visibilities are set on every pass because a recycled row
            // keeps the previous item's state.
            case 1:
                tv_state_serialization.setVisibility(View.VISIBLE);
                tv_state_end.setVisibility(View.GONE);
                break;
            case 2:
                tv_state_serialization.setVisibility(View.GONE);

                tv_state_end.setVisibility(View.VISIBLE);
                break;
            default:
                tv_state_serialization.setVisibility(View.GONE);
                tv_state_end.setVisibility(View.GONE);
                break;
        }

        //标签
        tagView.setData(novelBean.labelList);
        //书名
        holder.setText(R.id.tv_bookname, novelBean.getName());
        //描述
        if (!TextUtils.isEmpty(novelBean.getSummary())) {
            // A non-empty summary is trimmed and then passed through trimWhitespace; an empty or
            // null summary is set as it is.
            holder.setText(R.id.tv_bookdesc, StringTrimUtils.trimWhitespace(novelBean.getSummary().trim()));
        }
        else {
            holder.setText(R.id.tv_bookdesc, novelBean.getSummary());
        }
        //图片
        RoundImageView cover = holder.getView(R.id.iv_book);
        // The placeholder drawable shows until the photo loads. Loading into the view replaces any
        // earlier Glide request on a recycled row.
        Glide.with(context).load(novelBean.getPhoto()).placeholder(R.drawable.ic_book_list_default).into(cover);

    }

    /**
     * 判断item的类型
     *
     * @param item     实体类对象
     * @param position 索引值
     */
    @Override
    public boolean isForViewType(T item, int position)
    {
        // Returning false for any other type lets the adapter try its other delegates.
        return item instanceof NovelBean;
    }

    /**
     * 获取item的布局layout
     */
    @Override
    public int getItemViewLayoutId()
    {
        return R.layout.item_novel_list_layout;
    }

}
