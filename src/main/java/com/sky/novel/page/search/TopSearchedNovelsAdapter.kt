/*
 * Binds each top-searched novel to a list row. It loads the cover with a placeholder, shows the
 * name and author, sets up exposure tracking on the row layout and opens the book preview on tap.
 * All of this happens in convert, which runs on every bind of a recycled holder.
 */
package com.sky.novel.page.search

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.novel.bean.NovelBean
import com.sky.novel.page.novelDetail.PreviewBookDetailActivity
import com.sky.sea.cashzine.R
import com.sky.sea.weight.expos.ExposureLayout
import exposure.IExposureCallback

class TopSearchedNovelsAdapter(mutableList: MutableList<NovelBean>) :
    BaseQuickAdapter<NovelBean, BaseViewHolder>(R.layout.item_top_search, mutableList) {

    override fun convert(holder: BaseViewHolder, bean: NovelBean) {
        Glide.with(context)
            .load(bean.photo)
            .placeholder(R.drawable.ic_book_list_default)
            .into(holder.getView<ImageView>(R.id.iv_img))
        holder.setText(R.id.tv_book_name, bean.name)
        holder.setText(R.id.tv_author, bean.author)
        // The settings and a fresh callback are applied on every bind because the holder's layout
        // is reused across items.
        holder.getView<ExposureLayout>(R.id.exposureLayout).apply {
            setTimeLimit(2_000)
            setShowRatio(0.5f)
            setExposureCallback(ExposureCallback())
        }
        // The listener is replaced on each bind, so the click uses the novelId of the item
        // currently shown.
        holder.itemView.setOnClickListener { PreviewBookDetailActivity.open(context, bean.novelId) }
    }

    class ExposureCallback : IExposureCallback {
        override fun show() {
        }
    }
}
