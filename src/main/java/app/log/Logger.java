/*
 * A static logging front end. Each call is dropped unless its level flag is on; infoEnabled,
 * debugEnabled and errorEnabled stay false until set. Otherwise the call goes to the installed
 * LogPrinter or, with none installed, to ConsoleLogger. Untagged calls build a tag from the
 * caller's stack frame through formatCaller. Short aliases forward to info, debug or error, and
 * two helpers show toasts.
 */
package app.log;

import app.logging.ConsoleLogger;

import android.content.Context;
import android.text.TextUtils;

import com.lidroid.xutils.util.OtherUtils;
import com.sky.sea.util.ToastUtils;

public class Logger {

    public static boolean infoEnabled;
    public static boolean debugEnabled;
    public static boolean errorEnabled;
    public static String tagPrefix = "";
    /**
     * When null, output goes to ConsoleLogger, which gets only the message and throwable, not the
     * tag.
     */
    public static LogPrinter printer;

    public interface LogPrinter{
        void i(String tag, String msg);
        void d(String tag, String msg);
        void e(String tag, String msg);
        void e(String tag, String msg,Throwable tr);
        void i(String tag, String msg,Throwable tr);
    }

    public static String formatCaller(StackTraceElement caller) {
        String fullClassName = caller.getClassName();
        String className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1);
        String methodName = caller.getMethodName();
        int lineNumber = caller.getLineNumber();
        String buildTagName = String.format("%s.%s(L:%d)", className, methodName, lineNumber);
        if (TextUtils.isEmpty(tagPrefix)) {
            return buildTagName;
        } else {
            return tagPrefix + ":" + buildTagName;
        }
    }

    public static void error(String msg) {
        if (!errorEnabled) {
            return;
        }
        StackTraceElement caller = OtherUtils.getCallerStackTraceElement();
        String tag = formatCaller(caller);
        if (printer != null) {
            printer.e(tag, msg);
        } else {
            ConsoleLogger.error(msg);
        }
    }

    /**
     * The given tag reaches the printer unchanged, without tagPrefix or caller details.
     */
    public static void error(String tag, String msg) {
        if (!errorEnabled) {
            return;
        }
        StackTraceElement caller = OtherUtils.getCallerStackTraceElement();
        if (printer != null) {
            printer.e(tag, msg);
        } else {
            ConsoleLogger.error(msg);
        }
    }

    public static void info(String msg) {
        if (!infoEnabled) {
            return;
        }
        String tag = formatCaller(OtherUtils.getCallerStackTraceElement());
        if (printer != null) {
            printer.i(tag, msg);
        } else {
            ConsoleLogger.info(msg);
        }
    }

    public static void info(String tag, String msg) {
        if (!infoEnabled) {
            return;
        }
        StackTraceElement caller = OtherUtils.getCallerStackTraceElement();
        if (printer != null) {
            printer.i(tag, msg);
        } else {
            ConsoleLogger.info(msg);
        }
    }

    public static void debug(String msg) {
        if (!debugEnabled) {
            return;
        }
        String tag = formatCaller(OtherUtils.getCallerStackTraceElement());
        if (printer != null) {
            printer.d(tag, msg);
        } else {
            ConsoleLogger.debug(msg);
        }
    }


    /**
     * Same routing as error, with the throwable passed to the printer or console.
     */
    public static void logErrorThrowable(String msg, Throwable tr) {
        if (!errorEnabled) {
            return;
        }
        String tag = formatCaller(OtherUtils.getCallerStackTraceElement());
        if (printer != null) {
            printer.e(tag, msg, tr);
        } else {
            ConsoleLogger.error(msg, tr);
        }
    }

        public static void infoThrowable(String msg, Throwable tr) {
            if (!infoEnabled) {
                return;
            }
            String tag = formatCaller(OtherUtils.getCallerStackTraceElement());
            if (printer != null) {
                printer.i(tag, msg, tr);
            } else {
                ConsoleLogger.info(msg, tr);
            }
        }

    /**
     * log, logInfo and i map to info, d to debug and e to error, so each obeys that level's flag.
     */
    public static void log(String msg) {
        info(msg);
    }

    public static void logInfo(String msg) {
        info(msg);
    }

    public static void logError(String msg) {
        error(msg);
    }

    public static void i(String msg) {
        info(msg);
    }

    public static void d(String msg) {
        debug(msg);
    }

    public static void e(String msg) {
        error(msg);
    }

    /** Shows the message to the user as a short toast. */
    public static void show(Context context, int resId) {
        ToastUtils.showShortToast(context, resId);
    }

    public static void showText(Context context, CharSequence msg) {
        ToastUtils.show(context, msg);
    }

}
