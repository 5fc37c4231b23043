// Stand-in for the old Fyber offerwall SDK's RequestCallback: not the real SDK.
package com.fyber.requesters;

import android.content.Intent;

public interface RequestCallback {
    void onAdAvailable(Intent intent);

    void onRequestError(RequestError error);
}
