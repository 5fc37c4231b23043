/*
 * Decides whether a link from an H5 page stays in the WebView or is launched as an Android intent.
 */
package com.sky.sea.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Links in H5 pages that are not web pages (intent://, market://, whatsapp://, mailto: ...) are
 * opened by the app that handles them instead of the WebView.
 */
public class UrlSchemeHandler {

    /**
     * @return true when the url was not a web page and has been handed to another app (or dropped
     * because no app takes it); false when the WebView should load it
     */
    public static boolean handleUrl(Activity activity, String url) throws Exception {
        // Null and web, file, script and about urls return false, so the WebView loads them
        // itself.
        if (url == null || url.startsWith("http://") || url.startsWith("https://")
                || url.startsWith("file://") || url.startsWith("javascript:") || url.startsWith("about:")) {
            return false;
        }
        // intent: urls keep the extras and package that Intent.parseUri reads from them, and a
        // malformed one throws URISyntaxException out to the caller; every other scheme becomes a
        // plain ACTION_VIEW of the url.
        Intent intent = url.startsWith("intent:") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Requiring BROWSABLE and clearing any component or selector the url set limits the launch
        // to activities that accept links from a browser, rather than a component the url names.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        try {
            activity.startActivity(intent);
        } catch (Exception ignored) {
            // No app for this link: nothing to open, and the WebView cannot show it either.
        }
        // Returned whether or not an app took the link, so the WebView never loads these urls.
        return true;
    }
}
