/*
 * Relays feedback-alert state changes to the container's web page: a() pauses the container and
 * reports status 1, while b() and a(String) resume it and report status 2. Each method builds a
 * small JSON object, Base64-encodes its bytes without line wrapping, and sends it as the event
 * onFeedbackAlertStatusNotify through g.a(), addressed by the container's field d.
 */
package com.mbridge.msdk.video.bt.module;

import android.util.Base64;

import com.mbridge.msdk.foundation.b.a_2;
import com.mbridge.msdk.foundation.controller.a;
import com.mbridge.msdk.foundation.tools.y;
import com.mbridge.msdk.mbsignalcommon.windvane.g;

import org.json.JSONObject;

final class FeedbackAlertCallback implements a_2 {
    /**
     * Each callback pauses or resumes this container and uses its field d as the notification
     * target.
     */
    public final MBTempContainer container;

    public FeedbackAlertCallback(MBTempContainer container) {
        this.container = container;
    }

    @Override
    public final void a() {
        this.container.onPause();
        String data = "";
        try {
            JSONObject obj = new JSONObject();
            // The status key is added only when a.d().f() is non-null; otherwise the payload is
            // the empty object {}.
            if (a.d().f() != null) {
                obj.put("status", 1);
            }
            data = obj.toString();
        } catch (Throwable e) {
            // If building the JSON fails, data keeps its initial empty value and a notification is
            // still sent.
            y.b(MBTempContainer.a(), e.getMessage(), e);
        }
        // Base64 flag 2 is NO_WRAP
        String feedBackFrontInfos = Base64.encodeToString(data.getBytes(), 2);
        g.a().a(this.container.d, "onFeedbackAlertStatusNotify", feedBackFrontInfos);
    }

    @Override
    public final void b() {
        this.container.onResume();
        String data = "";
        try {
            JSONObject obj = new JSONObject();
            if (a.d().f() != null) {
                obj.put("status", 2);
            }
            data = obj.toString();
        } catch (Throwable e) {
            y.b(MBTempContainer.a(), e.getMessage(), e);
        }
        String feedBackFrontInfos = Base64.encodeToString(data.getBytes(), 2);
        g.a().a(this.container.d, "onFeedbackAlertStatusNotify", feedBackFrontInfos);
    }

    @Override
    public final void a(String url) {
        // This has the same effect as b(): it resumes the container and reports status 2.
        this.container.onResume();
        String data = "";
        try {
            JSONObject obj = new JSONObject();
            if (a.d().f() != null) {
                obj.put("status", 2);
            }
            data = obj.toString();
        } catch (Throwable e) {
            y.b(MBTempContainer.a(), e.getMessage(), e);
        }
        String feedBackFrontInfos = Base64.encodeToString(data.getBytes(), 2);
        g.a().a(this.container.d, "onFeedbackAlertStatusNotify", feedBackFrontInfos);
    }
}
