/*
 * Continuation contract exposing a coroutine context and two ways to hand over a result value.
 */
package coroutine;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CoroutineContinuation<R> {

  @NotNull
  CoroutineContext getContext();

  boolean tryOffer(@NotNull Object value, @Nullable Object extra);

  void offerResult(@Nullable Object value);

}
