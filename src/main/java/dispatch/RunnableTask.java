/*
 * Dispatched task that wraps a plain Runnable. It runs the Runnable and then always notifies its
 * task context.
 */
package dispatch;

import coroutine.DebugStrings;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class RunnableTask extends DispatchedTask {
    @JvmField
    @NotNull
    public final Runnable block;

    public RunnableTask(@NotNull Runnable block, long submissionTime, @NotNull TaskContext taskContext) {
        super(submissionTime, taskContext);
        this.block = block;
    }

    @Override
    public void run() {
        try {
            block.run();
        } finally {
            taskContext.afterTask();
        }
    }

    @Override
    @NotNull
    public String toString() {
        // The output looks like Task[Foo@1a2b, 0, ctx], with the block's class name and hex
        // address, the submission time and the context.
        return "Task[" + DebugStrings.classSimpleName(block) + '@' + DebugStrings.hexAddress(block) + ", " + submissionTime + ", " + taskContext + ']';
    }
}
