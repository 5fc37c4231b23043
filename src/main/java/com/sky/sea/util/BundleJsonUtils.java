/*
 * Turns an Android Bundle into a JSON string with one entry per key; a null bundle yields null.
 */
package com.sky.sea.util;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class BundleJsonUtils {
    public static String bundleToJson(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        for (String key : bundle.keySet()) {
            try {
                // A value the JSON object rejects is logged and skipped, so the other keys still
                // appear in the output.
                jsonObject.put(key, bundle.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }
}
