/*
 * Forwards tagged info lines, and untagged error lines, unchanged to app.log.Logger.
 */
package app.common;

import app.log.Logger;

/**
 * The app's log (app.log.Logger).
 */
public class AppLogs {

    public static void info(String tag, String msg) {
        Logger.info(tag, msg);
    }

    public static void logError(String msg) {
        Logger.error(msg);
    }
}
