/*
 * Follows the same flow as the platform version, but for androidx hosts. A request set before
 * attachment is launched from onAttach with code 0. Its result is published via RxActivityResult
 * with the request's requestCode, and the fragment then detaches through the support
 * FragmentManager.
 */
package com.sky.sea.util.rxActivity;

import app.result.ActivityResultData;
import app.result.ActivityRequest;
import app.result.RxActivityResult;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * RX V4使用的Fragment
 */
public class V4Fragment extends Fragment {

    public ActivityRequest request;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        RxActivityResult.publish(new ActivityResultData(data, request != null ? request.requestCode : 0, resultCode));
        request = null;
        // The request is cleared before detaching, so a later reattach without a new setRequest
        // starts no activity.
        getActivity().getSupportFragmentManager().beginTransaction().detach(this).commit();
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (request != null) {
            startActivityForResult(request.intent, 0);
        }
    }

    public void setRequest(ActivityRequest request) {
        this.request = request;
    }
}
