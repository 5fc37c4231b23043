/*
 * Binds card package tiles, drawing only item type 0 and highlighting the tile whose position
 * equals selectPos. Each bind first clears the masks, labels and backgrounds a recycled view may
 * carry, then sets the count badge and the per-cardType label, color and image. The owner sets
 * selectPos and must rebind the affected rows itself, since nothing here refreshes them.
 */
package com.sky.sea.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.CountAllTaskCardResp;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WordPackageTaskAdapter extends BaseMultiItemQuickAdapter<CountAllTaskCardResp.CardPackage, BaseViewHolder> {

    private int selectPos;


    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }
    /**
     * Registers a single item type; convert returns early for any package of another type.
     */
    public WordPackageTaskAdapter(Context context, List<CountAllTaskCardResp.CardPackage> data) {
        super(data);
        addItemType(0, R.layout.item_card_type_layout);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CountAllTaskCardResp.CardPackage cardPackage) {
        Context morenContext = holder.itemView.getContext();
        if (cardPackage.getItemType() != 0){
            return;
        }
        RelativeLayout rl_my_card = (RelativeLayout) holder.getView(R.id.rl_my_card);
        RelativeLayout rl_mask = (RelativeLayout) holder.getView(R.id.rl_mask);
        RelativeLayout rlMaskABC = (RelativeLayout) holder.getView(R.id.rl_mask_abc);
        rl_mask.setVisibility(View.GONE);
        rlMaskABC.setVisibility(View.GONE);
        // The selection is matched against the holder's current adapter position, so after
        // selectPos changes only rebound rows show the new highlight.
        if (selectPos==holder.getAdapterPosition()){
            rl_my_card.setBackground(ContextCompat.getDrawable(morenContext, R.drawable.bg_card_select));
        }else {
            rl_my_card.setBackground(null);
        }
        TextView cardType = (TextView) holder.getView(R.id.tv_card_type);
        TextView clickOpenTV = (TextView) holder.getView(R.id.tv_click_open);
        clickOpenTV.setText("");
        TextView abcOpenTV = (TextView) holder.getView(R.id.tv_abc_pack);
        abcOpenTV.setText("");
        TextView cardCount = (TextView) holder.getView(R.id.tv_package_count);
        // A count from 1 to 99 shows as a number, anything above 99 shows "+99" (150 gives "+99"),
        // and zero or less hides the badge.
        if (cardPackage.count>0){
            if (cardPackage.count>99){
                cardCount.setText("+99");
            }else {
                cardCount.setText(""+cardPackage.count);
            }
            cardCount.setVisibility(View.VISIBLE);
        }else {
            cardCount.setText("");
            cardCount.setVisibility(View.GONE);
        }
        ImageView packageImage = (ImageView) holder.getView(R.id.iv_package_img);
        RelativeLayout top = (RelativeLayout) holder.getView(R.id.rl_my_card_book_img);
        top.setBackground(null);
        // cardType 0 shows the to-be-opened label with a click hint, and 1 shows the compound
        // label. Type 2 shows its own name on both labels, picking colors and image by whether
        // count is above zero; at zero it also shows the rl_mask_abc overlay. Other values leave
        // the label text from the recycled view.
        switch (cardPackage.cardType){
            case 0:
                cardType.setText(R.string.to_be_opened);
                cardType.setTextColor(ContextCompat.getColor(morenContext,R.color.colorFECDFF));
                clickOpenTV.setText(R.string.click_to_open);
                packageImage.setImageResource(R.drawable.bg_no_open_package);
                break;
            case 1:
                cardType.setTextColor(ContextCompat.getColor(morenContext,R.color.colorFFBC6C));
                cardType.setText(R.string.compound_card);
                packageImage.setImageResource(R.drawable.bg_compound_package);
                break;
            case 2:
                cardType.setText(cardPackage.cardName);
                abcOpenTV.setText(cardPackage.cardName);
                if(cardPackage.count>0) {
                    abcOpenTV.setTextColor(ContextCompat.getColor(morenContext,R.color.color8240BA));
                    packageImage.setImageResource(R.drawable.bg_card_pack_open);
                    cardType.setTextColor(ContextCompat.getColor(morenContext,R.color.colorFED7FF));
                    rl_mask.setVisibility(View.GONE);
                    rlMaskABC.setVisibility(View.GONE);
                }else {
                    abcOpenTV.setTextColor(ContextCompat.getColor(morenContext,R.color.color_white_ffffff));
                    packageImage.setImageResource(R.drawable.bg_abc_package);
                    cardType.setTextColor(ContextCompat.getColor(morenContext,R.color.color614D6F));
                    rl_mask.setVisibility(View.GONE);
                    rlMaskABC.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }
}
