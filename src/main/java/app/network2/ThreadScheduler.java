/*
 * Routes work onto executors chosen by a c value and delivers results back through
 * ResultCallback2. getExecutor maps the value's ordinal to one of three AppExecutors getters.
 * submitRunnable and submitCallable wrap the work in a SafeFuture, and runAndNotify passes the
 * outcome to postResult or postError. Those call the callback directly when source and target
 * match, and otherwise post it to the target's executor. getInstance creates one shared instance
 * on first use.
 */
package app.network2;

import io.adjoe.core.net.c;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class ThreadScheduler {
    /**
     * Declared as EventMarker but built as AppExecutors, so each use in getExecutor casts it back.
     */
    public final EventMarker executors;

    public static volatile ThreadScheduler instance = null;

    public ThreadScheduler() {
        this.executors = new AppExecutors();
    }

    public static ThreadScheduler getInstance() {
        if (instance == null) {
            instance = new ThreadScheduler();
        }
        return instance;
    }

    public final ExecutorService getExecutor(final c type) {
        // The executor is picked by the position of the thread type
        switch (type.ordinal()) {
            case 0:
                return ((AppExecutors) this.executors).getMainThreadExecutor();
            // Ordinal 1 and any ordinal above 2 fall through to the IO executor.
            case 2:
                return ((AppExecutors) this.executors).getBackgroundExecutor();
            default:
                return ((AppExecutors) this.executors).getIoExecutor();
        }
    }

    public final SafeFuture<?> submitRunnable(final c type, final Runnable runnable) {
        // The Future returned by submit is dropped, and callers hold this SafeFuture instead.
        final SafeFuture<?> future = new SafeFuture<>(runnable);
        getExecutor(type).submit(future);
        return future;
    }

    public void runOnMain(final Runnable runnable) {
        getExecutor(c.MAIN).execute(runnable);
    }

    public final <T> void postResult(final c source,
                                     final c callbackThread,
                                     final T data,
                                     final ResultCallback2<T> callback) {
        // With no callback, the outcome is dropped without any error.
        if (callback == null) {
            return;
        }

        // When both values match, the callback runs synchronously on the calling thread with no
        // executor hop.
        if (source == callbackThread) {
            callback.onResult(data);
            return;
        }

        getExecutor(callbackThread).execute(() -> notifySuccess(callback, data));
    }

    public final <T> void postError(final c source,
                                    final c callbackThread,
                                    final Exception error,
                                    final ResultCallback2<T> callback) {
        if (callback == null) {
            return;
        }

        if (source == callbackThread) {
            callback.onError(error);
            return;
        }

        getExecutor(callbackThread).execute(() -> notifyError(callback, error));
    }

    public static void notifyError(ResultCallback2 callback, Exception e){
        callback.onError(e);
    }

    public static void notifySuccess(ResultCallback2 callback, Object result){
            callback.onResult(result);
    }

    public final <T> SafeFuture submitCallable(
            final Callable<T> callable, final ResultCallback2<T> callback) {
        // NETWORK and MAIN differ, so the outcome is always posted to the MAIN executor rather
        // than delivered on the worker thread.
        final c source = c.NETWORK;
        final c callbackThread = c.MAIN;
        final SafeFuture<T> future = new SafeFuture<>(callable);
        // Uses execute rather than submit, so the future itself runs inside runAndNotify on the
        // NETWORK executor.
        getExecutor(source).execute(() -> runAndNotify(future, source, callbackThread, callback));

        return future;
    }

    private <T> void runAndNotify(
            final SafeFuture<T> future,
            final c source,
            final c callbackThread,
            final ResultCallback2<T> callback
    ) {
        try {
            // Runs the wrapped callable on this worker thread before get reads its outcome. Any
            // exception thrown here, including one from get, goes to postError instead of
            // propagating.
            future.run();
            final T result = future.get();
            postResult(source, callbackThread, result, callback);
        } catch (final Exception e) {
            postError(source, callbackThread, e, callback);
        }
    }

}
