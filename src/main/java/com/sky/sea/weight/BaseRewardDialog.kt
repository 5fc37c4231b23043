/*
 * A centered popup that shows a coin reward and then lets the user close it, confirm it, or watch
 * a rewarded video for more, with its behavior chosen by matching openType against the companion
 * constants. showReward builds and shows it; onCreate then runs initView, initListener, initData
 * and loadBanner in that order. initView sets which buttons are visible and starts a 3-second
 * countdown, and while the countdown runs the isCountDown flag makes all three click handlers
 * return early. The watch-video button goes through playRewardAd, which polls once a second for a
 * ready rewarded ad; when the reward arrives it either dismisses with onRewarded or, for quiz and
 * Bubble, redraws the dialog in place. Detaching cancels the reward poll and closes the loading
 * dialog, and dismissing cancels the banner poll.
 */
package com.sky.sea.weight

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.dialog.LoadingDialog
import app.log.PrefsStore
import app.reader.NativeAdManager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.lxj.xpopup.core.CenterPopupView
import com.sky.sea.MainApplication
import com.sky.sea.cashzine.R
import com.sky.sea.net.PostEngine
import com.sky.sea.net.RtReqCallBack
import com.sky.sea.net.request.GiveBubbleRewardsReq
import com.sky.sea.net.request.PointsRatioReq
import com.sky.sea.net.response.BubbleListItem
import com.sky.sea.net.response.PointsRatioResp
import com.sky.sea.util.AdListPositionHelper
import com.sky.sea.util.RewardAdManager
import com.sky.sea.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import popup.config.PopupBuilder
import pangle.PangleAdView
import app.config.AdConfig

/** 
 * 预加载奖励广告，广告播完了，发放奖励
 */
