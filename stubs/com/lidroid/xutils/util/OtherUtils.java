// Stands in for xUtils 2's com.lidroid.xutils.util.OtherUtils (library not served): only the caller lookup used
// for log tags.
package com.lidroid.xutils.util;

public class OtherUtils {

    /** The frame of whoever called the method that called this one. */
    public static StackTraceElement getCallerStackTraceElement() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        return trace[Math.min(2, trace.length - 1)];
    }
}
