// Stands in for xUtils 2's com.lidroid.xutils.util.LogUtils (library not served): writes to android.util.Log with
// a "Class.method(L:line)" tag taken from the caller.
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {

    private static String tag(StackTraceElement caller) {
        String className = caller.getClassName();
        className = className.substring(className.lastIndexOf('.') + 1);
        return className + "." + caller.getMethodName() + "(L:" + caller.getLineNumber() + ")";
    }

    /**
     * A null message is logged as the text "null" here, while android.util.Log itself rejects a
     * null message with an exception.
     */
    public static void i(String content) {
        Log.i(tag(OtherUtils.getCallerStackTraceElement()), String.valueOf(content));
    }

    public static void e(String content) {
        Log.e(tag(OtherUtils.getCallerStackTraceElement()), String.valueOf(content));
    }

    public static void e(String content, Throwable tr) {
        Log.e(tag(OtherUtils.getCallerStackTraceElement()), String.valueOf(content), tr);
    }

    public static void error(String content) {
        Log.e(tag(OtherUtils.getCallerStackTraceElement()), String.valueOf(content));
    }

    public static void log(String content) {
        Log.d(tag(OtherUtils.getCallerStackTraceElement()), String.valueOf(content));
    }
}
