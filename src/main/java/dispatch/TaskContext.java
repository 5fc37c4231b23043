package dispatch;

/**
 * Task-context contract: a mode value plus a hook run after each task.
 */
public interface TaskContext {
    int taskMode();
    void afterTask();
}
