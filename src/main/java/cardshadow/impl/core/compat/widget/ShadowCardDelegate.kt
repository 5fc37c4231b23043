package cardshadow.impl.core.compat.widget

import android.graphics.drawable.Drawable
import android.view.View

/**
 * What a card view lends its [ShadowCardImpl]: the view itself (to carry the shadow drawable as
 * its background), its settings, and setters for the padding and minimum size the shadow needs.
 */
interface ShadowCardDelegate {
    val cardView: View

    fun isUseCompatPadding(): Boolean

    fun getCornerRadius(): Float

    /**
     * Called by ShadowCardImpl with the room that keeps content off the shadow.
     */
    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int)

    /**
     * The minimum size that still fits both corners and the shadow.
     */
    fun setMinWidthHeightInternal(width: Int, height: Int)

    fun getBackground(): Drawable?

    fun getPreventCornerOverlap(): Boolean
}
