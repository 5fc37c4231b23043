/*
 * Runs one ActivityRequest through a platform Fragment. setRequest must be called before the
 * fragment is attached, because onAttach starts the request's intent for result. onActivityResult
 * then publishes the outcome through RxActivityResult, clears the request and detaches the
 * fragment.
 */
package com.sky.sea.util.rxActivity;

import app.result.ActivityResultData;
import app.result.ActivityRequest;
import app.result.RxActivityResult;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

/**
 * RX使用Fragment跳转
 */
public class AppFragment extends Fragment {

    public ActivityRequest request;

    public void setRequest(ActivityRequest request) {
        this.request = request;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result carries the caller's own requestCode rather than the 0 used to launch the
        // intent; with no request set it is tagged 0.
        RxActivityResult.publish(new ActivityResultData(data, request != null ? request.requestCode : 0, resultCode));
        request = null;
        getActivity().getFragmentManager().beginTransaction().detach(this).commit();
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (request != null) {
            startActivityForResult(request.intent, 0);
        }
    }
}
