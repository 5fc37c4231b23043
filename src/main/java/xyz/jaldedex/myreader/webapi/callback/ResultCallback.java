/*
 * Callback that receives either a finished result with an order value or an exception.
 */
package xyz.jaldedex.myreader.webapi.callback;

public interface ResultCallback {

    void onFinish(Object object, int order);

    void onError(Exception e);
}
