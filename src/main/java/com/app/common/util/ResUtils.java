package com.app.common.util;

import android.content.Context;

import com.sky.sea.util.AppUtils;

/**
 * Each method passes the context straight through to AppUtils.
 */
public class ResUtils {

    /** The string for the id, "" without a context or for an unknown id. */
    public static String getString(Context context, int id) {
        return AppUtils.getResString(context, id);
    }

    public static String getVersionName(Context context) {
        return AppUtils.getVersionName(context);
    }
}
