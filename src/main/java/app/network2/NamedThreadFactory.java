package app.network2;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds thread names around a base prefix.
 */
public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Threads are named prefix-th-N, with N starting at 1.
     */
    public final String namePrefix;
    public final ThreadFactory delegate;
    /**
     * Atomic so concurrent newThread calls never reuse a number.
     */
    public final AtomicInteger threadCounter;

    public NamedThreadFactory(@NonNull String namePrefix) {
        this.namePrefix = namePrefix;
        this.delegate = Executors.defaultThreadFactory();
        this.threadCounter = new AtomicInteger(0);
    }

    /** Creates a thread whose name appends a monotonic counter to the provided prefix. */
    @Override
    public final Thread newThread(Runnable r) {
        // The default factory sets group, non-daemon status and normal priority; only the name is
        // replaced.
        Thread t = this.delegate.newThread(r);
        t.setName(this.namePrefix + "-th-" + this.threadCounter.incrementAndGet());
        return t;
    }
}
