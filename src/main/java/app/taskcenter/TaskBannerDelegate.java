/*
 * Renders the task center's banner carousel row in a multi-type list and keeps it fed from a
 * LiveData bus channel. convert gives a Banner an image adapter backed by the shared bannerItems
 * list, ties the Banner's start, stop and destroy to the owner's lifecycle, and subscribes to
 * banner updates. updateBanner then refills that same list and notifies the adapter, so the
 * carousel changes without a rebind. The outer row stays hidden while bannerItems is empty.
 */
package app.taskcenter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import livedata.LiveDataBus;
import com.bumptech.glide.Glide;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.TaskCenterItem;
import com.sky.sea.net.response.FindBannerListResponse;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.CornerRadiusUtils;
import com.sky.sea.util.JumpHelper;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import renmeZa.AdTracker;

import java.util.ArrayList;
import java.util.List;

import transform.CornerTransform;
import transform.ImageTransformation;

/**
 * Row delegate whose fields hold the banner state for every row it binds, so the most recent
 * convert decides which adapter later updates reach.
 */
public class TaskBannerDelegate implements ItemViewDelegate<TaskCenterItem> {

    public Activity activity;
    public LifecycleOwner owner;
    /**
     * Handed to every adapter built in convert. updateBanner clears and refills this same instance
     * rather than replacing it, which is what lets the adapter see new items after
     * notifyDataSetChanged.
     */
    public List<FindBannerListResponse.BannerItem> bannerItems = new ArrayList<>();
    /**
     * Last banner response taken from the bus by updateBanner.
     */
    public FindBannerListResponse bannerData;

    /**
     * Replaced on each convert; updateBanner notifies whichever adapter was set last.
     */
    public BannerImageAdapter<FindBannerListResponse.BannerItem> bannerAdapter;
    public BaseFragment fragment;

    public TaskBannerDelegate(Activity activity, LifecycleOwner owner, BaseFragment fragment) {
        this.activity = activity;
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_banner_layout;
    }

    @Override
    public boolean isForViewType(TaskCenterItem item, int position) {
        // Only items with taskItemType 2 are drawn with the banner layout.
        return item.taskItemType == 2;
    }

    @Override
    public void convert(ViewHolder holder, TaskCenterItem item, int position) {
        RelativeLayout rlBanner = holder.getView(R.id.rl_banner_task);
        // Hidden first so a recycled row shows no stale banner before the size check below decides
        // visibility.
        rlBanner.setVisibility(View.GONE);
        Banner bannerView = holder.getView(R.id.bannerView);
        bannerAdapter = new BannerImageAdapter<FindBannerListResponse.BannerItem>(bannerItems) {

            @Override
            public void onBindView(BannerImageHolder holder, FindBannerListResponse.BannerItem data, int position, int size) {
                // Image loads are skipped for a missing, finishing or destroyed activity, so Glide
                // never receives a dead context.
                if (activity == null) {
                    return;
                }
                if (activity instanceof Activity) {
                    Activity activity = TaskBannerDelegate.this.activity;
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                }
                // Exceptions from starting the load are swallowed so one failing item does not
                // break binding of the carousel.
                try {
                    Glide.with(activity)
                            .load(data.imageUrl)
                            .transform(new CornerTransform(), new ImageTransformation(CornerRadiusUtils.create(activity, activity.getResources().getDimensionPixelOffset(R.dimen.dp_4))))
                            .placeholder(R.drawable.bg_banner_default)
                            .error(R.drawable.bg_banner_default)
                            .into(holder.imageView);
                } catch (Exception ignore) {
                }
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ClickThrottle drops a tap it treats as a repeat on the same view id, so
                        // a double tap opens one screen.
                        if (ClickThrottle.isRepeatedAction(v.getId())) {
                            return;
                        }
                        try {
                            if (activity != null) {
                                // JumpHelper builds the Intent from the banner's type, jump URL
                                // and extra; the click is tracked under "Task_banner" with the id
                                // as text only if startActivity did not throw.
                                activity.startActivity(JumpHelper.resolveJumpIntent(activity, data.type, data.jumpurl, data.extra));
                                AdTracker.track(data.type, data.bannerId + "", "Task_banner");
                            }
                        } catch (Exception ignore) {
                        }
                    }
                });
            }
        };
        bannerView.setAdapter(bannerAdapter);
        // The circle indicator draws one dot per adapter item.
        bannerView.setIndicator(new CircleIndicator(activity));

        if (owner != null) {
            // Every bind adds another lifecycle observer for the same owner. Each banner view
            // passed to one is started, stopped and destroyed with that owner.
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                onBannerLifecycleEvent(bannerView, source, event);
            });
        }
        // Shows the row at once when an earlier bus update already filled bannerItems, as on a
        // rebind after recycling.
        if (bannerItems.size() > 0) {
            rlBanner.setVisibility(View.VISIBLE);
        } else {
            rlBanner.setVisibility(View.GONE);
        }
        // New banner data arrives through the bus and refills the carousel in place; the bus
        // observer an earlier bind added is removed first.
        LiveDataBus.Companion.getInstance().getChannel(LiveDataConst.TaskCenterBannerDate).removeObservers(owner);
        LiveDataBus.Companion.getInstance().getChannel(LiveDataConst.TaskCenterBannerDate).observe(owner, data -> {
            updateBanner(bannerView, rlBanner, data);
        });
    }

    /**
     * A value that is not a FindBannerListResponse leaves the list untouched. A response with
     * items replaces bannerItems and shows the Banner; a null or empty item list clears it and
     * hides the Banner. Example: 3 items make the list size 3 and show the row; a later response
     * with 0 items empties the list and hides both the Banner and the row.
     */
    private void updateBanner(Banner bannerView, RelativeLayout rlBanner, Object data) {
        if (data != null && data instanceof FindBannerListResponse) {
            bannerData = ((FindBannerListResponse) data);
            if (bannerData.bannerItem != null && bannerData.bannerItem.size() > 0) {
                bannerItems.clear();
                bannerItems.addAll(bannerData.bannerItem);
                if (bannerAdapter != null) {
                    bannerAdapter.notifyDataSetChanged();
                }
                bannerView.setVisibility(View.VISIBLE);
            } else {
                bannerItems.clear();
                if (bannerAdapter != null) {
                    bannerAdapter.notifyDataSetChanged();
                }
                bannerView.setVisibility(View.GONE);
            }
        }
        if (bannerItems.size() > 0) {
            rlBanner.setVisibility(View.VISIBLE);
        } else {
            rlBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Maps owner lifecycle events to Banner calls: ON_START starts it, ON_STOP stops it,
     * ON_DESTROY destroys it. Other events, and a null view, do nothing.
     */
    public static void onBannerLifecycleEvent(Banner bannerView, LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY && bannerView != null) {
            bannerView.destroy();
        }
        if (event == Lifecycle.Event.ON_START && bannerView != null) {
            bannerView.start();
        }
        if (event == Lifecycle.Event.ON_STOP && bannerView != null) {
            bannerView.stop();
        }
    }

}
