/*
 * Bridges the app-leave callback to an optional event bus, tagging the event with the placement
 * reference id.
 */
package ads.mraid

import org.greenrobot.eventbus.EventBus
import core.AdListeners.AppLeaveListener

class LeftApplicationForwarder(
    private val bus: EventBus?,
    private val placementRefId: String?
) : AppLeaveListener {

    override fun onLeftApplication() {
        // The safe call makes this a no-op when no bus was given; a null placement id is still
        // passed on.
        bus?.onNext("open", "adLeftApplication", placementRefId)
    }
}
