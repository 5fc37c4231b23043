package com.sky.sea.callback;

import android.view.View;

import com.sky.sea.net.response.GetShareInfoResponse;

/**
 * Passes the share info along with the tapped position, so the handler does not need to look it up
 * again.
 */
public interface IShareItemClick {
    /**
     * RecyclerView Item 回调监听
     *
     * @param view
     * @param position
     */
    public void onItemClickListener(View view, int position, GetShareInfoResponse getShareInfoResponse);

}
