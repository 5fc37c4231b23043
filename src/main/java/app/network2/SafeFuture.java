/*
 * Wraps a Runnable or Callable in a FutureTask whose blocking get methods absorb interruption.
 * When the waiting thread is interrupted, each get logs a warning with the thread name, restores
 * the thread's interrupt flag and returns null instead of throwing.
 */
package app.network2;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SafeFuture<T> extends FutureTask<T> {
    public static final String TAG = SafeFuture.class.getSimpleName();
    public final AtomicBoolean notified = new AtomicBoolean(false);

    public SafeFuture(Runnable runnable) {
        // The Runnable form has no result value, so a successful get returns null.
        super(runnable, null);
    }

    public SafeFuture(Callable<T> callable) {
        super(callable);
    }

    @Override
    public final void done() {
    }

    @Nullable
    @Override
    public final T get(long timeout, @NonNull TimeUnit unit) throws ExecutionException, TimeoutException {
        T result = null;

        try {
            result = super.get(timeout, unit);
        } catch (InterruptedException e) {
            Log.w(TAG, StringBuilders.newBuilder("future.get() Interrupted on Thread ").append(Thread.currentThread().getName()).toString());
            // Catching InterruptedException clears the interrupt flag, so setting it again lets
            // callers further up still see the interruption.
            Thread.currentThread().interrupt();
        }
        // Null here means either an interrupted wait or a null task result; TimeoutException and
        // ExecutionException still propagate to the caller.
        return result;
    }

    @Nullable
    @Override
    public final T get() throws ExecutionException {

        T result = null;
        try {
            result = super.get();
        } catch (InterruptedException e) {
            Log.w(TAG, StringBuilders.newBuilder("future.get() Interrupted on Thread ").append(Thread.currentThread().getName()).toString());
            Thread.currentThread().interrupt();
        }
        return result;
    }
}
