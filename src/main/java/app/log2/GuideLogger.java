/*
 * Logging entry points whose bodies are empty, so every message is dropped.
 */
package app.log2;

public class GuideLogger {
    public static void logError(String message) {
    }
    public static void logInfo(String message) {
    }
    public static void logDebug(String message) {
    }
}
