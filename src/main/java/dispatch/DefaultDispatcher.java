/*
 * Coroutine dispatcher that sends every task to the shared DispatcherHolder instance, tagged with
 * the blocking task context. The yield variant sets the yield flag. Parallelism limits at or above
 * the maximum return this dispatcher itself; smaller limits go to the base class.
 */
package dispatch;

import coroutine.BaseDispatcher;

import internal.ParallelismChecks;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class DefaultDispatcher extends BaseDispatcher {

    @NotNull
    public static final DefaultDispatcher instance = new DefaultDispatcher();

    @Override
    public void dispatch(@NotNull CoroutineContext coroutineContext, @NotNull Runnable runnable) {
        DispatcherHolder.instance.enqueueTask(runnable, DispatcherConstants.BLOCKING_CONTEXT, false);
    }

    @Override
    public void dispatchYield(@NotNull CoroutineContext coroutineContext, @NotNull Runnable runnable) {
        DispatcherHolder.instance.enqueueTask(runnable, DispatcherConstants.BLOCKING_CONTEXT, true);
    }

    @Override
    @NotNull
    public BaseDispatcher limitedParallelism(int i) {
        // The value is validated before the comparison, so bad input fails here and does not reach
        // super.
        ParallelismChecks.checkParallelism(i);
        // A limit no smaller than the maximum would constrain nothing, so no wrapper is made.
        if (i >= DispatcherConstants.MAX_PARALLELISM) {
            return this;
        }
        return super.limitedParallelism(i);
    }
}
