/*
 * Receives either a parsed response or the error from one request.
 */
package network.callback;

import cynoZa.BaseResponse;

/**
 * Exactly one of the two methods is expected per request.
 */
public interface RequestCallback {

    void onSuccess(BaseResponse content);

    void onFailure(Throwable error);


}
