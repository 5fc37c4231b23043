/*
 * One-method contract for sending an AppRequest and reporting through RequestCallback.
 */
package network.callback;

import cynoZa.AppRequest;

public interface Requester {
    void send(AppRequest request, RequestCallback callBack);
}
