/*
 * Lays out reward bubbles at random positions inside a RelativeLayout and turns taps into reward
 * requests. setDate takes the server list, clears old bubbles, places each BubbleImageView in its
 * own horizontal band with a floating animation, and wires clicks to onBubbleClick. Normal bubbles
 * post a reward request at once. Ad bubbles first wait on a CountDownTimer for a rewarded video,
 * and they request with the ad flag only after a successful view. BubbleClickCallback removes the
 * tapped bubble on success and picks the reward dialog, using a click counter in PrefsStore that
 * setDate resets when a full list arrives.
 */
package com.sky.sea.weight

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.content.Context

import app.dialog.LoadingDialog
import app.log.PrefsStore

import com.sky.sea.MainApplication
import com.sky.sea.cashzine.R
import com.sky.sea.net.PostEngine
import com.sky.sea.net.RtReqCallBack
import com.sky.sea.net.request.GiveBubbleRewardsReq
import com.sky.sea.net.response.BubbleListItem
import com.sky.sea.net.response.QueryBubbleResp
import com.sky.sea.util.AdListPositionHelper
import com.sky.sea.util.ClickThrottle
import com.sky.sea.util.RewardAdManager

import app.config.AdConfig

import java.util.Random

import kotlin.math.pow
import kotlin.math.sqrt

