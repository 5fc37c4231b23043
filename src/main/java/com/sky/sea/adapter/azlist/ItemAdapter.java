/*
 * Binds a list of indexed country entries to rows that show a country name and a selected or
 * unselected icon, and passes row taps to an optional listener. The constructor's type string
 * picks the label format: the two phone-selection types append the mobile region code to the name.
 * AZBaseAdapter holds the list as mDataList, and each row reads its entry's value by adapter
 * position. The listener receives that value and position, so the caller decides what a tap
 * changes.
 */
package com.sky.sea.adapter.azlist;

import azlist.IndexedItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;

import java.util.List;

public class ItemAdapter extends AZBaseAdapter<ListOfAvailableCountriesResponse, ItemAdapter.ItemViewHolder> {
    private OnItemClickListener onItemClickListener = null;
    /**
     * Stays "" unless the constructor gets a non-null value other than the literal text "null", so
     * the equals checks during binding never run on null.
     */
    private String type = "";

    public ItemAdapter(List<IndexedItem<ListOfAvailableCountriesResponse>> dataList,String mType) {
        super(dataList);
        if (mType != null&&!mType.equals("null")){
            this.type = mType;
        }


    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // For "phone_select" or "phone_select_all", a name X with region code Y shows as "X(Y)";
        // any other type shows X alone.
        if (type.equals("phone_select") || type.equals("phone_select_all")) {
            holder.countryName.setText(mDataList.get(position).getValue().getCountryName()  + "(" + mDataList.get(position).getValue().getMobileRegionCode() + ")");
        }else {
            holder.countryName.setText(mDataList.get(position).getValue().getCountryName());
        }

        // The icon follows the entry's isIsselect flag, so a row changes only when the data
        // changes and the adapter rebinds it.
        if (mDataList.get(position).getValue().isIsselect()){
            holder.selectIcon.setImageResource(R.drawable.article_select);
        }else {
            holder.selectIcon.setImageResource(R.drawable.article_select_no);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, mDataList.get(position).getValue(), position);
                }
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.country_choose_item_layout, parent, false));
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView countryName;
        public ImageView selectIcon;

        public ItemViewHolder(View itemView) {
            super(itemView);
            countryName = (TextView) itemView.findViewById(R.id.tv_country_choose_country);
            selectIcon = (ImageView) itemView.findViewById(R.id.iv_country_choose_selsct);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ListOfAvailableCountriesResponse mContactVo, int position);
    }

}
