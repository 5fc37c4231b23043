/*
 * Binds an offer-wall task response into a list row: the reward amount, an HTML-formatted title,
 * an optional Hot or New tag, a progress or done label and a Glide-loaded image. The adapter uses
 * this delegate for every item and calls convert once per row.
 */
package app.taskcenter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.GetOwnWallTaskInfoResponse;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

public class OfferTaskDelegate implements ItemViewDelegate<GetOwnWallTaskInfoResponse> {
    /**
     * Used for drawables and as the Glide request owner; image loading is skipped when it is null
     * or destroyed.
     */
    public Activity activity;

    public OfferTaskDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_offertask_list_layout;
    }

    @Override
    public boolean isForViewType(GetOwnWallTaskInfoResponse item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, GetOwnWallTaskInfoResponse getOwnWallTaskInfoResponse, int position) {
        ImageView ivOffertask = (ImageView) holder.getView(R.id.iv_offertask);
        TextView tvOffertaskGold = (TextView) holder.getView(R.id.tv_offertask_gold);
        TextView tvOffertaskInfo = (TextView) holder.getView(R.id.tv_offertask_info);
        TextView tvOfferTag = (TextView) holder.getView(R.id.tv_offer_tag);
        TextView tvOffertaskState = (TextView) holder.getView(R.id.tv_offertask_state);

        // The reward is prefixed with a plus sign, so "50" becomes "+50"; an empty reward leaves
        // the label's current text as it was.
        if (!TextUtils.isEmpty(getOwnWallTaskInfoResponse.getRewardGold())) {
            String gold = "+" + getOwnWallTaskInfoResponse.getRewardGold();
            tvOffertaskGold.setText(gold);
        }

        // status 1: in progress
        if (getOwnWallTaskInfoResponse.getStatus() == 1) {
            tvOffertaskState.setVisibility(View.VISIBLE);
            tvOffertaskState.setText(R.string.in_progress);
        }else {
            tvOffertaskState.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(getOwnWallTaskInfoResponse.getTaskTitle())){
            // Html.fromHtml renders markup in the title instead of showing the tags as literal
            // text.
            tvOffertaskInfo.setText(Html.fromHtml(getOwnWallTaskInfoResponse.getTaskTitle()));
        }

        if (!TextUtils.isEmpty(getOwnWallTaskInfoResponse.getTag())) {
            // The tag match is exact and case-sensitive, so "Hot" or "NEW" from the response hide
            // the tag just like an unknown value.
            if ("hot".equals(getOwnWallTaskInfoResponse.getTag())) {
                tvOfferTag.setText("Hot");
                tvOfferTag.setVisibility(View.VISIBLE);
                Drawable background = ContextCompat.getDrawable(activity, R.drawable.shape_offertask_gold_tag_hot_left);
                tvOfferTag.setBackground(background);
            } else if ("new".equals(getOwnWallTaskInfoResponse.getTag())) {
                tvOfferTag.setText("New");
                tvOfferTag.setVisibility(View.VISIBLE);
                Drawable background = ContextCompat.getDrawable(activity, R.drawable.shape_offertask_gold_left);
                tvOfferTag.setBackground(background);
            } else {
                tvOfferTag.setVisibility(View.GONE);
            }
        }else {
            tvOfferTag.setVisibility(View.GONE);
        }

        // status 1: in progress, status 2: done
        if (getOwnWallTaskInfoResponse.getStatus() == 1) {
            tvOffertaskState.setVisibility(View.VISIBLE);
            tvOffertaskState.setText(R.string.in_progress);
        } else if (getOwnWallTaskInfoResponse.getStatus() == 2) {
            tvOffertaskState.setVisibility(View.VISIBLE);
            tvOffertaskState.setText(R.string.offer_done);
        } else {
            tvOffertaskState.setVisibility(View.GONE);
        }

        // Glide refuses to start a load for a destroyed Activity, so this check keeps binding from
        // failing after the screen closes. A null or empty image becomes an empty string, and the
        // placeholder and error drawables fill the view while loading or when the load fails.
        if (activity != null && !activity.isDestroyed()) {
            Glide.with(activity)
                    .load(TextUtils.isEmpty(getOwnWallTaskInfoResponse.getTaskImage()) ? "" : getOwnWallTaskInfoResponse.getTaskImage())
                    .placeholder(R.drawable.default_photo)
                    .error(R.drawable.default_photo)
                    .into(ivOffertask);
        }
    }
}
