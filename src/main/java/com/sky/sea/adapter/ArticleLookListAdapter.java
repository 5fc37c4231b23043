/*
 * Keeps a list of article responses in a multi-type RecyclerView adapter. The delegates registered
 * on it choose each row's layout.
 */
package com.sky.sea.adapter;

import android.content.Context;

import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class ArticleLookListAdapter extends MultiItemTypeAdapter<ArticleNewPageListResponse> {

    public ArticleLookListAdapter(Context context, List<ArticleNewPageListResponse> datas) {
        super(context, datas);
    }

    /**
     * Uses the row's position as its item ID, so an ID belongs to a slot rather than to a
     * particular article.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
