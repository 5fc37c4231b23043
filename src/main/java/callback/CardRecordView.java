/*
 * View callbacks for two card-record queries, send and from, both delivering a
 * QueryTaskCardRecordReceivedResp with a page number, each with an error callback that takes no
 * arguments.
 */
package callback;

import com.sky.sea.net.response.QueryTaskCardRecordReceivedResp;

import network.callback.LoadingView;

public interface CardRecordView extends LoadingView {
    void getCardRecordSendSuccess(QueryTaskCardRecordReceivedResp queryTaskCardRecordReceivedResp, int page);

    void getCardRecordSendError();

    void getCardRecordFromSuccess(QueryTaskCardRecordReceivedResp queryTaskCardRecordReceivedResp, int page);

    void getCardRecordFromError();
}
