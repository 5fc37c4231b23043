/*
 * Returns a new completed event with COMPLETED status when play has finished, and otherwise
 * returns the given show event unchanged.
 */
package com.unity3d.ads.adplayer

import com.unity3d.ads.adplayer.model.ShowStatus
import com.unity3d.ads.core.data.model.ShowEvent

internal class ShowEventCompletion() {

    suspend operator fun invoke(event: ShowEvent, playComplete: Boolean): ShowEvent = if (playComplete) {
        ShowEvent.Completed(
            ShowStatus.COMPLETED,
        )
    } else {
        event
    }
}
