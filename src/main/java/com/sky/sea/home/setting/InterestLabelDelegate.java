/*
 * One delegate that accepts every item, since isForViewType always returns true. So it renders
 * every row of any list it is registered with, using item_interest_label, and the activity is kept
 * only as a public field.
 */
package com.sky.sea.home.setting;

import android.app.Activity;
import android.widget.TextView;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.GetMyInterestLabelResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * One interest label of InterestLabelActivity: its name, drawn selected when select is 1.
 */
public class InterestLabelDelegate implements ItemViewDelegate<GetMyInterestLabelResponse.InterestLabel> {
    public Activity activity;

    public InterestLabelDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_interest_label;
    }

    @Override
    public boolean isForViewType(GetMyInterestLabelResponse.InterestLabel item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, GetMyInterestLabelResponse.InterestLabel label, int position) {
        TextView tv_label = holder.getView(R.id.tv_label);
        tv_label.setText(label.getLabelName());
        // Selection and text colour both follow select == 1; any other value, such as 0, gives the
        // unselected look.
        tv_label.setSelected(label.getSelect() == 1);
        // White text on the selected background, near-black text otherwise.
        tv_label.setTextColor(label.getSelect() == 1 ? 0xFFFFFFFF : 0xFF222222);
    }
}
