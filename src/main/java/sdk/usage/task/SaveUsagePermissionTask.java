/*
 * Saves whether usage permission is allowed, through UsagePermissionStore, using the task's
 * params. With a callback, it passes a listener built on this task, and any exception becomes an
 * AdjoeException sent to the callback's error method. Without a callback, failures are dropped.
 * The result is always null.
 */
package sdk.usage.task;

import android.content.Context;

import androidx.annotation.NonNull;

import io.adjoe.sdk.AdjoeException;
import io.adjoe.sdk.AdjoeParams;
import io.adjoe.sdk.AdjoeUsageManagerCallback;

/**
 * 保存Usage权限允许状态的任务
 */
public class SaveUsagePermissionTask extends BaseTask {

    public final AdjoeUsageManagerCallback callback;
    public final AdjoeParams params;

    public SaveUsagePermissionTask(final String id, final AdjoeUsageManagerCallback callback, final AdjoeParams params) {
        super(id);
        this.callback = callback;
        this.params = params;
    }

    @Override
    public Object execute(@NonNull Context context) {
        try {
            if (callback == null) {
                UsagePermissionStore.saveAllowedState(context, params, null);
            } else {
                UsagePermissionStore.saveAllowedState(context, params, new UsagePermissionSaveListener(this));
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onUsagePermissionError(new AdjoeException("could not save usage permission allowed state", e));
            }
        }
        return null;
    }
}