class BaseRewardDialog(
    mContext: Context, showDouble: Boolean = false, showOK: Boolean = false, closeShowAD: Boolean = false,
    bubbleItem: BubbleListItem? = null,
    openType: String, points: String = "", content: String = "", callBack: RewardCallback? = null
) : CenterPopupView(mContext) {

    /**
     * Each method receives the dialog's openType, so one callback can serve several dialog kinds.
     * onRewarded fires after a completed video, or from taskReward's button. onDismissed fires
     * from the close and confirm buttons for most types.
     */
    interface RewardCallback {
        fun onRewarded(openType: String)
        fun onDismissed(openType: String)
    }

    /**
     * These views are filled by initView on its first call. Every use goes through ?., so a view
     * missing from the layout is simply skipped.
     */
    private var ll_win_double: LinearLayout? = null
    private var ll_points: LinearLayout? = null
    private var ll_confirm: LinearLayout? = null
    private var tv_x2: TextView? = null
    private var iv_awarded: ImageView? = null
    private var iv_close: ImageView? = null
    private var tv_title: TextView? = null
    private var tv_count_down: TextView? = null
    private var tv_my_balance: TextView? = null
    private var tv_cash_value: TextView? = null
    private var tv_point: TextView? = null
    private var tv_point1: TextView? = null
    private var tv_double: TextView? = null
    /**
     * countDownTimer polls for a rewarded ad in playRewardAd, and countDownTimerBanner polls for a
     * native ad in loadBanner. Each is cancelled before it is replaced, so at most one of each
     * runs.
     */
    private var countDownTimer: CountDownTimer? = null
    private var countDownTimerBanner: CountDownTimer? = null

    private var ll_ad_view: LinearLayout? = null
    private var ll_ad_bg_view: LinearLayout? = null
    /**
     * Released in onDismiss when set.
     */
    private var mBannerAd: PAGBannerAd? = null
    private var nativeAdLoader: MaxNativeAdLoader? = null
    private var nativeAd: MaxAd? = null

    /**
     * These are vars because giveBubbleRewards resets all three to false before redrawing, and
     * because the public setters change them.
     */
    private var showDouble = false
    private var showOK = false
    private var closeShowAD = false

    private val mContext: Context
    private val callBack: RewardCallback?
    private val openType: String
    private val points: String
    private val content: String
    private val bubbleItem: BubbleListItem?
    private var isCountDown = true
    /**
     * Built on the first showLoading call and reused after that.
     */
    private var mmLoading: LoadingDialog? = null

    private fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = lifecycleScope
    ): Job {
        // The first flowOn moves the emitter and its delay to IO. The second flowOn runs
        // onCompletion and onEach on Main. Because onCompletion sits upstream of onEach, each
        // value reaches onTick before the next delay, and onFinish runs only after the last delay.
        // For total = 3, the text shows "3s" at 0 s, "2s" at 1 s and "1s" at 2 s, and onFinish
        // runs at about 3 s. onCompletion also runs if the job is cancelled.
        return flow {
            for (i in total downTo 1) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.IO) // 👉 在IO线程发射
            .onCompletion { onFinish() } // 倒计时结束时回调
            .onEach { onTick(it) } // ✅ onTick 已是 Main 线程
            .flowOn(Dispatchers.Main) // 👉 onEach 和 onCompletion 在主线程
            .launchIn(scope) // 👉 收集也在主线程
    }

    /**
     * 泡泡奖励领取
     */
    private fun giveBubbleRewards(bubbleItem: BubbleListItem, watchVideo: String = "N") {
        // The request carries the bubble's uuid and amount plus the watchVideo flag. playRewardAd
        // passes "Y" after a completed video.
        val req = GiveBubbleRewardsReq(
            bubbleItem.bubbleUuid,
            bubbleItem.rewardAmount,
            watchVideo
        )

        // Only onSuccess is handled here, so any other result leaves the dialog as it is.
        CoroutineScope(Dispatchers.Main).launch {
            PostEngine.request(req, MainApplication.getInstance(), object : RtReqCallBack<String?>() {
                override fun onSuccess(resp: String?) {
                    // Only Bubble reacts to success. Clearing the flags makes initView hide both
                    // the double and confirm buttons, so the redrawn dialog offers only the close
                    // button once the restarted countdown ends. The balance and the banner are
                    // then reloaded.
                    when (openType) {
                        Bubble -> {
                            this@BaseRewardDialog.closeShowAD = false
                            this@BaseRewardDialog.showDouble = false
                            this@BaseRewardDialog.showOK = false
                            initView()
                            initData()
                            loadBanner("popup_below_native")
                        }
                    }
                }
            })
        }
    }

    /**
     * Does nothing for taskClick or for a disabled placement. Otherwise it checks every second, up
     * to AdConfig.countDownMillis, for a cached native ad and attaches the first one found.
     * onFinish is empty, so when no ad arrives the container is left unchanged.
     */
    private fun loadBanner(positon: String) {
        when (openType) {
            taskClick -> {
                return
            }
        }

        if (AdListPositionHelper.isAdPositionEnabled(positon).not()) return


        countDownTimerBanner?.cancel()
        countDownTimerBanner =
            object : CountDownTimer(AdConfig.countDownMillis, 1000) {
                @SuppressLint("RestrictedApi")
                override fun onTick(millisUntilFinished: Long) {
                    // peekNativeAd is only a readiness check here; the ad placed into the view is
                    // the one getNativeAd returns below.
                    val nativeAd =
                        NativeAdManager.getInstance().peekNativeAd(context, positon)
                    if (nativeAd != null) {
                        // Cancelling first stops later ticks from attaching a second ad.
                        this.cancel()
                        ll_ad_view?.visibility = VISIBLE
                        ll_ad_view?.removeAllViews()
                        ll_ad_bg_view?.background =
                            ContextCompat.getDrawable(context, R.drawable.shape_white_bg_r10)
                        val mNativeAd =
                            NativeAdManager.getInstance().getNativeAd(context, positon);
                        // A MAX ad view may still belong to another parent. ViewGroup.addView
                        // throws for a child that already has a parent, so the view is detached
                        // first.
                        if (mNativeAd.MAX == mNativeAd.platform) {
                            if (mNativeAd.adView != null) {
                                try {
                                    if (mNativeAd.adView.parent != null) {
                                        val parent = mNativeAd.adView.parent
                                        (parent as ViewGroup).removeView(mNativeAd.adView)
                                    }
                                    ll_ad_view?.addView(mNativeAd.adView)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else if (mNativeAd.PANGLE == mNativeAd.platform) {
                            if (mNativeAd.pagNativeAd != null) {
                                try {
                                    // The Pangle ad is rendered through a new PangleAdView
                                    // wrapper, which is then added to the container.
                                    val pangleAdView = PangleAdView(context)
                                    pangleAdView.setPangleNativeAd(mNativeAd.pagNativeAd)
                                    ll_ad_view?.addView(pangleAdView)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }

                override fun onFinish() {

                }
            }
        countDownTimerBanner?.start()
    }


    /**
     * 加载广告
     */
    private fun playRewardAd(item: BubbleListItem?, placement: String) {

        // With the placement disabled, the button does nothing: no loading dialog, no toast and no
        // callback.
        if (AdListPositionHelper.isAdPositionEnabled(placement).not()) return

        // The loading dialog is not cancelable. It is hidden when the ad is shown or when polling
        // times out.
        showLoading(false)
        // Nothing happens unless rewarded is true. quiz and Bubble keep the dialog open and redraw
        // it; lotteryCard, taskClick, lotteryPoint and lotteryDouble dismiss first and then call
        // onRewarded.
        val callback = RewardAdManager.RewardCallback { rewarded, _, _, _, _, _ ->
            if (rewarded) {
                when (openType) {
                    lotteryCard -> {
                        dismiss()
                        callBack?.onRewarded(openType)
                    }

                    taskClick -> {
                        dismiss()
                        callBack?.onRewarded(openType)
                    }

                    // quiz turns into a confirm-only state: title and double button hidden,
                    // countdown restarted, banner and balance reloaded. onRewarded is called while
                    // the dialog stays open.
                    quiz -> {
                        tv_title?.visibility = GONE
                        ll_win_double?.visibility = GONE
                        ll_confirm?.visibility = VISIBLE
                        countDown()
                        loadBanner("popup_below_native")
                        initData()
                        callBack?.onRewarded(openType)
                    }

                    lotteryPoint -> {
                        dismiss()
                        callBack?.onRewarded(openType)
                    }

                    // Claims the bubble with watchVideo "Y". The redraw happens only in that
                    // request's success callback.
                    Bubble -> {
                        item?.also {
                            giveBubbleRewards(it, "Y")
                        }
                    }

                    lotteryDouble -> {
                        dismiss()
                        callBack?.onRewarded(openType)
                    }
                }
            }
        }

        //激励广告预加载
        RewardAdManager.getInstance().preloadRewardAd()

        countDownTimer?.cancel()
        // CountDownTimer calls onTick right after start and then about once a second. For a 5000
        // ms limit, readiness is checked at roughly 0, 1, 2, 3 and 4 s. The timer is cancelled
        // before showRewardAd so the ad is shown once.
        countDownTimer = object : CountDownTimer(AdConfig.countDownMillis, 1000) {
            @SuppressLint("RestrictedApi")
            override fun onTick(millisUntilFinished: Long) {
                if (RewardAdManager.getInstance().isRewardAdReadyFor(placement)) {
                    this.cancel()
                    RewardAdManager.getInstance().showRewardAd(placement, callback)
                    dismissLoading()
                }
            }

            // Reached only if no tick found a ready ad before the limit, because the ready path
            // cancels the timer.
            override fun onFinish() {
                dismissLoading()
                ToastUtils.showLongToast(context, R.string.Insufficient_video_resources_later)
            }
        }
        countDownTimer?.start()
    }

    /**
     * The cancelable flag applies only when the dialog is first built; later calls reuse that
     * dialog and ignore the argument. When the dialog already exists, its inner dialog is
     * dismissed before show, so repeat calls do not stack it.
     */
    fun showLoading(cancelable: Boolean = true) {
        mmLoading = if (mmLoading == null) {
            LoadingDialog.Builder(context)
                .setShowMessage(false)
                .setCancelable(cancelable)
                .setCanceledOnTouchOutside(cancelable)
                .build()
        } else {
            mmLoading?.dialog?.dismiss()
            mmLoading
        }
        mmLoading?.show()
    }

    @SuppressLint("SetTextI18n")
    fun countDown() {
        // taskClick has no countdown, so its buttons work at once; initView's taskClick branch
        // also shows the close icon straight away.
        if (taskClick == openType) {
            isCountDown = false
            return
        }

        // Sets the countdown state again, so a second call from the quiz reward path or the Bubble
        // redraw blocks taps once more.
        isCountDown = true;
        tv_count_down?.visibility = VISIBLE
        iv_close?.visibility = GONE

        // Runs in lifecycleScope by default, so the countdown stops with the popup's lifecycle.
        countDownCoroutines(
            total = 3,
            onTick = { second -> tv_count_down?.text = "${second}s" },
            onFinish = {
                isCountDown = false;
                tv_count_down?.visibility = GONE
                iv_close?.visibility = VISIBLE
            }
        )
    }

    /**
     * 关闭loading页面菊花
     */
    fun dismissLoading() {
        // Only a dialog that is showing is dismissed, so calling this with no loading dialog, or
        // with one already closed, does nothing.
        mmLoading?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_base_reward_layout
    }

    fun getShowDouble(): Boolean {
        return showDouble
    }

    /**
     * Setters change only the flags; the buttons reflect them the next time initView runs.
     */
    fun setShowDouble(showDouble: Boolean) {
        this.showDouble = showDouble
    }

    fun getShowOK(): Boolean {
        return showOK
    }

    fun setShowOK(showOK: Boolean) {
        this.showOK = showOK
    }

    fun getCloseShowAD(): Boolean {
        return closeShowAD
    }

    fun setCloseShowAD(closeShowAD: Boolean) {
        this.closeShowAD = closeShowAD
    }

    fun getMContext(): Context {
        return mContext
    }

    fun getCallBack(): RewardCallback? {
        return callBack
    }

    fun getOpenType(): String {
        return openType
    }

    fun getPoints(): String {
        return points
    }

    fun getContent(): String {
        return content
    }

    fun getBubbleItem(): BubbleListItem? {
        return bubbleItem
    }

    /**
     * Copies constructor parameters into the fields. showDouble, showOK and closeShowAD were first
     * initialized to false above and are overwritten here.
     */
    init {
        this.mContext = mContext
        this.showDouble = showDouble
        this.showOK = showOK
        this.closeShowAD = closeShowAD
        this.openType = openType
        this.points = points
        this.content = content
        this.callBack = callBack
        this.bubbleItem = bubbleItem
    }

    /**
     * Matches the popupInfo.maxWidth that showReward sets.
     */
    override fun getMaxWidth(): Int {
        return resources.getDimensionPixelSize(R.dimen.dp_300)
    }

    /**
     * Every when block compares openType against these values. A string not listed here matches no
     * branch, so initView applies only showDouble and showOK, and the click handlers do nothing.
     */
    companion object RewardDialogBuilder {
        const val rewardDouble = "rewardDouble"
        const val taskClick = "taskClick"
        const val lotteryCard = "lotteryCard"
        const val lotteryPoint = "lotteryPoint"
        const val inviteBox = "inviteBox"
        const val lotteryDouble = "lotteryDouble"
        const val taskReward = "taskReward"
        const val sign = "sign"
        const val quiz = "quiz"
        const val Bubble = "Bubble"

        /**
         * showDouble:是否显示看视频激励,true 显示;
         * showOK:是否显示关闭按钮
         *
         */
        fun showReward(context: Context, showDouble: Boolean = false, showOK: Boolean = false, closeShowAD: Boolean = false,
                  bubbleItem: BubbleListItem? = null,
                  openType: String, points: String = "", content: String = "", callBack: RewardCallback? = null
        ) {
            // Back press and outside taps are disabled, so the dialog closes only through its own
            // buttons or through code that calls dismiss.
            PopupBuilder.DialogBuilder(context).run {
                setDismissOnBackPressed(false)
                setDismissOnTouchOutside(false)
                popupInfo.maxWidth = context.resources.getDimensionPixelSize(R.dimen.dp_300)
                applyTo(
                    BaseRewardDialog(
                        context,
                        showDouble,
                        showOK,
                        closeShowAD,
                        bubbleItem,
                        openType,
                        points,
                        content,
                        callBack
                    )
                ).show()
            }
        }
    }

    /**
     * 绑定数据
     */
    fun initData() {
        // Both balance texts are hidden with INVISIBLE, which keeps their layout space while the
        // request runs, and filled only on a non-null success. With unit "$" and amount "0.50",
        // tv_cash_value reads "(≈ $0.50)".
        val req = PointsRatioReq()
        CoroutineScope(Dispatchers.Main).launch {
            //金币数量
            tv_my_balance?.visibility = View.INVISIBLE
            tv_cash_value?.visibility = View.INVISIBLE
            //金币美金兑换比例
            PostEngine.request(req, MainApplication.getInstance(), object : RtReqCallBack<PointsRatioResp?>() {
                override fun onSuccess(resp: PointsRatioResp?) {
                    if (resp != null) {
                        tv_my_balance?.text = this@BaseRewardDialog.context.getString(R.string.my_balance_1)
                            .plus(resp.balanceGold)
                            .plus(this@BaseRewardDialog.context.getString(R.string.coins))
                        tv_cash_value?.text = "(≈ ".plus(resp.monetaryUnit).plus(resp.amount).plus(")")
                        tv_my_balance?.visibility = View.VISIBLE
                        // The default is 1, so with the key unset the cash value stays hidden and
                        // only the coin balance shows.
                        if (PrefsStore.getInt("AppSo", 1) == 1) {
                            tv_cash_value?.visibility = GONE
                        } else {
                            tv_cash_value?.visibility = VISIBLE
                        }
                    }
                }
            })
        }
    }

    /**
     * 注册各种点击事件
     */
    fun initListener() {

        // Ignored during the countdown. rewardDouble and Bubble close without any callback; every
        // other listed type dismisses and then calls onDismissed.
        iv_close?.setOnClickListener {
            if (isCountDown) return@setOnClickListener
            when (openType) {
                rewardDouble ->
                    dismiss()

                taskClick -> {
                    dismiss()
                    callBack?.onDismissed(openType)
                }

                lotteryCard -> {
                    dismiss()
                    callBack?.onDismissed(openType)
                }

                lotteryPoint -> {
                    dismiss()
                    callBack?.onDismissed(openType)
                }

                inviteBox -> {
                    dismiss()
                    callBack?.onDismissed(openType)
                }

                taskReward -> {
                    dismiss()
                    callBack?.onDismissed(openType)
                }

                sign -> {
                    dismiss()
                    callBack?.onDismissed(openType)
                }

                lotteryDouble -> {
                    dismiss()
                    callBack?.onDismissed(openType)
                }

                quiz -> {
                    dismiss()
                    callBack?.onDismissed(openType)
                }

                Bubble -> {
                    dismiss()
                }
            }
        }
        // taskReward is the only type rewarded here without a video. Each other branch plays a
        // rewarded ad under its own placement, and rewardDouble, inviteBox and sign have no
        // branch.
        ll_win_double?.setOnClickListener {
            if (isCountDown) return@setOnClickListener
            when (openType) {
                taskReward -> {
                    dismiss()
                    callBack?.onRewarded(openType)
                }

                taskClick -> {
                    playRewardAd(null, "reward_active_top")
                }

                lotteryCard -> {
                    playRewardAd(null, "turntable_active_reward")
                }

                lotteryPoint -> {
                    playRewardAd(null, "turntable_active_reward")
                }

                lotteryDouble -> {
                    playRewardAd(null, "turntable_active_reward")
                }

                quiz -> {
                    playRewardAd(null, "task_evaluation")
                }

                Bubble -> {
                    // The null check uses also, but the field bubbleItem is what gets passed on.
                    bubbleItem?.also {
                        playRewardAd(bubbleItem, "bubble_readward_video")
                    }
                }
            }
        }

        // Bubble and taskClick have no confirm branch. For them the confirm button does nothing
        // even if it is visible.
        ll_confirm?.setOnClickListener {
            if (isCountDown) return@setOnClickListener
            when (openType) {
                taskReward -> {
                    dismiss()
                    callBack?.onDismissed(openType)
                }

                rewardDouble -> {
                    dismiss()
                }

                lotteryCard -> {
                    dismiss()
                    callBack?.onDismissed(openType)
                }

                lotteryPoint -> {
                    dismiss()
                    callBack?.onDismissed(openType)
                }

                lotteryDouble -> {
                    dismiss()
                    callBack?.onDismissed(openType)
                }

                inviteBox -> {
                    dismiss()
                    callBack?.onDismissed(openType)
                }

                quiz -> {
                    dismiss()
                    callBack?.onDismissed(openType)
                }

                sign -> {
                    dismiss()
                    callBack?.onDismissed(openType)
                }
            }
        }
    }

    /**
     * 绑定view
     */
    fun initView() {

        // iv_close acts as the marker that the views were already looked up, so the redraw from
        // giveBubbleRewards reuses the bound views.
        if (iv_close == null) {
            iv_awarded = findViewById(R.id.iv_awarded)
            iv_close = findViewById(R.id.iv_close)
            tv_count_down = findViewById(R.id.tv_count_down)
            tv_double = findViewById(R.id.tv_double)
            tv_x2 = findViewById(R.id.tv_x2)
            tv_title = findViewById(R.id.tv_title)
            tv_point = findViewById(R.id.tv_point)
            tv_point1 = findViewById(R.id.tv_point1)
            ll_win_double = findViewById(R.id.ll_win_double)
            ll_points = findViewById(R.id.ll_points)
            ll_confirm = findViewById(R.id.ll_confirm)
            ll_ad_view = findViewById(R.id.ll_ad_view)
            ll_ad_bg_view = findViewById(R.id.ll_ad_bg_view)
            tv_my_balance = findViewById(R.id.tv_my_balance)
            tv_cash_value = findViewById(R.id.tv_cash_value)
        }

        // Sets a default state, then applies showDouble and showOK, and then the per-type branch,
        // which runs last and wins. For example, rewardDouble hides the double button even when
        // showDouble is true.
        tv_count_down?.visibility = VISIBLE
        iv_close?.visibility = GONE
        ll_win_double?.visibility = GONE
        ll_confirm?.visibility = GONE
        //关闭按钮3秒后显示
        countDown()
        if (showDouble) {
            ll_win_double?.visibility = VISIBLE
        } else {
            ll_win_double?.visibility = GONE
        }
        if (showOK) {
            ll_confirm?.visibility = VISIBLE
        } else {
            ll_confirm?.visibility = GONE
        }

        when (openType) {
            rewardDouble -> {
                tv_point?.text = points.toString()
                tv_title?.visibility = GONE
                ll_win_double?.visibility = GONE
                ll_confirm?.visibility = VISIBLE
            }

            // The close icon is shown immediately, matching countDown's early return for
            // taskClick.
            taskClick -> {
                tv_title?.text = context.getString(R.string.Watch_videos_to_get_rewards)
                tv_double?.text = context.getString(R.string.Watch_videos_XXX_coins, points.toString())
                ll_win_double?.visibility = VISIBLE
                ll_confirm?.visibility = GONE
                ll_points?.visibility = GONE
                tv_x2?.visibility = GONE
                tv_count_down?.visibility = GONE
                tv_point1?.visibility = GONE
                iv_close?.visibility = VISIBLE
            }

            lotteryCard -> {
                tv_point?.text = points.toString()
                // content is parsed as HTML, so markup passed by the caller is rendered in the
                // title.
                tv_title?.text = android.text.Html.fromHtml(content)
                tv_double?.text = context.getString(R.string.Watch_video_receive_reward)
                ll_win_double?.visibility = VISIBLE
                ll_confirm?.visibility = GONE
                ll_points?.visibility = GONE
                tv_x2?.visibility = GONE
            }

            inviteBox -> {
                tv_point?.text = points.toString()
                tv_title?.text = android.text.Html.fromHtml(content)
                ll_win_double?.visibility = GONE
                ll_confirm?.visibility = VISIBLE
            }

            taskReward -> {
                tv_point?.text = points.toString()
                tv_double?.text = context.getString(R.string.get_coins, content)
                tv_title?.visibility = GONE
                ll_win_double?.visibility = VISIBLE
                ll_confirm?.visibility = GONE
                tv_x2?.visibility = GONE
            }

            lotteryPoint -> {
                tv_point?.text = points.toString()
                tv_title?.also {
                    // An empty content hides the title instead of showing blank text.
                    if (content.isNotEmpty()) {
                        it.text = android.text.Html.fromHtml(content)
                    } else {
                        it.visibility = GONE
                    }
                }

                // Uses the same placement the click handler passes to playRewardAd, so the video
                // button is offered only when that ad slot is enabled.
                if (AdListPositionHelper.isAdPositionEnabled("turntable_active_reward").not()) {
                    ll_win_double?.visibility = GONE
                    ll_confirm?.visibility = VISIBLE
                } else {
                    ll_win_double?.visibility = VISIBLE
                    ll_confirm?.visibility = GONE
                }
            }

            quiz -> {
                tv_point?.text = points.toString()
                tv_title?.text = android.text.Html.fromHtml(content)
                ll_win_double?.visibility = VISIBLE
                ll_confirm?.visibility = GONE
            }

            sign -> {
                tv_point?.text = points.toString()
                tv_title?.text = android.text.Html.fromHtml(content)
                ll_win_double?.visibility = GONE
                ll_confirm?.visibility = VISIBLE
            }

            lotteryDouble -> {
                tv_point?.text = points.toString()
                tv_title?.text = android.text.Html.fromHtml(content)
                tv_double?.text = context.getString(R.string.Watch_video_receive_double_reward_card)
                ll_win_double?.visibility = VISIBLE
                ll_confirm?.visibility = GONE
                ll_points?.visibility = GONE
                tv_x2?.visibility = GONE
            }

            Bubble -> {
                tv_title?.visibility = GONE
                // With a null bubbleItem, the expression becomes null and toString gives the text
                // "null".
                tv_point?.text = bubbleItem?.rewardAmount.toString()
            }
        }
    }

    /**
     * initView must run first, because the listeners, the balance data and the banner all use the
     * views it binds.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        initListener()
        initData()
        loadBanner("popup_below_native")
    }

    /**
     * Cancelling the reward poll here means no later tick can call showRewardAd after the dialog
     * has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        dismissLoading()
    }

    override fun onShow() {
        super.onShow()
    }

    /**
     * Stops the banner poll, and destroys the banner and native ad when they are set.
     */
    override fun onDismiss() {
        super.onDismiss()
        countDownTimerBanner?.cancel()
        mBannerAd?.destroy()
        if (nativeAd != null && nativeAdLoader != null) {
            nativeAdLoader?.destroy(nativeAd);
        }
    }
}
