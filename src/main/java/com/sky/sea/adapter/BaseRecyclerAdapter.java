/*
 * Generic multi-type RecyclerView adapter that only forwards its context and item list to
 * MultiItemTypeAdapter.
 */
package com.sky.sea.adapter;

import android.content.Context;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class BaseRecyclerAdapter<T> extends MultiItemTypeAdapter<T> {

    public BaseRecyclerAdapter(Context context, List<T> list) {
        super(context, list);
    }
}
