/*
 * Queue of DispatchedTask built on TaskQueue, with its constructor flag set to false.
 */
package dispatch;

import internal.TaskQueue;

public final class LocalTaskQueue extends TaskQueue<DispatchedTask> {
    public LocalTaskQueue() {
        super(false);
    }

}
