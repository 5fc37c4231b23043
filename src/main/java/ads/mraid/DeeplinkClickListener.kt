/*
 * Callback that reports a deeplink click, with a flag for whether it opened.
 */
package ads.mraid

interface DeeplinkClickListener {
    fun onDeeplinkClick(opened: Boolean)
}
