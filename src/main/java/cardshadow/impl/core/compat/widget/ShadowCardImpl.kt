package cardshadow.impl.core.compat.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

import com.sky.sea.cashzine.R

/**
 * Gives a card view its look: a [ShadowCardDrawable] set as the view's background (a rounded
 * rectangle in the card color with a shadow fading from the start to the end color around it), and
 * the padding / minimum size that keep the content inside the card, clear of the shadow.
 */
class ShadowCardImpl {

    /** Nothing is shared between cards: each card holds its own drawable. */
    fun initStatic() {
    }

    fun initialize(cardView: ShadowCardDelegate, context: Context, backgroundColor: ColorStateList,
                   radius: Float, elevation: Float, maxElevation: Float, topDelta: Float) {
        initializeWithShadowColors(cardView, context, backgroundColor, radius, elevation, maxElevation,
            context.resources.getColor(R.color.cardview_shadow_start_color),
            context.resources.getColor(R.color.cardview_shadow_end_color), topDelta)
    }

    fun initializeWithShadowColors(cardView: ShadowCardDelegate, context: Context, backgroundColor: ColorStateList,
                                   radius: Float, elevation: Float, maxElevation: Float,
                                   startColor: Int, endColor: Int, topDelta: Float) {
        // A maxElevation below elevation is raised to it, so the shadow always fits in the room
        // kept for it.
        val drawable = ShadowCardDrawable(backgroundColor, radius, elevation, Math.max(elevation, maxElevation),
            startColor, endColor, topDelta)
        // This replaces any earlier background. Later setters find the drawable through
        // getBackground, so setting another background afterwards turns them into no-ops.
        cardView.cardView.background = drawable
        updatePadding(cardView)
    }

    /**
     * Null when the background is not a ShadowCardDrawable; the getters then answer 0 or
     * transparent.
     */
    private fun drawableOf(cardView: ShadowCardDelegate): ShadowCardDrawable? =
        cardView.getBackground() as? ShadowCardDrawable

    fun setRadius(cardView: ShadowCardDelegate, radius: Float) {
        val drawable = drawableOf(cardView) ?: return
        // The drawable clamps a negative radius to 0.
        drawable.cornerRadius = radius
        updatePadding(cardView)
    }

    fun getRadius(cardView: ShadowCardDelegate): Float = drawableOf(cardView)?.cornerRadius ?: 0f

    /** The maximum is raised with the elevation, never left below it. */
    fun setElevation(cardView: ShadowCardDelegate, elevation: Float) {
        val drawable = drawableOf(cardView) ?: return
        drawable.setShadowSize(elevation, Math.max(elevation, drawable.maxShadowSize))
        updatePadding(cardView)
    }

    fun getElevation(cardView: ShadowCardDelegate): Float = drawableOf(cardView)?.shadowSize ?: 0f

    /** The elevation is lowered to a smaller maximum. */
    fun setMaxElevation(cardView: ShadowCardDelegate, maxElevation: Float) {
        val drawable = drawableOf(cardView) ?: return
        drawable.setShadowSize(Math.min(drawable.shadowSize, maxElevation), maxElevation)
        updatePadding(cardView)
    }

    fun getMaxElevation(cardView: ShadowCardDelegate): Float = drawableOf(cardView)?.maxShadowSize ?: 0f

    /** The card's corners on both sides plus the shadow room on the left and right. */
    fun getMinWidth(cardView: ShadowCardDelegate): Float {
        val drawable = drawableOf(cardView) ?: return 0f
        // e.g. radius 8 and max shadow 4 give 2*8 + 2*4 = 24.
        return 2 * drawable.cornerRadius + 2 * drawable.maxShadowSize
    }

    /** The card's corners at top and bottom plus the shadow room above and below. */
    fun getMinHeight(cardView: ShadowCardDelegate): Float {
        val drawable = drawableOf(cardView) ?: return 0f
        // The top shadow room is scaled by topDelta; e.g. radius 8, max 4 and topDelta 0.5 give 16
        // + 2 + 4 = 22.
        return 2 * drawable.cornerRadius + drawable.maxShadowSize * drawable.topDelta + drawable.maxShadowSize
    }

