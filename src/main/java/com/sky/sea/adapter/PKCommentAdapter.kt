/*
 * Binds comment items to rows that show the comment text, the nickname with a gender icon, an
 * avatar, and a praise count styled by liked state. The side set through setFrom decides the row
 * background and the liked icon and colour, and setFrom rebinds all rows so a change takes effect.
 * Each bind registers rb_praise as a child click view, so praise taps reach the child click
 * listener that PKAppraisesAdapter sets.
 */
package com.sky.sea.adapter

import com.app.common.util.EmptyCheckUtils
import app.image.ImageLoader

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdevik.supertextview.CircleImageView
import com.sky.sea.cashzine.R
import com.sky.sea.net.PKType
import com.sky.sea.net.response.AppraiseListResponse

class PKCommentAdapter(
        layoutResId: Int,
        data: MutableList<AppraiseListResponse.RedData>?
) : BaseQuickAdapter<AppraiseListResponse.RedData, BaseViewHolder>(layoutResId, data) {

    /**
     * When this is null, convert takes the else branches, which give a blue background and the
     * reverse liked styling.
     */
    private var mFrom: PKType? = null

    fun setFrom(from: PKType?) {
        this.mFrom = from
        this.notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: AppraiseListResponse.RedData) {
        helper.setText(R.id.tv_content, item.comment)
        // A null, empty or "0" count shows blank text, so an unliked comment shows only the icon,
        // while "12" shows as 12.
        if (item.dianzan.isNullOrEmpty()
                || item.dianzan == "0"
        ) {
            helper.setText(R.id.rb_praise, "")
        } else {
            helper.setText(R.id.rb_praise, item.dianzan)
        }
        (helper.getView(R.id.tv_usrename) as TextView).text = item.userNickname
        val ivCommentPic = helper.getView<CircleImageView>(R.id.civ_comment_pic)
        val tvPraise = helper.getView<TextView>(R.id.rb_praise)

        // The default images are set before each load. With no photo, the default is set directly,
        // so a recycled view never keeps an earlier avatar.
        if (!EmptyCheckUtils.isEmpty(item.userPhoto)) {
            ImageLoader.setDefaultImages(
                    R.drawable.default_photo,
                    R.drawable.default_photo,
                    R.drawable.default_photo
            )
            ImageLoader.load(context, item.userPhoto, ivCommentPic)
        } else ivCommentPic.setImageResource(R.drawable.default_photo)

        // Sex "1" puts the man icon to the right of the nickname and "2" the woman icon. Any other
        // value clears the icon, so a recycled row loses an old one.
        when (item.sex) {
            "1" -> (helper.getView(R.id.tv_usrename) as TextView).setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(
                    context, R.mipmap.icon_man_small
            ), null
            )
            "2" -> (helper.getView(R.id.tv_usrename) as TextView).setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(
                    context, R.mipmap.icon_woman_small
            ), null
            )
            else -> (helper.getView(R.id.tv_usrename) as TextView).setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
            )
        }

        // This alternating background is always replaced, because every branch of the when below
        // sets the root background again.
        if (helper.adapterPosition % 2 == 0) {
            helper.setBackgroundResource(R.id.root, R.drawable.bg_pink_round)
        } else {
            helper.setBackgroundResource(R.id.root, R.drawable.bg_blue_round)
        }
        // REVERSE and null give blue and POSITIVE gives pink, so every row in one list has the
        // same colour.
        when (mFrom) {
            PKType.REVERSE -> {
                helper.setBackgroundResource(R.id.root, R.drawable.bg_blue_round)
            }
            PKType.POSITIVE -> {
                helper.setBackgroundResource(R.id.root, R.drawable.bg_pink_round)
            }
            //默认value
            else -> {
                helper.setBackgroundResource(R.id.root, R.drawable.bg_blue_round)
            }
        }
        //是否点赞
        if (item.dzState == "Y") {
            tvPraise.setTextColor(ContextCompat.getColor(context, R.color.colorF44B32))
            when (mFrom) {
                PKType.POSITIVE -> {
                    tvPraise.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(context, R.drawable.ic_praise_sel_positive),
                            null
                    )
                    tvPraise.setTextColor(ContextCompat.getColor(context, R.color.colorF44B32))
                }
                else -> {
                    tvPraise.setTextColor(ContextCompat.getColor(context, R.color.color4776F1))
                    tvPraise.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(context, R.drawable.ic_praise_sel_reverse),
                            null
                    )
                }
            }
        } else {
            // An unliked row uses the positive default icon and color7 on both sides, which also
            // resets a row recycled from a liked state.
            tvPraise.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, R.drawable.ic_praise_def_positive),
                    null
            )
            tvPraise.setTextColor(ContextCompat.getColor(context, R.color.color7))
        }
        // Adds rb_praise on every bind so that praise taps reach the item child click listener,
        // and PKAppraisesAdapter adds the same id too.
        this.addChildClickViewIds(R.id.rb_praise)
    }
}
