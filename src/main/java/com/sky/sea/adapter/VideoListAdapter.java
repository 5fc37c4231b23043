/*
 * Multi-type RecyclerView adapter over article responses. It adds nothing to its base class, so
 * the registered delegates decide every row.
 */
package com.sky.sea.adapter;

import android.content.Context;

import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class VideoListAdapter extends MultiItemTypeAdapter<ArticleNewPageListResponse> {

    public VideoListAdapter(Context context, List<ArticleNewPageListResponse> datas) {
        super(context, datas);
    }
}
