/*
 * A FrameLayout that draws a card with a shadow. It hands radius, elevation, background and shadow
 * colours to one ShadowCardImpl that all instances share, and passes itself to that object through
 * a ShadowCardDelegate. During construction initAttributes reads the CardView and CardViewShadow
 * styleables, then calls either initialize or initializeWithShadowColors. The implementation calls
 * back through the delegate to set padding, which is added to the content padding, and to raise
 * minimum sizes. The public padding setters do nothing, and onMeasure enlarges EXACTLY and AT_MOST
 * specs to the implementation's minimum size.
 */
package com.sollavel.wmzx.cardviewlibrary.library

import app.common.core.presenter.contract.RewardCounter
import base.lib.common.util.SharedPrefsUtil
import cardshadow.impl.core.compat.widget.ShadowCardDelegate
import cardshadow.impl.core.compat.widget.ShadowCardImpl

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorInt

import com.sky.sea.cashzine.R

open class FixedCardView(context: Context,attrs: AttributeSet) : FrameLayout(context,attrs) {

    /**
     * Comes only from the contentPadding attributes. setShadowPadding adds it on top of the shadow
     * padding.
     */
    internal val mContentPadding =
        Rect()
    /**
     * Holds the last shadow padding the implementation reported through the delegate.
     */
    internal val mShadowBounds =
        Rect()

    /**
     * Defaults to 1 unless CardViewShadow_topDelta is set. Both initialize paths receive it.
     */
    private var topDelta: Float = 1F
    /**
     * Both colours stay 0 unless setShadowColor is called or both shadow colour attributes are
     * present.
     */
    private var shadowStartColor: Int = 0
    private var shadowEndColor: Int = 0
    /**
     * These are the user's own minimum sizes. setMinWidthHeightInternal only raises the minimum
     * when the implementation asks for more than these.
     */
    internal var mUserSetMinWidth: Int = 0
    internal var mUserSetMinHeight: Int = 0
    private var mCompatPadding: Boolean = false
    private var mPreventCornerOverlap: Boolean = false
    /**
     * Unchanged values return early, so the implementation is notified only on a real change. The
     * field is written before the notification, so isUseCompatPadding already reports the new
     * value.
     */
    var useCompatPadding: Boolean
        get() = mCompatPadding
        set (value) {
            if (value == mCompatPadding){
                return
            }
            mCompatPadding=value
            implementation.onCompatPaddingChanged(delegate)
        }
    var preventCornerOverlap: Boolean
        get() = mPreventCornerOverlap
        set(value) {
            if (value == mPreventCornerOverlap){
                return
            }
            mPreventCornerOverlap = value
            // As with compat padding, the field is updated first so that getPreventCornerOverlap
            // returns the new value during the callback.
            implementation.onPreventCornerOverlapChanged(delegate)
        }

    /**
     * The implementation reads this card's state and writes padding and minimum sizes back through
     * this object.
     */
    private val delegate = object :ShadowCardDelegate{
        override val cardView: FixedCardView by lazy { this@FixedCardView }
        override fun isUseCompatPadding(): Boolean = this@FixedCardView.useCompatPadding

        override fun getCornerRadius(): Float = this@FixedCardView.radius

        override fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
            this@FixedCardView.mShadowBounds.set(left,top,right,bottom)
            // Calling super bypasses the no-op override below. For example, shadow left 6 plus
            // content left 10 gives a real left padding of 16.
            super@FixedCardView.setPadding(left + mContentPadding.left,top + mContentPadding.top,
                right + mContentPadding.right,bottom + mContentPadding.bottom)

        }

        // Raise the minimum size for the shadow only where the user did not ask for more
        override fun setMinWidthHeightInternal(width: Int, height: Int) {
            // For example, with a user minimum width of 100, an internal request of 80 is ignored,
            // while 120 becomes the minimum.
            if (width > mUserSetMinWidth) {
                super@FixedCardView.setMinimumWidth(width)
            }
            if (height > mUserSetMinHeight) {
                super@FixedCardView.setMinimumHeight(height)
            }
        }

        override fun getBackground(): Drawable? = this@FixedCardView.background