    /** The shadow is drawn inside the view's bounds, so its room is kept either way; padding is rebuilt. */
    fun onCompatPaddingChanged(cardView: ShadowCardDelegate) {
        updatePadding(cardView)
    }

    fun onPreventCornerOverlapChanged(cardView: ShadowCardDelegate) {
        updatePadding(cardView)
    }

    fun setBackgroundColor(cardView: ShadowCardDelegate, color: ColorStateList?) {
        // Null becomes transparent, so the card body is invisible while the shadow is still drawn.
        drawableOf(cardView)?.color = color ?: ColorStateList.valueOf(Color.TRANSPARENT)
    }

    fun getBackgroundColor(cardView: ShadowCardDelegate): ColorStateList =
        drawableOf(cardView)?.color ?: ColorStateList.valueOf(Color.TRANSPARENT)

    fun setShadowColors(cardView: ShadowCardDelegate, startColor: Int, endColor: Int) {
        drawableOf(cardView)?.setShadowColors(startColor, endColor)
    }

    /**
     * Hands the card the shadow room on each side as padding (plus, when corner overlap is
     * prevented, the part of the corner the content would otherwise cover) and the minimum size.
     */
    private fun updatePadding(cardView: ShadowCardDelegate) {
        val drawable = drawableOf(cardView) ?: return
        // (1 - cos 45°) * r is how far the corner arc's midpoint lies in from each straight edge;
        // e.g. r = 10 gives about 2.93.
        val corner = if (cardView.getPreventCornerOverlap()) (1 - COS_45) * cardView.getCornerRadius() else 0f
        val side = drawable.maxShadowSize + corner
        // Order is left, top, right, bottom, each rounded up. e.g. max 4, topDelta 0.5 and no
        // corner give 4, 2, 4, 4.
        cardView.setShadowPadding(Math.ceil(side.toDouble()).toInt(),
            Math.ceil((drawable.maxShadowSize * drawable.topDelta + corner).toDouble()).toInt(),
            Math.ceil(side.toDouble()).toInt(), Math.ceil(side.toDouble()).toInt())
        // Rounded up so the view is never smaller than the drawable needs.
        cardView.setMinWidthHeightInternal(Math.ceil(getMinWidth(cardView).toDouble()).toInt(),
            Math.ceil(getMinHeight(cardView).toDouble()).toInt())
    }

    companion object {
        /**
         * About 0.7071.
         */
        private val COS_45 = Math.cos(Math.toRadians(45.0)).toFloat()
    }
}

/**
 * The card background: the card is the bounds inset by the maximum shadow size (the top inset scaled
 * by [topDelta]); around it the shadow is drawn as rings of rounded rectangles, [shadowSize] wide
 * (the top scaled by [topDelta]), going from the start color at the card's edge to the end color.
 */
