/*
 * Fills one lucky-turntable prize record into an item_user_prizes row for a multi-type
 * RecyclerView adapter. The description is rendered as HTML, the reward date is shown as plain
 * text, and the prize image is loaded from its address through ImageUtils or replaced by
 * default_photo. Each empty field is written as empty text or the default image, so a recycled row
 * does not keep the previous record's content.
 */
package app.taskcenter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.GetLuckyturntableListResponse;
import com.sky.sea.util.ImageUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

public class LuckRecordDelegate implements ItemViewDelegate<GetLuckyturntableListResponse.LuckRecord> {

    public Activity activity;

    public LuckRecordDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_user_prizes;
    }

    @Override
    public boolean isForViewType(GetLuckyturntableListResponse.LuckRecord item, int position) {
        // Claims every record at any position, so all items bound through this delegate use the
        // same row layout.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, GetLuckyturntableListResponse.LuckRecord data, int position) {
        TextView tvDescription = holder.getView(R.id.tv_description);
        TextView tvCreateTime = holder.getView(R.id.tv_createTime);
        ImageView ivPrizeImg = holder.getView(R.id.iv_prize_img);

        if (!TextUtils.isEmpty(data.getDescr())) {
            tvDescription.setText(Html.fromHtml(data.getDescr()));
        } else {
            tvDescription.setText("");
        }
        if (!TextUtils.isEmpty(data.getRewardDate())) {
            tvCreateTime.setText(data.getRewardDate());
        } else {
            tvCreateTime.setText("");
        }
        if (!TextUtils.isEmpty(data.getImage())) {
            // Sets all three image ids that ImageUtils takes to default_photo before the load, so
            // whichever of them applies, the fallback is the same picture.
            ImageUtils.setImageIds(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);
            ImageUtils.loadImage(activity, data.getImage(), ivPrizeImg);
        } else {
            ivPrizeImg.setImageResource(R.drawable.default_photo);
        }

    }
}
