/*
 * Runs callables and runnables on executors chosen by ExecutorType and hands results to callbacks.
 * execute wraps the callable in a TrackedFutureTask and runs it on the runsOn executor. It then
 * reports the value or exception either inline, when runsOn equals dispatchOn, or by posting to
 * the dispatchOn executor. One lazily created shared instance is reached through getInstance.
 */
package network.http;

import io.adjoe.protection.core.ExecutorType;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public class TaskRunner {

  public static volatile TaskRunner INSTANCE;

  public final ExecutorSource executors;

  public TaskRunner() {
    executors = new DefaultExecutorSource();
  }

  public static TaskRunner getInstance() {
    if (INSTANCE == null) {
      INSTANCE = new TaskRunner();
    }

    return INSTANCE;
  }

  public ExecutorService getExecutor(ExecutorType which) {
    // The executor is picked by the constant's position in the enum
    switch (which.ordinal()) {
      // Position 0 maps to the io pool, position 2 to the main executor, and every other position
      // to the single disk thread.
      case 0:
        return ((DefaultExecutorSource) executors).getIoExecutor();
      case 2:
        return ((DefaultExecutorSource) executors).getMainExecutor();
      default:
        return ((DefaultExecutorSource) executors).getDiskExecutor();
    }
  }

  public TrackedFutureTask<?> submit(
      ExecutorType taskType,
      Runnable runnable
  ) {
    TrackedFutureTask<?> future = new TrackedFutureTask<>(runnable);
    getExecutor(taskType).submit(future);
    return future;
  }

  public void runOnMain(Runnable runnable) {
    getExecutor(ExecutorType.MAIN).execute(runnable);
  }

  public <T> TrackedFutureTask<T> execute(
      ExecutorType runsOn,
      ExecutorType dispatchOn,
      Callable<T> callable,
      Callback<T> callback
  ) {
    TrackedFutureTask<T> future = new TrackedFutureTask<>(callable);

    getExecutor(runsOn).execute(
        () -> runAndDispatch(future, runsOn, dispatchOn, callback));

    return future;
  }

  private <T> void runAndDispatch(
      TrackedFutureTask<T> future,
      ExecutorType runsOn,
      ExecutorType dispatchOn,
      Callback<T> callback
  ) {
    try {
      // The future runs on this worker thread, so get below returns without waiting. A failing
      // callable makes get throw ExecutionException, and a future cancelled before this point
      // throws CancellationException; both are routed to onFailure.
      future.run();

      T data = future.get();

      // When the callback is called inline, an exception it throws is also caught below and
      // reported to onFailure of the same callback.
      dispatchResult(runsOn, dispatchOn, data, callback);

    } catch (Exception e) {
      dispatchError(runsOn, dispatchOn, e, callback);
    }
  }

  public final <T> void dispatchError(
      ExecutorType runsOn,
      ExecutorType dispatchOn,
      Exception result,
      Callback<T> callback
  ) {
    // With no callback the task still runs and its outcome is dropped.
    if (callback == null)
      return;

    if (runsOn == dispatchOn) {
      callback.onFailure(result);

    } else {
      getExecutor(dispatchOn).execute(
          () -> dispatchFailure(callback, result));
    }
  }

  public static <T> void dispatchFailure(Callback<T> callback, Exception e) {
    callback.onFailure(e);
  }

  public final <T> void dispatchResult(
      ExecutorType runsOn,
      ExecutorType dispatchOn,
      T data,
      Callback<T> callback
  ) {
    if (callback == null)
      return;

    if (runsOn == dispatchOn) {
      callback.onSuccess(data);

    } else {
      getExecutor(dispatchOn).execute(
          () -> dispatchSuccess(callback, data));
    }
  }

  public static <T> void dispatchSuccess(Callback<T> callback, T data) {
    callback.onSuccess(data);
  }
}
