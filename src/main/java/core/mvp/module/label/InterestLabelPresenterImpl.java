package core.mvp.module.label;

import com.sky.sea.net.PresenterCallBack;
import com.sky.sea.net.request.GetMyInterestLabelRequest;
import com.sky.sea.net.request.SaveMyInterestLabelRequest;
import com.sky.sea.net.response.GetMyInterestLabelResponse;

import core.mvp.module.label.contract.InterestLabelPresenter;
import core.mvp.module.label.contract.InterestLabelView;
import cynoZa.ApiClient;
import cynoZa.BaseResponse;

/**
 * Sends the label requests and hands the answers to the view: the labels (or an error) after a
 * load, and a success after a save (a refused save only ends the loading).
 */
public class InterestLabelPresenterImpl implements InterestLabelPresenter {
    private final InterestLabelView labelView;

    public InterestLabelPresenterImpl(InterestLabelView view) {
        this.labelView = view;
    }

    @Override
    public void loadInterestLabels(GetMyInterestLabelRequest request) {
        // Loading is shown before either request is sent.
        labelView.showLoading("");
        ApiClient.sendRequest(request, new PresenterCallBack(labelView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // Unlike saveRecommend, the parsed result goes to the view without a null check.
                labelView.getMyInterestLabelSuccess(GetMyInterestLabelResponse.getclazz(data));
            }

            // A failed load is reported to the view; a failed save, below, is not.
            @Override
            protected void onError() {
                labelView.getMyInterestLabelError();
            }
        });
    }

    @Override
    public void saveInterestLabels(SaveMyInterestLabelRequest request) {
        labelView.showLoading("");
        // No onError override: a refused save gets only PresenterCallBack's handling.
        ApiClient.sendRequest(request, new PresenterCallBack(labelView) {
            @Override
            protected void onOk(String data, BaseResponse response) {
                // The answer's data is not read.
                labelView.saveMyInterestLabelSuccess();
            }
        });
    }
}