        override fun getPreventCornerOverlap(): Boolean = this@FixedCardView.preventCornerOverlap

    }

    /**
     * The colour lives in the shared implementation, keyed by this delegate, not in a field of the
     * view.
     */
    val cardBackgroundColor: ColorStateList
        get() = implementation.getBackgroundColor(delegate)

    // Padding is driven by the content padding and the shadow, so outside changes are ignored
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
    }

    /**
     * Relative padding is ignored for the same reason as setPadding.
     */
    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
    }

    val contentPaddingLeft: Int
        get() = mContentPadding.left

    val contentPaddingRight: Int
        get() = mContentPadding.right

    val contentPaddingTop: Int
        get() = mContentPadding.top

    val contentPaddingBottom: Int
        get() = mContentPadding.bottom

    /**
     * The radius is stored by the implementation, so reading it depends on initialize having run.
     */
    var radius: Float
        get() = implementation.getRadius(delegate)
        set(value) {
            implementation.setRadius(delegate,value)
        }

    var cardElevation: Float
        get() = implementation.getElevation(delegate)
        set(value) {
            implementation.setElevation(delegate,value)
        }

    /**
     * initAttributes raises the max elevation to at least the elevation. This setter does no such
     * check.
     */
    var maxCardElevation: Float
        get() = implementation.getMaxElevation(delegate)
        set(value) {
            implementation.setMaxElevation(delegate,value)
        }

    /**
     * The value is recorded before calling super, so later internal raises compare against what
     * the user asked for.
     */
    override fun setMinimumWidth(minWidth: Int) {
        mUserSetMinWidth = minWidth
        super.setMinimumWidth(minWidth)
    }

    override fun setMinimumHeight(minHeight: Int) {
        mUserSetMinHeight = minHeight
        super.setMinimumHeight(minHeight)
    }

    /**
     * Kotlin runs initializers in textual order, so this block must stay after delegate and the
     * Rect fields. Otherwise initialization would see them uninitialized.
     */
    init {
        initAttributes(context, attrs, 0)
    }

    /**
     * The colours are kept in fields and forwarded at once to the implementation.
     */
    fun setShadowColor(startColor: Int,endColor: Int){
        shadowStartColor = startColor
        shadowEndColor = endColor
        implementation.setShadowColors(delegate,startColor,endColor)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet, defStyle: Int) {
        // Values missing from the layout fall back to the R.style.CardView default style.
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.CardView, defStyle, R.style.CardView
        )

        // If the attribute yields no colour list, backgroundColor is null and neither initialize
        // call below runs.
        val backgroundColor: ColorStateList? = if (a.hasValue(R.styleable.CardView_cardBackgroundColor)) {
            a.getColorStateList(R.styleable.CardView_cardBackgroundColor)
        } else {
            // There isn't one set, so we'll compute one based on the theme
            val aa = getContext().obtainStyledAttributes(colorBackgroundAttr)
            // If the theme has no colorBackground, the 0 fallback counts as dark.
            val themeColorBackground = aa.getColor(0, 0)
            aa.recycle()

            // If the theme colorBackground is light, use our own light color, otherwise dark
            val hsv = FloatArray(3)
            // hsv[2] is the brightness, from 0 to 1. A white theme gives 1.0, which is above 0.5,
            // so the light card colour is chosen.
            Color.colorToHSV(themeColorBackground, hsv)
            ColorStateList.valueOf(if (hsv[2] > 0.5f)
                resources.getColor(R.color.cardview_light_background)
            else
                resources.getColor(R.color.cardview_dark_background))
        }

        val radius = a.getDimension(R.styleable.CardView_cardCornerRadius, 0f)
        val elevation = a.getDimension(R.styleable.CardView_cardElevation, 0f)
        var maxElevation = a.getDimension(R.styleable.CardView_cardMaxElevation, 0f)
        // The backing fields are written directly, bypassing the setters, so the implementation
        // gets no callbacks before it is initialized.
        mCompatPadding = a.getBoolean(R.styleable.CardView_cardUseCompatPadding, false)
        mPreventCornerOverlap = a.getBoolean(R.styleable.CardView_cardPreventCornerOverlap, true)
        val defaultPadding = a.getDimensionPixelSize(R.styleable.CardView_contentPadding, 0)
        mContentPadding.left = a.getDimensionPixelSize(R.styleable.CardView_contentPaddingLeft,
            defaultPadding)
        mContentPadding.top = a.getDimensionPixelSize(R.styleable.CardView_contentPaddingTop,
            defaultPadding)
        mContentPadding.right = a.getDimensionPixelSize(R.styleable.CardView_contentPaddingRight,
            defaultPadding)
        mContentPadding.bottom = a.getDimensionPixelSize(R.styleable.CardView_contentPaddingBottom,
            defaultPadding)
        // For example, an elevation of 8 with a max of 4 raises the max to 8.
        if (elevation > maxElevation) {
            maxElevation = elevation
        }
        mUserSetMinWidth = a.getDimensionPixelSize(R.styleable.CardView_android_minWidth, 0)
        mUserSetMinHeight = a.getDimensionPixelSize(R.styleable.CardView_android_minHeight, 0)
        a.recycle()

        // This styleable is read without a default style, so only attributes in the layout itself
        // count.
        val shadowArray = context.obtainStyledAttributes(attrs, R.styleable.CardViewShadow)
        val indexCount = shadowArray.indexCount
        if (shadowArray.hasValue(R.styleable.CardViewShadow_topDelta)){
            topDelta = shadowArray.getFloat(R.styleable.CardViewShadow_topDelta,0F)
        }
        // Custom shadow colours are used only when both colours are given. The loop visits only
        // the attributes actually present and falls back to the cardview shadow colour resources.
        if (shadowArray.hasValue(R.styleable.CardViewShadow_endColor) && shadowArray.hasValue(R.styleable.CardViewShadow_startColor)){
            repeat(indexCount){
                val attr = shadowArray.getIndex(it)
                if (attr==R.styleable.CardViewShadow_endColor){
                    shadowEndColor = shadowArray.getColor(attr,resources.getColor(R.color.cardview_shadow_end_color))
                }else if (attr==R.styleable.CardViewShadow_startColor){
                    shadowStartColor = shadowArray.getColor(attr,resources.getColor(R.color.cardview_shadow_start_color))
                }
            }
            if (backgroundColor != null) {
                implementation.initializeWithShadowColors(delegate,context,backgroundColor,radius,elevation,maxElevation,shadowStartColor,shadowEndColor,topDelta)
            }
        }else{
            if (backgroundColor != null) {
                implementation.initialize(delegate, context, backgroundColor, radius, elevation, maxElevation,topDelta)
            }
        }
    }

    /**
     * For example, a minimum width of 40.4 rounds up to 41, so AT_MOST 30 becomes AT_MOST 41.
     * UNSPECIFIED specs pass through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val width: Int
        when (widthMode) {
            View.MeasureSpec.EXACTLY, View.MeasureSpec.AT_MOST -> width = View.MeasureSpec.makeMeasureSpec(Math.max(Math.ceil(implementation.getMinWidth(delegate).toDouble()).toInt(), View.MeasureSpec.getSize(widthMeasureSpec)), widthMode)
            else -> width = widthMeasureSpec
        }
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val height: Int
        when (heightMode) {
            View.MeasureSpec.EXACTLY, View.MeasureSpec.AT_MOST -> height = View.MeasureSpec.makeMeasureSpec(Math.max(Math.ceil(implementation.getMinHeight(delegate).toDouble()).toInt(), View.MeasureSpec.getSize(heightMeasureSpec)), heightMode)
            else -> height = heightMeasureSpec
        }
        super.onMeasure(width, height)
    }

    /**
     * The single colour is wrapped in a ColorStateList, so both overloads reach the same
     * implementation call.
     */
    fun setCardBackgroundColor(@ColorInt color: Int) {
        implementation.setBackgroundColor(delegate, ColorStateList.valueOf(color))
    }

    fun setCardBackgroundColor(color: ColorStateList?) {
        implementation.setBackgroundColor(delegate, color)
    }

    /**
     * One implementation serves every card, and initStatic runs once when this companion object is
     * first initialized.
     */
    companion object {
        private val colorBackgroundAttr = intArrayOf(android.R.attr.colorBackground)
        private val implementation : ShadowCardImpl =
            if (Build.VERSION.SDK_INT >= 17) {
                ShadowCardImpl()
            } else {
                ShadowCardImpl()
            }

        init {
            implementation.initStatic()
        }
    }

}
