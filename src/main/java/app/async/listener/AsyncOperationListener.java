package app.async.listener;

import org.greenrobot.greendao.async.AsyncOperation;

/**
 * Receives each greenDAO async operation once it has completed.
 */
public interface AsyncOperationListener {
    /**
     * Callback that receives a greenDAO async operation.
     *
     * @param operation Object containing details about the async operation.
     */
    public void onAsyncOperationCompleted(AsyncOperation operation);
}
