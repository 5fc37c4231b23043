/*
 * An image view for one bubble that holds the bubble's data item and its float AnimatorSet, so
 * click handlers can read the reward item and cancel the animation.
 */
package com.sky.sea.weight

import android.animation.AnimatorSet
import android.content.Context

import androidx.appcompat.widget.AppCompatImageView

import com.sky.sea.net.response.BubbleListItem

class BubbleImageView(context: Context) : AppCompatImageView(context) {
    var mBubbleItem: BubbleListItem? = null
    var mAnimatorSet: AnimatorSet? = null

    fun setAnimator(animator: AnimatorSet) {
        this.mAnimatorSet = animator
    }

    fun setDate(bubbleItem: BubbleListItem) {
        this.mBubbleItem = bubbleItem
    }

}
