package app.network2;

/**
 * Each operation reports through exactly one of these two methods.
 */
public interface Callback<T> {



    /**
     * Called on success.
     *
     * @param result The result.
     */
    void onSuccess(T result);

    /**
     * Called when an error occurs.
     *
     * @param e The exception representing the error.
     */
    void onError(Exception e);
}
