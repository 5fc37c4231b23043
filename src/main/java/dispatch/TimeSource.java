package dispatch;

/**
 * Abstract nanosecond clock, so the time source can be swapped.
 */
public abstract class TimeSource {
    public abstract long nanoTime();
}
