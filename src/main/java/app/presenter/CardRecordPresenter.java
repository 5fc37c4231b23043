/*
 * Fetches card records for a card id, page size, item id and car serial: one request for records
 * sent and one for records received. Each outcome goes to the shared CardRecordView. Each call
 * opens the view's loading dialog, sends through ApiClient with an xUtils string callback, parses
 * the raw body into a BaseResponse and closes the dialog before reporting. A notice in the
 * response message is shown first. Code 1000 then leads to the success callback with decoded data,
 * and any other code or a transport failure leads to the matching error callback.
 */
package app.presenter;

import android.content.Context;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.MainApplication;
import com.sky.sea.net.request.QueryTaskCardRecordGiveReq;
import com.sky.sea.net.request.QueryTaskCardRecordReceivedReq;
import com.sky.sea.net.response.QueryTaskCardRecordReceivedResp;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;
import callback.CardRecordView;

public class CardRecordPresenter
{
    /**
     * View that receives the dialog, notice and result calls; set once in the constructor.
     */
    public CardRecordView mCardRecordView;
    public Context context;

    public CardRecordPresenter(CardRecordView viewWithDialog, Context con){
        mCardRecordView = viewWithDialog;
        context = con;
    }

    /**
     * cardId is final because the anonymous callback reads it when the reply arrives and passes it
     * back with the records.
     */
    public void sendCardRecord(final int cardId, int pageSize, long itemId, String carSn)
    {
        mCardRecordView.showLoadingDia("");
        QueryTaskCardRecordGiveReq request = new QueryTaskCardRecordGiveReq(cardId, pageSize, itemId, carSn);
        ApiClient.sendRequest(request, new RequestCallBack<String>()
        {
            @Override
            public void onFailure(HttpException e, String s) {
                // With no application instance the callback returns without touching the view.
                if (MainApplication.getInstance() == null){
                    return;
                }
                mCardRecordView.cancelLoadingDia();
                mCardRecordView.getCardRecordSendError();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The raw string body is parsed here, since this xUtils callback delivers text
                // rather than a BaseResponse.
                BaseResponse response = BaseResponse.parse(responseInfo.result);
                if (MainApplication.getInstance() == null){
                    return;
                }
                mCardRecordView.cancelLoadingDia();
                if (response.getMsg() != null)
                {
                    // The message is read as flag|text, with the pipe escaped because split takes
                    // a regex: "1|Saved" shows "Saved", while "0|Saved" or plain "Saved" shows
                    // nothing.
                    String[] strings = response.getMsg().split("\\|");
                    if (strings.length > 1)
                    {
                        if ("1".equals(strings[0]))
                        {
                            mCardRecordView.msg("" + strings[1]);
                        }
                    }
                }
                if (response.getCode() == 1000)
                {
                    // Both card record queries decode their data into
                    // QueryTaskCardRecordReceivedResp.
                    QueryTaskCardRecordReceivedResp vo = QueryTaskCardRecordReceivedResp.getclazz(response.getData());
                    mCardRecordView.getCardRecordSendSuccess(vo,cardId);
                }
                else
                {
                    mCardRecordView.getCardRecordSendError();
                }
            }
        });
    }

    /**
     * Same steps as sendCardRecord, but with the received-records request and the From callbacks.
     */
    public void loadReceivedCardRecord(final int cardId, int pageSize, long itemId, String carSn)
    {
        mCardRecordView.showLoadingDia("");
        QueryTaskCardRecordReceivedReq request = new QueryTaskCardRecordReceivedReq(cardId, pageSize, itemId, carSn);
        ApiClient.sendRequest(request, new RequestCallBack<String>()
        {
            @Override
            public void onFailure(HttpException e, String s) {
                if (MainApplication.getInstance() == null){
                    return;
                }
                mCardRecordView.cancelLoadingDia();
                mCardRecordView.getCardRecordFromError();
            }

            @Override
            public void onSuccess(ResponseInfo<String> data)
            {
                BaseResponse response = BaseResponse.parse(data.result);
                if (MainApplication.getInstance() == null){
                    return;
                }
                mCardRecordView.cancelLoadingDia();
                if (response.getMsg() != null)
                {
                    String[] strings = response.getMsg().split("\\|");
                    if (strings.length > 1)
                    {
                        if ("1".equals(strings[0]))
                        {
                            mCardRecordView.msg("" + strings[1]);
                        }
                    }
                }
                if (response.getCode() == 1000)
                {
                    QueryTaskCardRecordReceivedResp vo = QueryTaskCardRecordReceivedResp.getclazz(response.getData());
                    mCardRecordView.getCardRecordFromSuccess(vo, cardId);
                }
                else
                {
                    mCardRecordView.getCardRecordFromError();
                }
            }
        });
    }
}
