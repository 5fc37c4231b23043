/*
 * Callbacks a screen implements to show and hide loading state and messages.
 */
package network.callback;

public interface LoadingView {

    void showLoadingDia(String msg);

    void cancelLoadingDia();

    void msg(String content);
}
