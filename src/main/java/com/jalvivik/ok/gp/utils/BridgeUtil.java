/*
 * Reads the target URL that arrives with a launch Intent and tells whether an Intent uses the hisp
 * scheme. The URL is taken from the data URI's ok_url query parameter, falling back to an ok_url
 * entry inside the decoded market_referrer extra.
 */
package com.jalvivik.ok.gp.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.log.Logger;
import com.jalvivik.ok.gp.code.StringBuilderFactory;
import com.jalvivik.ok.gp.code.UrlParamParser;

import java.net.URLDecoder;
import java.util.HashMap;

public class BridgeUtil {

    public static String getOKSUrl(Intent intent) {
        String url = null;
        // Any exception, including a null intent or null data URI, lands in the catch and yields
        // null, so the referrer fallback is reached only when a data URI exists.
        try {
            Uri uri = intent.getData();
            url = uri.getQueryParameter("ok_url");
            Logger.d("BridgeUtil getOKSIntent getQueryParameter ok_url: " + url);
            if (TextUtils.isEmpty(url)) {
                String marketReferrer = intent.getStringExtra("market_referrer");
                Logger.d("BridgeUtil marketReferrer: " + marketReferrer);
                if (!TextUtils.isEmpty(marketReferrer)) {
                    // The referrer is URL-decoded once before being split into parameters.
                    marketReferrer = URLDecoder.decode(marketReferrer, "UTF-8");
                    HashMap map = (HashMap) UrlParamParser.parse(marketReferrer);
                    url = (String) map.get("ok_url");
                }
            }
            Logger.d("BridgeUtil getOKSIntent url: " + url);
            return url;
        } catch (Exception e) {
            Logger.e(StringBuilderFactory.create("BridgeUtil getOKSIntent error: ").append(e.getMessage()).toString());
            return null;
        }
    }


    /**
     * Case-sensitive match on the data URI scheme; a null intent, null data or any other scheme
     * gives false.
     */
    public static boolean isOKSIntent(Intent intent) {
        if (intent != null) {
            Uri data = intent.getData();
            Logger.d("BridgeUtil isOKSIntent data: " + data);
            if (data != null) {
                String scheme = data.getScheme();
                if ("hisp".equals(scheme)) {
                    return true;
                }
            }
        }
        return false;
    }
}
