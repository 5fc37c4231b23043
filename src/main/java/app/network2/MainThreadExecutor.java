/*
 * An ExecutorService that runs every task on the Android main thread by posting it to a Handler on
 * the main Looper. Its shutdown methods do nothing, so it always reports itself as running and
 * keeps accepting tasks.
 */
package app.network2;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

public final class MainThreadExecutor extends AbstractExecutorService {
    public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    /**
     * Returns false at once without waiting, because this executor never terminates.
     */
    @Override
    public boolean awaitTermination(final long timeout, @NonNull final TimeUnit unit) throws
            InterruptedException {
        return false;
    }

    @Override
    public void shutdown() {
    }

    @NonNull
    @Override
    public List<Runnable> shutdownNow() {
        return Collections.emptyList();
    }

    @Override
    public void execute(@NonNull final Runnable command) {
        // The submit and invoke methods inherited from AbstractExecutorService funnel into this
        // method. Tasks therefore run on the main thread in the order they were posted.
        this.mainThreadHandler.post(command);
    }

}
