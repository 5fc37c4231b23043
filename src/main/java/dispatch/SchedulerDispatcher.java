/*
 * Executor-backed coroutine dispatcher that owns one CoroutineScheduler, built from the pool
 * sizes, keep-alive time and name it was given. dispatch and dispatchYield always use the kotlinx
 * non-blocking context. enqueueTask lets callers pass their own context, and the yield flag only
 * separates the yield path from the normal one. getExecutor hands out the scheduler itself, so
 * work sent through the executor reaches the same pool.
 */
package dispatch;

import coroutine.ExecutorDispatcher;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

import org.jetbrains.annotations.NotNull;

public class SchedulerDispatcher extends ExecutorDispatcher {
    /**
     * This field is not final and is set once in the constructor, from createScheduler.
     */
    @NotNull
    public CoroutineScheduler scheduler;
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleWorkerKeepAliveNs;
    @NotNull
    public final String schedulerName;

    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, @NotNull String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        // This must come last because createScheduler reads the four fields assigned above.
        this.scheduler = createScheduler();
    }

    public final void enqueueTask(@NotNull Runnable command, @NotNull TaskContext taskContext, boolean isYield) {
        this.scheduler.dispatch(command, taskContext, isYield);
    }

    /**
     * Each call builds a new scheduler and does not touch the field.
     */
    public final CoroutineScheduler createScheduler() {
        return new CoroutineScheduler(this.corePoolSize, this.maxPoolSize, this.idleWorkerKeepAliveNs, this.schedulerName);
    }

    @Override
    public void dispatch(@NotNull CoroutineContext coroutineContext, @NotNull Runnable runnable) {
        this.scheduler.dispatch(runnable, kotlinx.coroutines.scheduling.TasksKt.NonBlockingContext, false);
    }

    @Override
    public void dispatchYield(@NotNull CoroutineContext coroutineContext, @NotNull Runnable runnable) {
        this.scheduler.dispatch(runnable, kotlinx.coroutines.scheduling.TasksKt.NonBlockingContext, true);
    }

    @Override
    @NotNull
    public Executor getExecutor() {
        return this.scheduler;
    }

}
