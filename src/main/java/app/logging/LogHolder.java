package app.logging;

/** The process's log writer: lines go to logcat through AndroidLogPrinter. */
final class LogHolder {
    private static final LogHolder INSTANCE = new LogHolder();
    private final LogPrinter printer = new AndroidLogPrinter();

    static LogHolder getInstance() {
        return INSTANCE;
    }

    LogWriter getWriter() {
        // Every writer returned prints through the one shared printer.
        return printer::print;
    }
}
