/*
 * Acts as the coroutine exception handler for one player. When it is installed in a coroutine
 * context, it responds to uncaught failures by unregistering that player's storage event callback.
 */
package com.unity3d.ads.adplayer

import com.unity3d.services.core.device.Storage
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class WebViewAdPlayerExceptionHandler(
    private val player: WebViewAdPlayer,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    // On any uncaught failure, stop listening for storage events.
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception is neither logged nor rethrown.
        Storage.removeStorageEventCallback(player.storageEventCallback)
    }
}
