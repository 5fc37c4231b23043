package dispatch;

/**
 * Task context that holds a fixed mode number. Its afterTask hook does nothing.
 */
public final class TaskContextImpl implements TaskContext {
    public final int mode;

    public TaskContextImpl(int mode) {
        this.mode = mode;
    }

    @Override
    public int taskMode() {
        return this.mode;
    }

    @Override
    public void afterTask() {
    }

}
