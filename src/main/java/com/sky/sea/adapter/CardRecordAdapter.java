package com.sky.sea.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.WordCard;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Rows of the card record (cards received or given): the opened card face with its word, number
 * and who gave it when.
 */
public class CardRecordAdapter extends BaseQuickAdapter<WordCard, BaseViewHolder> {
    private Activity mContext;

    public CardRecordAdapter(List<WordCard> data, Activity context) {
        super(R.layout.item_collect_card_record_open, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, WordCard card) {
        holder.setText(R.id.tv_open_card_name, TextUtils.isEmpty(card.cardName) ? "" : card.cardName);
        holder.setText(R.id.tv_card_num, TextUtils.isEmpty(card.cardCode) ? "" : card.cardCode);
        TextView tvGiftName = holder.getView(R.id.tv_gift_name);
        // A null or empty name becomes "", so the cut and the format below never see null.
        String name = TextUtils.isEmpty(card.giftUserName) ? "" : card.giftUserName;
        // Names longer than 10 characters are cut to 10 plus "...", as on the game screen.
        if (name.length() > 10) {
            // Worked example: a 13-character name keeps its first 10 characters and gains "...",
            // which makes 13 characters shown.
            name = name.substring(0, 10) + "...";
        }
        // The time is appended right after the formatted text, with no separator; a null time adds
        // nothing.
        tvGiftName.setText(mContext.getString(R.string.someone_present, name) + (card.giftTime == null ? "" : card.giftTime));
        // This list never offers the "present" action, so the button is hidden on every row.
        holder.getView(R.id.tv_present).setVisibility(View.GONE);
    }
}