internal class ShadowCardDrawable(
    backgroundColor: ColorStateList, radius: Float, shadowSize: Float, maxShadowSize: Float,
    private var shadowStartColor: Int, private var shadowEndColor: Int, topDelta: Float
) : Drawable() {

    var color: ColorStateList = backgroundColor
        set(value) {
            field = value
            // The colour is resolved for the current state at once; onStateChange keeps it current
            // after that.
            cardColor = value.getColorForState(state, value.defaultColor)
            invalidateSelf()
        }
    var cornerRadius: Float = Math.max(0f, radius)
        set(value) {
            field = Math.max(0f, value)
            invalidateSelf()
        }
    var shadowSize: Float = Math.max(0f, shadowSize)
        private set
    /**
     * Never below shadowSize, so the rings always fit inside the inset drawn in draw.
     */
    var maxShadowSize: Float = Math.max(this.shadowSize, maxShadowSize)
        private set
    /**
     * Clamped to 0 or more. The top inset and the top of every ring are scaled by it alike, so the
     * rings stay inside the bounds.
     */
    val topDelta: Float = Math.max(0f, topDelta)

    private var drawAlpha = 255
    private val cardPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cardRect = RectF()
    private val ringRect = RectF()
    /**
     * EVEN_ODD makes two nested rounded rectangles fill only the band between them.
     */
    private val ringPath = Path().apply { fillType = Path.FillType.EVEN_ODD }
    private var cardColor = color.getColorForState(state, color.defaultColor)

    fun setShadowSize(size: Float, maxSize: Float) {
        shadowSize = Math.max(0f, size)
        maxShadowSize = Math.max(shadowSize, maxSize)
        invalidateSelf()
    }

    fun setShadowColors(startColor: Int, endColor: Int) {
        shadowStartColor = startColor
        shadowEndColor = endColor
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        cardRect.set(b.left + maxShadowSize, b.top + maxShadowSize * topDelta,
            b.right - maxShadowSize, b.bottom - maxShadowSize)
        // When the bounds are too small for the shadow room, nothing is drawn, not even the card.
        if (cardRect.isEmpty) {
            return
        }
        if (shadowSize > 0f) {
            // One ring per pixel of shadow, from 1 to MAX_STEPS. e.g. 4.3 gives 5 rings, and 40
            // gives 16 rings of 2.5 each.
            val steps = Math.ceil(shadowSize.toDouble()).toInt().coerceIn(1, MAX_STEPS)
            for (i in 0 until steps) {
                ringPath.reset()
                // These are the outer and inner edges of ring i. e.g. size 4, 4 steps, i = 1 give
                // offsets 2 and 1; ring 0's inner edge is the card's own edge.
                addRing(shadowSize * (i + 1) / steps)
                addRing(shadowSize * i / steps)
                // The colour is taken at the ring's middle; e.g. i = 0 of 4 uses fraction 0.125,
                // close to the start colour.
                shadowPaint.color = fade(blend(shadowStartColor, shadowEndColor, (i + 0.5f) / steps))
                canvas.drawPath(ringPath, shadowPaint)
            }
        }
        cardPaint.color = fade(cardColor)
        // The card is drawn after the shadow, over the inner edge of the first ring.
        canvas.drawRoundRect(cardRect, cornerRadius, cornerRadius, cardPaint)
    }

    private fun addRing(offset: Float) {
        ringRect.set(cardRect.left - offset, cardRect.top - offset * topDelta,
            cardRect.right + offset, cardRect.bottom + offset)
        // The radius grows with the offset so each ring follows the card's rounded outline.
        ringPath.addRoundRect(ringRect, cornerRadius + offset, cornerRadius + offset, Path.Direction.CW)
    }

    private fun blend(from: Int, to: Int, fraction: Float): Int {
        // Channels are mixed linearly and truncated; e.g. 0 to 255 at 0.5 gives 127.
        fun mix(a: Int, b: Int) = (a + (b - a) * fraction).toInt()
        return Color.argb(mix(Color.alpha(from), Color.alpha(to)), mix(Color.red(from), Color.red(to)),
            mix(Color.green(from), Color.green(to)), mix(Color.blue(from), Color.blue(to)))
    }

    private fun fade(c: Int): Int =
        Color.argb(Color.alpha(c) * drawAlpha / 255, Color.red(c), Color.green(c), Color.blue(c))

    /**
     * The drawable is stateful only when the card colour list is stateful.
     */
    override fun isStateful(): Boolean = color.isStateful || super.isStateful()

    override fun onStateChange(stateSet: IntArray): Boolean {
        val newColor = color.getColorForState(stateSet, color.defaultColor)
        // Returning true tells the framework the drawable changed and should be redrawn.
        if (newColor == cardColor) {
            return false
        }
        cardColor = newColor
        return true
    }

    override fun setAlpha(alpha: Int) {
        // Expected in 0-255, the range Drawable.setAlpha uses.
        drawAlpha = alpha
        invalidateSelf()
    }

    override fun getAlpha(): Int = drawAlpha

    override fun setColorFilter(colorFilter: ColorFilter?) {
        cardPaint.colorFilter = colorFilter
        shadowPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        /**
         * Caps the rings so a wide shadow costs at most 16 paths per draw.
         */
        private const val MAX_STEPS = 16
    }
}
