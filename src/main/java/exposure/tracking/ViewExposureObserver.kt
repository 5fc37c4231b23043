/*
 * Tracks whether a view is on screen by listening to pre-draw passes, and reports an exposure
 * through ExposureCallback.show. attach registers the listener. Each onPreDraw measures the view's
 * visible rectangle and calls maybeTriggerShow or checkHide. detach, setContainerVisible and
 * setContentLoad also run checkHide, so any of them can end a visible period. The impressed flag
 * marks one visible period from start to hide, so show is not repeated on every frame.
 */
package exposure.tracking

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class ViewExposureObserver(val view: View) : ViewTreeObserver.OnPreDrawListener {
    private var attached = false

    private var impressed = false

    private var visibleSinceMillis = 0L

    private var callback: ExposureCallback? = null

    /**
     * Minimum visible time in milliseconds; zero reports on entry instead of on hide.
     */
    private var contentThreshold = 0

    /**
     * Required visible fraction of each dimension. With 0.5 on a 200 by 100 view, more than 100 px
     * of height and more than 50 px of width must be visible. Zero accepts any visible part.
     */
    private var contentPercentage = 0F

    private val intersection = Rect()

    private var isContainerVisible = true

    private var isContentLoad = true

    fun setContentLoad(isContentLoad: Boolean) {
        this.isContentLoad = isContentLoad
        checkHide()
    }

    fun attach() {
        attached = true
        view.viewTreeObserver.addOnPreDrawListener(this)
    }

    fun detach() {
        attached = false
        view.viewTreeObserver.removeOnPreDrawListener(this)
        checkHide()
    }

    fun setCallback(callback: ExposureCallback) {
        this.callback = callback
    }

    fun setContainerVisible(visible: Boolean) {
        isContainerVisible = visible
        checkHide()
    }

    // Without a threshold the exposure is reported as soon as the view becomes visible.
    fun maybeTriggerShow() {
        if (attached && isContainerVisible && isContentLoad && !impressed) {
            impressed = true
            visibleSinceMillis = System.currentTimeMillis()
            if (contentThreshold == 0) {
                callback?.show()
            }
        }
    }

    // With a threshold the exposure is reported on hiding, if the view stayed visible longer than it.
    fun checkHide() {
        // While all three conditions still hold, the view has not left the screen and there is
        // nothing to end.
        if (attached && isContainerVisible && isContentLoad)
            return
        if (impressed) {
            impressed = false
            if (contentThreshold > 0) {
                val visibleSinceTime = System.currentTimeMillis() - visibleSinceMillis
                // The comparison is strict. With a threshold of 1000, a period of 1200 ms reports
                // and one of exactly 1000 ms does not.
                if (visibleSinceTime > contentThreshold) {
                    callback?.show()
                }
            }
        }
    }

    fun setContentThreshold(threshold: Int) {
        contentThreshold = threshold
    }

    fun setContentPercentage(percentage: Float) {
        contentPercentage = percentage
    }

    override fun onPreDraw(): Boolean {

        // getLocalVisibleRect returns false when the view is fully clipped, and isShown is false
        // when it or an ancestor is not visible.
        if (!view.getLocalVisibleRect(intersection) || !view.isShown) {
            checkHide()
            return true
        }


        if (contentPercentage > 0) {
            if (Math.abs(intersection.bottom - intersection.top) > (contentPercentage * view.height)
                && Math.abs(intersection.right - intersection.left) > (contentPercentage * view.width)) {
                maybeTriggerShow()
            } else {
                checkHide()
            }
        } else {
            maybeTriggerShow()
        }
        // Returning true never cancels the pending draw.
        return true
    }
}
