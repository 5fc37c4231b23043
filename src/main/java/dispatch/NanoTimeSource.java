/*
 * Single shared time source that reads System.nanoTime, a monotonic clock not tied to wall time.
 */
package dispatch;

import org.jetbrains.annotations.NotNull;

public final class NanoTimeSource extends TimeSource {
    @NotNull
    public static final NanoTimeSource instance = new NanoTimeSource();

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }
}
