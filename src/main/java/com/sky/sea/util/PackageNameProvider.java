package com.sky.sea.util;

import android.content.Context;

/**
 * The app's own package name, and whether another app is installed.
 */
public class PackageNameProvider {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Delegates to AppUtils.isPackageInstalled with the name passed through unchanged.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        return AppUtils.isPackageInstalled(context, packageName);
    }
}
