/*
 * Binds vote options to list rows, showing each option's top comment on a rounded background
 * chosen by the row's adapter position.
 */
package com.sky.sea.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.sea.cashzine.R
import com.sky.sea.net.response.GetHuatiVoteInfoResponse

class PKAdapter(
        layoutResId: Int,
        data: MutableList<GetHuatiVoteInfoResponse.VoteOptionItem>?
) : BaseQuickAdapter<GetHuatiVoteInfoResponse.VoteOptionItem, BaseViewHolder>(layoutResId, data){

    override fun convert(helper: BaseViewHolder, item: GetHuatiVoteInfoResponse.VoteOptionItem) {
        helper.setText(R.id.tv_content, item.topComment)
        // Even positions get pink and odd ones blue, so rows 0, 1 and 2 come out pink, blue, pink.
        if (helper.adapterPosition.rem(2) == 0) {
            helper.setBackgroundResource(R.id.root, R.drawable.bg_pink_round)
        } else {
            helper.setBackgroundResource(R.id.root, R.drawable.bg_blue_round)
        }
    }
}
