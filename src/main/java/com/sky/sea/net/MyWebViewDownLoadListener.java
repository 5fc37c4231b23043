package com.sky.sea.net;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download started in an H5 page to the system (the browser or the store app).
 */
public class MyWebViewDownLoadListener implements DownloadListener {
    private final Activity activity;

    public MyWebViewDownLoadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // A download with no address, or with no activity to start from, does nothing.
        if (activity == null || url == null) {
            return;
        }
        // With no app able to open the address, startActivity throws, and the download is dropped
        // without notice.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Only apps that accept links from a browser are offered.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
