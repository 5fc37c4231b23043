/*
 * Single-layout RecyclerView adapter built on MultiItemTypeAdapter. The constructor registers one
 * delegate that accepts every item and passes binding to the subclass's abstract convert, so every
 * row inflates layoutId. Beyond that the class only stores state for subclasses and callers to
 * read (a selected position, a sort-order flag and a day flag), and it never reads any of them
 * itself.
 */
package com.sky.novel.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

public abstract class MyCommonAdapter<T> extends MultiItemTypeAdapter<T> {
    public MyCommonAdapter(final Context context, int layoutId, List<T> dataSet) {
        super(context, dataSet);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mLayoutId = layoutId;
        mDatas = dataSet;

        addItemViewDelegate(new ItemViewDelegate<T>() {

            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Returning true for every item makes this the only delegate ever chosen, whatever
                // the position.
                return true;
            }

            @Override
            public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, T item, int position) {

                // The qualified call reaches the outer abstract convert instead of recursing into
                // this delegate's own convert.
                MyCommonAdapter.this.convert(holder, item, position);
            }
        });
    }

    public abstract void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, T t, int position);
    /**
     * Starts at -1, which no adapter position uses, until setSelectPosition is called.
     */
    public int selectPosition = -1;
    public boolean isAscendingOrder() {
        return isAscendingOrder;
    }

    public void setAscendingOrder(boolean ascendingOrder) {
        isAscendingOrder = ascendingOrder;
    }

    private boolean isAscendingOrder = true;
    public boolean isDay() {
        return isDay;
    }

    public void setDay(boolean day) {
        isDay = day;
    }
    private boolean isDay = true;
    public Context mContext;
    public List<T> mDatas;
    public LayoutInflater mInflater;
    public int mLayoutId;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
