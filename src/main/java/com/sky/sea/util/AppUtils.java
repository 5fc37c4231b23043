/*
 * Static helpers that read app and device facts through PackageManager, resources and the system
 * locale, and that open URLs or the store via intents. Most methods catch failures and return a
 * fallback string, number or boolean instead of throwing. The only shared state is cachedInfo:
 * getEmulatorStatus fills it lazily, and setCachedInfo can overwrite it at any time.
 */
package com.sky.sea.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;

import com.lidroid.xutils.util.LogUtils;
import com.sky.business.comm.util.MyEasyProtectorLib;
import com.sky.sea.MainApplication;
import com.snail.antifake.jni.EmulatorDetectUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class AppUtils {

    /**
     * Empty means getEmulatorStatus will run detection; once non-empty it is returned unchanged
     * until setCachedInfo replaces it.
     */
    public static String cachedInfo = "";

    /**
     * Never returns the platform's null: a null context gives "context is null", a null installer
     * gives "get installer is null", and a failure gives the exception message, which itself may
     * be null.
     */
    public static String getInstallerName(Context context) {
        if (context == null) {
            return "context is null";
        }
        try {
            String packageName = PackageNameProvider.getPackageName(context);
            PackageManager pm = context.getPackageManager();
            String installer = pm.getInstallerPackageName(packageName);
            if (installer != null) {
                return installer;
            } else {
                return "get installer is null";
            }
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    public static String getChannelName(final Context context) {
        if (context == null) {
            return "";
        }
        try {
            // A stored channelCode preference wins over the installer check whenever it is
            // non-empty; the preference is read twice.
            if (!PreferenceStore.getString("channelCode", "").isEmpty()) {
                return PreferenceStore.getString("channelCode", "");
            }
            String packageName = PackageNameProvider.getPackageName(context);
            PackageManager pm = context.getPackageManager();
            String installer = pm.getInstallerPackageName(packageName);
            // Only an installer equal to com.android.vending maps to "GooglePlay"; a null
            // installer, any other installer or any exception gives "AndroidOther".
            if (installer != null && installer.equals("com.android.vending")) {
                return "GooglePlay";
            }
            return "AndroidOther";
        } catch (Exception e) {
            return "AndroidOther";
        }
    }

    /**
     * There is no context null check, and only NameNotFoundException is caught, which leaves "".
     * If the meta-data key is absent, Bundle.getString returns null.
     */
    public static String getUmengChannel(Context context) {
        String result = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            result = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Gives "" for a null context or any lookup failure, such as an unknown resource id, so
     * callers never see an exception.
     */
    public static String getResString(Context context, int id) {
        if (context == null) {
            return "";
        }
        try {
            return context.getString(id);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Delegates unchanged to getResString; getStringById, getStringRes and getLocalizedString
     * below do the same.
     */
    public static String getString(Context context, int id) {
        return getResString(context, id);
    }

    public static String getStringById(Context context, int id) {
        return getResString(context, id);
    }

    public static String getStringRes(Context context, int id) {
        return getResString(context, id);
    }

    public static String getLocalizedString(Context context, int id) {
        return getResString(context, id);
    }


    /**
     * Joins both parts with "|", so ("1", "x") stores "1|x". After this, getEmulatorStatus returns
     * the stored value and skips detection.
     */
    public static void setCachedInfo(String info, String error) {
        cachedInfo = info + "|" + error;
    }

    /**
     * Builds "<flag>|<flag>": the first flag comes from EmulatorDetectUtil and the second from the
     * MyEasyProtectorLib check. Without a MainApplication instance, or when the check throws, the
     * second flag is left empty, e.g. "0|". The result is cached, so a later call still returns
     * "0|" even once the application exists.
     */
    public static String getEmulatorStatus() {
        if (TextUtils.isEmpty(cachedInfo)) {
            StringBuilder buffer = new StringBuilder();
            buffer.append(EmulatorDetectUtil.isEmulator() ? "1" : "0");

            buffer.append("|");
            if (MainApplication.getInstance() != null) {
                try {
                    MyEasyProtectorLib.Companion companion = MyEasyProtectorLib.Companion;
                    boolean res = companion.checkIsRunningInEmulator(false,
                            MainApplication.getInstance()).isEmu();
                    buffer.append(res ? "1" : "0");
                } catch (Exception e) {
                    buffer.append("");
                }
            }

            cachedInfo = buffer.toString();
        }
        return cachedInfo;
    }

    public static int getVersionCode(Context mContext) {
        // Falls back to 1 when the package lookup fails.
        int versionCode = 1;
        try {
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    /**
     * Returns "" for a null context, a null or empty versionName, or a failed lookup.
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            String version = "";
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
            if (null != version && version.length() > 0) {
                return version;
            } else {
                return "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint("RestrictedApi")
    public static String getLocaleTag() {
        // Uses the system Resources configuration, so this reads the device locale, not an
        // app-level override, and takes its first entry. An empty country yields a trailing
        // underscore, e.g. "en_".
        Locale locale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    /**
     * Maps only the language part to a fixed tag; the country is ignored. Any unlisted language,
     * like the "en" branch, returns "en_US".
     */
    public static String getLocaleCode() {
        @SuppressLint("RestrictedApi") String language = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getLanguage();

        if (language.equals("in")) {
            return "id_ID";
        } else if (language.equals("en")) {
            return "en_US";
        } else if (language.equals("ms")) {
            return "ms_MY";
        } else if (language.equals("vi")) {
            return "vi_VN";
        } else if (language.equals("th")) {
            return "th_TH";
        } else if (language.equals("es")) {
            return "es_ES";
        } else if (language.equals("pt")) {
            return "pt_PT";
        } else if (language.equals("ar")) {
            // Arabic is the single mapping without a region suffix.
            return "ar";
        } else if (language.equals("tr")) {
            return "tr_TR";
        }
        return "en_US";
    }

    /**
     * First tries a plain VIEW intent with FLAG_ACTIVITY_NEW_TASK. Only if startActivity throws
     * does it resolve a handler itself.
     */
    public static void openUrl(String url, Context context) {
        Uri uri;
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            uri = Uri.parse(url);
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e0) {
            try {
                PackageManager pm = context.getPackageManager();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                uri = Uri.parse(url);
                intent.setData(uri);
                // Looks up browsable activities that accept the URI as default handlers.
                List<ResolveInfo> info = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                // Keeps only entries whose priority and isDefault match the first entry. The first
                // entry always matches itself, so the list stays non-empty and that entry is
                // launched explicitly by class name.
                if (info != null && info.size() > 0) {
                    ResolveInfo selectedInfo = info.get(0);
                    Iterator<ResolveInfo> iterator = info.iterator();
                    while (iterator.hasNext()) {
                        ResolveInfo a = iterator.next();
                        if (selectedInfo.priority == a.priority && selectedInfo.isDefault == a.isDefault) {
                            continue;
                        }
                        iterator.remove();
                    }
                    if (info.size() > 0) {
                        intent.setClassName(info.get(0).activityInfo.packageName, info.get(0).activityInfo.name);
                        context.startActivity(intent);
                    }
                }
            } catch (Exception e1) {
                // Ignored
            }
        }
    }

    /**
     * The argument is parsed as a URI, not treated as a bare package name. A null or empty value
     * does nothing.
     */
    public static void openInStore(String appPackageName, Context context) {
        if (appPackageName == null || appPackageName.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appPackageName));
        // Targets the store activity by explicit class. If it is missing, startActivity throws and
        // the same string is retried through openUrl.
        intent.setClassName("com.android.vending", "com.android.vending.AssetBrowserActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            openUrl(appPackageName, context);
        }
    }


    /**
     * 判断应用是否存在
     *
     * @param context     上下文
     * @param packageName package name
     * @return ture is install,false is not install
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // 判断包名是否为空
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        // info为空说明应用没有安装
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws NameNotFoundException for an uninstalled package; that is
            // logged and leaves packageInfo null, so false is returned.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e("The package of " + packageName + " Not Found");
        }
        return packageInfo != null;
    }

}
