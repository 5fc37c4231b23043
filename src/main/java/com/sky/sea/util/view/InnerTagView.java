/*
 * Horizontal, scrolling strip of article tags backed by a RecyclerView. The adapter is built over
 * the articleTagList field. Updates therefore change that same list in place and then notify the
 * adapter. Item taps go to the static onItemClick, and a TagCallback can be stored for other code.
 */
package com.sky.sea.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sky.novel.bean.ArticleTag;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class InnerTagView extends RelativeLayout {
    public static final String TAG = InnerTagView.class.getSimpleName();
    /**
     * The adapter holds this exact list instance. Replacing the field with a new list would stop
     * updates from reaching the adapter.
     */
    public List<ArticleTag> articleTagList = new ArrayList<>();
    public ArticleTagAdapter adapter;
    public TagCallback callback;

    public InnerTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public final void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflating with this as the root attaches the layout to this view and returns this view,
        // so the RecyclerView is looked up among its own children.
        View view = layoutInflater.inflate(R.layout.view_out_tag, this);
        RecyclerView rv_inner_tag = (RecyclerView) view.findViewById(R.id.recycler_view_out);
        adapter = new ArticleTagAdapter(articleTagList);
        adapter.setOnItemClickListener((adapter, view1, i) -> onItemClick(adapter, view1, i));
        rv_inner_tag.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_inner_tag.setAdapter(adapter);
    }

    public void setArticleTagList(List<ArticleTag> list) {
        // An empty list as judged by CollectionUtils.isEmpty returns early, so the previously
        // shown tags remain visible.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // The list is cleared and refilled instead of reassigned, which keeps the adapter's
        // reference valid before notifyDataSetChanged redraws every item.
        articleTagList.clear();
        articleTagList.addAll(list);
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    public static void onItemClick(BaseQuickAdapter adapter, View view, int i) {
    }

    public void setCallback(TagCallback callback) {
        this.callback = callback;
    }

    public interface TagCallback {
    }
}
