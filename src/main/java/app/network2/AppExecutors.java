/*
 * Holds process-wide executors that are created once, when the class is first loaded; the instance
 * getters all return these same static objects. Network work gets a fixed pool with one thread per
 * available processor. Disk work gets a single thread, so its tasks run one at a time in the order
 * they are submitted. Background work goes to a BackgroundExecutor.
 */
package app.network2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppExecutors implements EventMarker {
    public static final ExecutorService IO_EXECUTOR;
    public static final ExecutorService DISK_IO_EXECUTOR;
    public static final BackgroundExecutor BACKGROUND_EXECUTOR;

    static {
        // Sizes the IO pool, so an 8-core device gets 8 IO threads.
        int coreNum = Runtime.getRuntime().availableProcessors();
        IO_EXECUTOR = Executors.newFixedThreadPool(coreNum, new NamedThreadFactory("io"));
        DISK_IO_EXECUTOR = Executors.newSingleThreadExecutor(new NamedThreadFactory("diskIO"));
        Executors.newScheduledThreadPool(coreNum, new NamedThreadFactory("scheduled"));
        BACKGROUND_EXECUTOR = new BackgroundExecutor();
    }

    public final ExecutorService getIoExecutor() {
        return IO_EXECUTOR;
    }

    public final ExecutorService getDiskIoExecutor() {
        return DISK_IO_EXECUTOR;
    }

    public final ExecutorService getBackgroundExecutor() {
        return BACKGROUND_EXECUTOR;
    }
}
