/*
 * Renders one day of a sign-in strip, where each item is that day's reward string and the day
 * number is the adapter position plus one. A card-sign icon is shown for days listed in the
 * response's signIn list. Days before continuousCumulateDays are drawn gray, and later ones use
 * the yellow style. The response can be swapped with setSignInResponse, and background, colors and
 * state icons are set only while a response is present.
 */
package app.taskcenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.SignInListResponse;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

public class SignInDayDelegate implements ItemViewDelegate<String> {

    public Context context;
    public List<String> listDay;
    public SignInListResponse signInResponse;

    public SignInDayDelegate(Context context, List<String> rewards, SignInListResponse signInResponse) {
        this.context = context;
        this.listDay = rewards;
        this.signInResponse = signInResponse;
    }

    /**
     * Only replaces the reference read by convert; rows already on screen keep their look until
     * the adapter binds them again.
     */
    public void setSignInResponse(SignInListResponse response) {
        this.signInResponse = response;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_sign_in_layout;
    }

    @Override
    public boolean isForViewType(String item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, String data, int position) {
        RelativeLayout rlSignInBg = holder.getView(R.id.rl_signin_bg);
        TextView tvItemGold = holder.getView(R.id.tv_item_gold);
        ImageView ivItemState = holder.getView(R.id.iv_item_state);
        ImageView ivCardSign = holder.getView(R.id.iv_card_sign);
        TextView tvItemDay = holder.getView(R.id.tv_item_day);
        if (signInResponse != null && signInResponse.signIn != null && signInResponse.signIn.size() > 0) {
            // signIn holds day numbers as strings, so the position is converted first; with signIn
            // ["1","3"], positions 0 and 2 show the card icon.
            if (signInResponse.signIn.contains(String.valueOf(position + 1))) {
                ivCardSign.setVisibility(View.VISIBLE);
            } else {
                ivCardSign.setVisibility(View.GONE);
            }
        } else {
            ivCardSign.setVisibility(View.GONE);
        }
        tvItemGold.setText("+" + data);
        // Fills the day string resource with the one-based day number, so position 4 shows day 5.
        tvItemDay.setText(context.getString(R.string.day, "" + (position + 1)));
        if (signInResponse != null) {
            //灰色展现
            if (position < signInResponse.continuousCumulateDays) {
                // With continuousCumulateDays 3, positions 0 to 2 (days 1 to 3) take this gray
                // branch, and position 3 onward uses the normal style.
                rlSignInBg.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_sign_in_item_gray));
                tvItemGold.setTextColor(ContextCompat.getColor(context, R.color.color999999));
                ivCardSign.setImageResource(R.drawable.icon_card_sign_gray);
                ivItemState.setImageResource(R.drawable.icon_putgrey);
                tvItemDay.setTextColor(ContextCompat.getColor(context, R.color.color_c4c4c4));
            }
            //正常展现
            else {
                rlSignInBg.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_sign_in_item_yellow));
                tvItemGold.setTextColor(ContextCompat.getColor(context, R.color.colorf75033));
                ivCardSign.setImageResource(R.drawable.icon_card_sign_purple);
                ivItemState.setImageResource(R.drawable.icon_gold);
                tvItemDay.setTextColor(ContextCompat.getColor(context, R.color.color666666));
            }
        }
    }
}
