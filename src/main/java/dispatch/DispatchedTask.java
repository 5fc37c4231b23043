/*
 * Runnable base for scheduled work that carries the time it was submitted and the task context
 * that governs it. Both are public, mutable fields.
 */
package dispatch;

import kotlin.PublishedApi;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

@PublishedApi
public abstract class DispatchedTask implements Runnable{
    @JvmField
    public long submissionTime;
    @JvmField
    @NotNull
    public TaskContext taskContext;

    public DispatchedTask(long l, @NotNull TaskContext taskContext) {
        this.submissionTime = l;
        this.taskContext = taskContext;
    }

    /**
     * The default task has submission time 0 and the non-blocking context.
     */
    public DispatchedTask() {
        this(0, DispatcherConstants.NON_BLOCKING_CONTEXT);
    }
}
