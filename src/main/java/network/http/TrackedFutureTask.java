/*
 * FutureTask whose get methods swallow interruption instead of throwing it, used by TaskRunner to
 * run a task and then read its value.
 */
package network.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public class TrackedFutureTask<T> extends FutureTask<T> {

  public final AtomicBoolean completed;

  public TrackedFutureTask(@NonNull Runnable runnable) {
    // A Runnable task completes with a null value.
    super(runnable, null);
    this.completed = new AtomicBoolean(false);
  }

  public TrackedFutureTask(@NonNull Callable<T> tCallable) {
    super(tCallable);
    this.completed = new AtomicBoolean(false);
  }

  @Override
  @Nullable
  public T get() throws ExecutionException {
    // Null is returned both when the task produced null and when the waiting thread was
    // interrupted; the interrupt flag is restored so callers can still detect it. Cancellation and
    // task failures still throw.
    T result = null;
    try {
      result = super.get();
    } catch (InterruptedException ignored) {
      Thread.currentThread().getName();
      Thread.currentThread().interrupt();
    }
    return result;
  }

  @Override
  @Nullable
  public T get(long timeout, @NonNull TimeUnit unit)
      throws ExecutionException, TimeoutException {
    T result = null;
    try {
      result = super.get(timeout, unit);
    } catch (InterruptedException ignored) {
      Thread.currentThread().getName();
      Thread.currentThread().interrupt();
    }
    return result;
  }

  @Override
  public void done() {
    // Nothing to do on completion
  }
}
