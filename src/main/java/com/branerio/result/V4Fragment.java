/*
 * AndroidX counterpart of the platform fragment: launches a stored request's intent on attach and
 * posts the tagged reply to RxActivityResult.
 */
package com.branerio.result;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class V4Fragment extends Fragment {
    public Request request;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        RxActivityResult.post(new Result(data, request != null ? request.code : 0, resultCode));
        // Cleared before detaching, so any later result on this instance is tagged 0.
        request = null;
        getActivity().getSupportFragmentManager().beginTransaction().detach(this).commit();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // With no request set, attaching launches nothing.
        if (request != null) {
            startActivityForResult(request.intent, 0);
        }
    }

    public void setRequest(Request request) {
        this.request = request;
    }
}
