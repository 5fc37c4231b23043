/*
 * Loads a page of lucky turntable entries through a Requester and hands the decoded data to
 * LuckyTurntableView, together with the page index of the request. A notice of the form 1|text is
 * shown first. Code 1000 then yields the success callback, while any other code or a send failure
 * yields the error callback; both paths close the loading dialog.
 */
package app.presenter;

import com.sky.sea.net.request.GetLuckyturntableListRequest;
import com.sky.sea.net.response.GetLuckyturntableListResponse;

import network.callback.RequestCallback;
import network.callback.RequestClient;
import network.callback.Requester;
import cynoZa.BaseResponse;
import callback.LuckyTurntableContract;
import callback.LuckyTurntableView;

public class LuckyTurntablePresenter implements LuckyTurntableContract {
    public LuckyTurntableView luckyTurntableView;
    public Requester requester;
    public LuckyTurntablePresenter(LuckyTurntableView luckyTurntableView) {
        this.luckyTurntableView = luckyTurntableView;
        // Each presenter builds its own RequestClient; the field is public, so it can be replaced
        // before the first call.
        requester = new RequestClient();
    }

    @Override
    public void getLuckyturntableList(GetLuckyturntableListRequest request) {
        // Final copy so the anonymous callback can still read the page index when the reply
        // arrives and pass it back with the data.
        final GetLuckyturntableListRequest requestBean = request;
        requester.send(request, new RequestCallback() {
            @Override
            public void onFailure(Throwable t) {
                luckyTurntableView.cancelLoadingDia();
                luckyTurntableView.getLuckyturntableListError();
            }

            @Override
            public void onSuccess(BaseResponse result) {
                luckyTurntableView.cancelLoadingDia();
                if (result.getMsg() != null)
                {
                    // Split on an escaped pipe because split takes a regex; "1|Won" shows "Won",
                    // while "0|Won" or "Won" alone shows nothing.
                    String[] strings = result.getMsg().split("\\|");
                    if (strings.length > 1)
                    {
                        if ("1".equals(strings[0]))
                        {
                            luckyTurntableView.msg("" + strings[1]);
                        }
                    }
                }
                if (result.getCode() == 1000) {
                    GetLuckyturntableListResponse data = GetLuckyturntableListResponse.getclazz(result.getData());
                    luckyTurntableView.getLuckyturntableListSuccess(data, requestBean.getPageIndex());
                }else {
                    luckyTurntableView.getLuckyturntableListError();
                }
            }
        });
    }
}
