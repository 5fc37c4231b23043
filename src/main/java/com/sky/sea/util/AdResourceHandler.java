/*
 * Acts on a tapped ad resource by its promotion goal: "1" opens the URL inside TaskContreActivity,
 * "2" passes it to AppUtils.openUrl, "3" to AppUtils.openInStore, and any other goal opens
 * nothing. A click event is reported afterwards.
 */
package com.sky.sea.util;

import android.content.Context;
import android.text.TextUtils;

import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.response.GetAdResourceResponse;

public class AdResourceHandler {

    public static void handleAdResource(Context context, GetAdResourceResponse.AdResource resource) {
        if (resource == null || context == null) return;

        String goal = resource.getPromotionGoal();
        String url = resource.getPromotionUrl();

        // Navigation needs both a goal and a URL, but the click report below runs even when either
        // is empty or the goal is unknown.
        if (!TextUtils.isEmpty(goal) && !TextUtils.isEmpty(url)) {
            switch (goal) {
                case "1":
                    context.startActivity(
                            TaskContreActivity.getIntent(context, url, "Dont_Add_Param"));
                    break;
                case "2":
                    AppUtils.openUrl(url, context);
                    break;
                case "3":
                    AppUtils.openInStore(url, context);
                    break;
            }
        }
        // Passes the plan id, ad id and material id, in that order, as reportAdClick's three
        // arguments.
        AdTrackingUtils.reportAdClick(
                resource.getPlanId(),
                resource.getAdId(),
                resource.getAdMaterialId());
    }
}