class BubbleView(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    var mBubbleList: MutableList<BubbleListItem> = mutableListOf()
    /**
     * This is created in init, and both setDate and the callback dereference it with !!, so
     * initRandom must have run before either of them.
     */
    private var random: Random? = null
    /**
     * The server's total bubble count for the round; the callback forces the double option on the
     * claim whose count equals this value minus one.
     */
    private var totalBubbleCount = 0
    private var dialog: LoadingDialog? = null
    private var countDownTimer: CountDownTimer? = null

    init {
        initRandom()
    }

    companion object {
        /**
         * This is shared by all instances. setDate overwrites it with the latest list size and
         * uses it to split the height into bands.
         */
        var bubbleCount = 4
    }

    /**
     * Every child is cast to BubbleImageView, so only bubbles may be added to this layout.
     */
    fun clearBubbles() {
        mBubbleList.clear()
        // The float animations repeat forever and must be cancelled before their views are removed.
        for (i in 0 until childCount) (getChildAt(i) as BubbleImageView).mAnimatorSet?.cancel()
        removeAllViews()
    }

    fun initRandom() {
        random = Random()
    }

    private fun setAnimator(bubbleImageView: BubbleImageView) {
        // The view moves between +5 and -5 pixels on Y, and with REVERSE each half cycle takes the
        // set's 750 ms duration.
        val objectAnimator = ObjectAnimator.ofFloat(bubbleImageView, TRANSLATION_Y, 5f, -5f)
        objectAnimator.repeatCount = ValueAnimator.INFINITE     //循环
        objectAnimator.repeatMode = ValueAnimator.REVERSE   //往返
        val animatorSet = AnimatorSet()
        animatorSet.duration = 750
        animatorSet.play(objectAnimator)
        animatorSet.start()
        bubbleImageView.setAnimator(animatorSet)
    }

    /**
     * isAd defaults to "N" for plain bubbles, and the ad path passes "Y" only after the video
     * reports success. The bubble is removed by the callback, not here.
     */
    fun requestReward(bubbleImageView: BubbleImageView, bubbleRewardItem: BubbleListItem, isAd: String = "N") {
        val giveBubbleRewardsReq = GiveBubbleRewardsReq(bubbleRewardItem.bubbleUuid, bubbleRewardItem.rewardAmount, isAd)
        PostEngine.request(giveBubbleRewardsReq, MainApplication.getInstance(), BubbleClickCallback(bubbleImageView, this, bubbleRewardItem))
    }

    class BubbleClickCallback(
        private val imageView: BubbleImageView, private val bubbleView: BubbleView, private val item: BubbleListItem
    ) : RtReqCallBack<String>() {
        override fun onSuccess(data: String?) {
            // The animation repeats forever, so it is cancelled before its view is removed.
            imageView.mAnimatorSet?.cancel()
            bubbleView.removeView(imageView)
            if (item.bubbleType == BubbleListItem.AD) {
                BaseRewardDialog.showReward(bubbleView.context, bubbleItem = item, openType = "Bubble")
            } else {
                // Counts successful claims of normal bubbles; setDate resets it to 0 when a full
                // list arrives.
                var clickCount = PrefsStore.getInt("BubbleClickCount", 0)
                clickCount++
                PrefsStore.putInt("BubbleClickCount", clickCount)
                // The first claim never offers the double option.
                if (clickCount == 1) {
                    BaseRewardDialog.showReward(bubbleView.context, showOK = true, showDouble = false, bubbleItem = item, openType = "Bubble")
                } else {
                    val random = bubbleView.random!!
                    val randomDouble = random.nextDouble()
                    // Later claims offer double when probability is 1.0, when a draw in [0,1) is
                    // below probability, or when the count is totalBubbleCount - 1. For example,
                    // with probability 0.3 a draw of 0.25 shows double, but a draw of 0.4 does not
                    // unless that count is reached.
                    if (item.probability == 1.0 || randomDouble < item.probability || clickCount == bubbleView.totalBubbleCount - 1) {//最后一个直接触发福利气泡
                        BaseRewardDialog.showReward(bubbleView.context, showOK = true, showDouble = true, bubbleItem = item, openType = "Bubble")
                    } else {
                        BaseRewardDialog.showReward(bubbleView.context, showOK = true, showDouble = false, bubbleItem = item, openType = "Bubble")
                    }
                }
            }
        }
    }

    fun showLoadingDialog(cancelable: Boolean) {
        // The dialog is built once and then reused; a later call dismisses the current window
        // before showing it again.
        if (dialog == null) {
            dialog = LoadingDialog.Builder(context).setShowMessage(false).setCancelable(cancelable).setCanceledOnTouchOutside(cancelable).build()
        } else {
            dialog?.dialog?.dismiss()
        }
        dialog?.show()
    }

    fun dismissDialog() {
        dialog?.let {
            if (it.isShowing) it.dialog.dismiss()
        }
    }

    /**
     * Cancels a pending ad wait so that its ticks cannot show an ad or touch the dialog after the
     * view is detached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        dismissDialog()
    }

    fun setDate(data: QueryBubbleResp) {
        totalBubbleCount = data.bubbleCount
        // A list as long as the total count is treated as a fresh round, so the click counter and
        // the BubbleShowAD flag start over.
        if (data.bubbleCount == data.bubbleList.size) {
            PrefsStore.putInt("BubbleClickCount", 0)
            PrefsStore.putBoolean("BubbleShowAD", false)
        }
        val list = data.bubbleList
        // With an empty list, the shown bubbles are removed and the method returns, which also
        // keeps bubbleCount from becoming zero in the band division below.
        if (list.isEmpty()) {
            clearBubbles()
            return
        }
        clearBubbles()

        mBubbleList.clear()
        mBubbleList.addAll(list)
        bubbleCount = list.size

        var width = this.width
        var height = this.height
        // Before layout the view has no size, so the screen width is used, along with the screen
        // height minus dp_300.
        if (width <= 0 || height <= 0) {
            width = resources.displayMetrics.widthPixels
            height = resources.displayMetrics.heightPixels - resources.getDimensionPixelSize(R.dimen.dp_300)
        }
        // Each bubble gets its own vertical band. For example, a height of 1200 with 4 bubbles
        // gives 300-pixel bands, and the band for index 2 starts at 600.
        var partHeight = height / bubbleCount
        val placedViews = mutableListOf<ImageView>()
        list.forEachIndexed { index, bubbleItem ->
            val bubbleImageView = BubbleImageView(context)
            if (bubbleItem.bubbleType == BubbleListItem.AD) {
                bubbleImageView.setImageResource(R.drawable.ic_bubble_ad)
            } else {
                bubbleImageView.setImageResource(R.drawable.ic_bubble)
            }
            bubbleImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            bubbleImageView.setDate(bubbleItem)
            val res = resources
            val viewWidth = res.getDimensionPixelSize(R.dimen.dp_51)
            // nextInt needs an argument above zero, so the width and the band are raised to at
            // least viewWidth + 1.
            if (width <= viewWidth) {
                width = viewWidth + 1
            }
            if (partHeight <= viewWidth) {
                partHeight = viewWidth + 1
            }
            val layoutParams = LayoutParams(viewWidth, viewWidth)
            var flag = true
            var count = 0
            // Tries random positions until the candidate's left and top are at least 40 pixels
            // from every placed bubble's left and top, giving up after 100 tries and keeping the
            // last candidate.
            do {
                flag = true
                val horizontalOffset = random!!.nextInt(width - viewWidth)// 随机选择一个水平偏移量
                val rootViewIndex = partHeight * index
                // The offset stays inside band index. For example, with a 300 band and a viewWidth
                // of 153, nextInt(147) gives 600 to 746 for index 2.
                val verticalOffset = rootViewIndex + random!!.nextInt(partHeight - viewWidth)// 随机选择一个垂直偏移量

                for (view in placedViews) {
                    val x = view.left
                    val y = view.top
                    val distance = sqrt(
                        (horizontalOffset - x).toDouble().pow(2.0) + (verticalOffset - y).toDouble().pow(2.0)
                    )
                    if (distance < 40.0) {// 与已放置的气泡距离过近，重新选择位置
                        flag = false
                        break
                    }
                }
                // The same LayoutParams object is updated on every try, so only the last
                // assignment takes effect.
                layoutParams.leftMargin = horizontalOffset
                layoutParams.topMargin = verticalOffset
                bubbleImageView.layoutParams = layoutParams
                // After 100 tries flag is forced to true, so the bubble is still added even if it
                // sits close to another.
                if (++count > 100) {
                    flag = true
                    break
                }
            } while (!flag)

            if (flag) {
                setAnimator(bubbleImageView)
                placedViews.add(bubbleImageView)
                addView(bubbleImageView)
                bubbleImageView.setOnClickListener {
                    onBubbleClick(it)
                }
            }
        }
    }

    private fun onBubbleClick(view: View) {
        if (view is BubbleImageView) {
            // Repeated taps are dropped through ClickThrottle, keyed by the view's id.
            if (ClickThrottle.isRepeatedAction(view.id)) return
            if (view.mBubbleItem?.bubbleType == BubbleListItem.AD) {
                playRewardVideo(view)
            } else {
                view.mBubbleItem?.let {
                    requestReward(view, it)
                }
            }
        }
    }

    fun playRewardVideo(imageView: BubbleImageView) {
        // When the bubble_readward_video ad position is disabled, nothing happens and the bubble
        // stays in place.
        if (!AdListPositionHelper.isAdPositionEnabled("bubble_readward_video")) {
            return
        }
        showLoadingDialog(false)
        val rewardCallback = RewardAdManager.RewardCallback { success, sceneId, uuid, cpm, id, type ->
            onRewardVideoResult(success, sceneId, uuid, cpm, id, type, imageView, this)
        }
        RewardAdManager.getInstance().preloadRewardAd()
        // Cancels any earlier wait so that only one timer can show an ad.
        countDownTimer?.cancel()
        // Polls every 1000 ms over the AdConfig.remainingSeconds span. Once the ad is ready, the
        // timer cancels itself, shows the ad and calls onFinish by hand to close the loading
        // dialog. If time runs out, onFinish only closes the dialog.
        countDownTimer = object : CountDownTimer(AdConfig.remainingSeconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (RewardAdManager.getInstance().isRewardAdReadyFor("bubble_readward_video")) {
                    cancel()
                    RewardAdManager.getInstance().showRewardAd("bubble_readward_video", rewardCallback)
                    onFinish()
                }
            }

            override fun onFinish() {
                dismissDialog()
            }
        }
        countDownTimer?.start()
    }

    private fun onRewardVideoResult(
        success: Boolean, placementId: String, sceneId: String, rewardInfo: String, objectId: String, objectType: String, imageView: BubbleImageView, bubbleView: BubbleView
    ) {
        // Only a successful view leads to a reward request, sent with isAd "Y"; otherwise the
        // bubble stays on screen.
        if (success) {
            imageView.mBubbleItem?.let {
                bubbleView.requestReward(imageView, it, "Y")
            }
        }
    }
}
