/*
 * Passes the result of QueryInfo generation on to a listener, adding the stored ad unit id on
 * success. An error string is forwarded unchanged.
 */
package app.privoria;

import app.signals.DialogUtil;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class QueryCallback extends QueryInfoGenerationCallback {

    public String adUnitId;
    public DialogUtil listener;

    public QueryCallback(String adUnitId, DialogUtil listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public void onFailure(String error) {
        listener.onFailure(error);
    }

    @Override
    public void onSuccess(QueryInfo info) {
        // The listener receives the ad unit id, the query string taken from info, and info itself.
        listener.onSuccess(adUnitId, info.getQuery(), info);
    }
}
