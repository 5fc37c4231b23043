package com.sky.sea.adapter.azlist;

import androidx.recyclerview.widget.RecyclerView;

import azlist.IndexedItem;

import java.util.List;

/**
 * Base of an A-Z list adapter over rows that carry their section letter; AZTitleDecoration reads
 * the sections from it.
 */
public abstract class AZBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * The caller's list is held and read on each call; after changing it, the caller notifies the
     * adapter.
     */
    protected List<IndexedItem<T>> mDataList;

    public AZBaseAdapter(List<IndexedItem<T>> dataList) {
        mDataList = dataList;
    }

    /** The section letter of the row at position, null outside the list. */
    public String getSection(int position) {
        // Bounds are checked because the decoration asks for position - 1 and for
        // RecyclerView.NO_POSITION (-1) while a row is being removed.
        if (mDataList == null || position < 0 || position >= mDataList.size()) {
            return null;
        }
        return mDataList.get(position).getSection();
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }
}
