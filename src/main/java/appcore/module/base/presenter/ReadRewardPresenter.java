/*
 * Sends the read-reward config request through ApiClient and, on success, passes the parsed
 * GetReadRewardConfigResponse to the IReadRewardView given at construction.
 */
package appcore.module.base.presenter;

import com.sky.sea.net.PresenterCallBack;
import com.sky.sea.net.request.GetReadRewardConfigRequest;
import com.sky.sea.net.response.GetReadRewardConfigResponse;

import appcore.module.base.presenter.view.IReadRewardView;
import cynoZa.ApiClient;
import cynoZa.BaseResponse;

/**
 * getReadRewardConfig: the reading reward circle's settings for a position.
 */
public class ReadRewardPresenter {
    private final IReadRewardView mView;

    public ReadRewardPresenter(IReadRewardView mView) {
        this.mView = mView;
    }

    public void getReadRewardConfig(GetReadRewardConfigRequest request) {
        // Only onOk is overridden, so a failed request never reaches getReadRewardConfigSuccess.
        ApiClient.send(request, new PresenterCallBack(mView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                mView.getReadRewardConfigSuccess(GetReadRewardConfigResponse.getclazz(data));
            }
        });
    }
}
