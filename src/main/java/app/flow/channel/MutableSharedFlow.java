/*
 * Shared flow contract that extends ThreadPoolHelper and AppUtils. It adds non-suspending
 * emission, reset of replayed values, a subscriber-count state flow, and a suspending emit.
 */
package app.flow.channel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MutableSharedFlow<T> extends ThreadPoolHelper<T>, AppUtils<T> {
    @NotNull
    StateFlow<Integer> getSubscriptionCount();

    boolean tryEmit(T value);

    void resetReplayCache();

    @Override
    @Nullable
    Object emit(T value, @NotNull Continuation<? super Unit> continuation);
}
