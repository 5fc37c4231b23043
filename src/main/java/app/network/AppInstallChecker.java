package app.network;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.sky.sea.util.AppUtils;

/**
 * The app's own identity (package, label, install channel) and whether another app is installed.
 */
public class AppInstallChecker {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Same value as getPackageName: the app id is the package name.
     */
    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(context.getPackageManager());
        // An app with no label gives "" rather than null.
        return label == null ? "" : label.toString();
    }

    /** Where the app was installed from: the stored channel code, "GooglePlay" or "AndroidOther". */
    public static String getInstallChannel(Context context) {
        return AppUtils.getChannelName(context);
    }

    public static boolean isInstalled(Context context, String packageName) {
        // packageName is another app's package; the answer comes from AppUtils.
        return AppUtils.isPackageInstalled(context, packageName);
    }
}
