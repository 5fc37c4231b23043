/*
 * Shows chat-room entries with type "1" and no user ID as a title row with a banner ad below it.
 * isForViewType picks those entries. convert sets the title text and, while the ad container is
 * still empty, calls loadAd. loadAd draws the ad from the cached data for a position key. If a
 * lifecycle was given at construction, it also ties the banner's pause, resume and destroy to that
 * lifecycle.
 */
package com.sky.sea.adapter.Delagate;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import core.ad.display.helper.BannerAdUtil;
import common.app.main.util.AdListCache;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.net.response.GetChatRoomListResponse;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ChatTitleItemRecyclerViewDelagate<T> implements ItemViewDelegate<T> {
    public Activity mActivity;
    /**
     * May be null; loadAd then still shows the ad but registers no observer, so the banner never
     * receives resume, pause or destroy calls.
     */
    public Lifecycle mLifecycle;

    public ChatTitleItemRecyclerViewDelagate(Activity activity, Lifecycle lifecycle) {
        mActivity = activity;
        mLifecycle = lifecycle;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_chat_title;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        // Only GetChatRoomListResponse items match. mType must equal "1" and the user ID must be
        // null. The null check on mType runs first, so equals is never called on null.
        if (item instanceof GetChatRoomListResponse) {
            GetChatRoomListResponse response = (GetChatRoomListResponse) item;
            if (response.getmType() != null && response.getmType().equals("1") && response.getUserId() == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        if (t instanceof GetChatRoomListResponse) {
            GetChatRoomListResponse response = (GetChatRoomListResponse) t;
            LinearLayout llTopChatTitle = holder.getView(R.id.ll_top_chat_title);
            TextView tvChatTitle = holder.getView(R.id.tv_chat_title);

            // A null message content hides the whole title row instead of showing empty text; any
            // other content, including "", makes the row visible.
            if (response.getMessageContent() == null) {
                llTopChatTitle.setVisibility(View.GONE);
            } else {
                llTopChatTitle.setVisibility(View.VISIBLE);
                tvChatTitle.setText(response.getMessageContent());
            }
            LinearLayout llAdView = holder.getView(R.id.ll_ad_view);
            // A recycled holder keeps the ad views it already has. Loading only into an empty
            // container stops each rebind from calling loadAd again and adding another banner and
            // lifecycle observer.
            if (llAdView.getChildCount() <= 0) {
                loadAd("articledetail_top", llAdView);
            }

        }
    }

    public final void loadAd(String articledetail, LinearLayout llAdView) {
        try {
            // With no cached entry for the key, the method returns before creating a banner or
            // adding an observer, so the container stays empty and a later bind tries again.
            if (!AdListCache.hasCache(articledetail)) {
                return;
            }
            AdListPositionResponse response = AdListCache.getCache(articledetail);
            BannerAdUtil bannerAdUtil = new BannerAdUtil(mActivity, llAdView);
            bannerAdUtil.showAd(articledetail, response);
            if (mLifecycle != null) {
                // Each successful load adds one observer. It forwards resume and pause to the
                // banner as a resumed flag and destroys the banner on destroy.
                mLifecycle.addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            if (bannerAdUtil != null) {
                                bannerAdUtil.destroy();
                            }
                            // Unregisters itself after destroying the banner, so the lifecycle no
                            // longer holds this observer or the banner it captured.
                            mLifecycle.removeObserver(this);
                        } else if (event == Lifecycle.Event.ON_RESUME) {
                            if (bannerAdUtil != null) {
                                bannerAdUtil.setResumed(true);
                            }
                        } else if (event == Lifecycle.Event.ON_PAUSE) {
                            if (bannerAdUtil != null) {
                                bannerAdUtil.setResumed(false);
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
        }
    }
}
