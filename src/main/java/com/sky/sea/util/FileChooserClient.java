/*
 * Connects a WebView's file input to the system image picker. onShowFileChooser keeps the page's
 * callback in filePathCallback and starts the picker under REQUEST_FILE_CHOOSER. The host activity
 * must forward its onActivityResult here, which hands the picked URIs, or null when nothing was
 * picked, to that callback and then clears it. Only one callback is held at a time; a new request
 * first answers the older one with null.
 */
package com.sky.sea.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * WebChromeClient of the app's H5 pages: reports the page title, and answers a page's file input
 * with the system picker (images); the host hands its onActivityResult to this client.
 */
public class FileChooserClient extends WebChromeClient {

    /**
     * Host hooks: the page title as it arrives, and a notice just before the picker starts.
     */
    public interface ChooserCallback {
        void onTitleReceived(WebView view, String title);

        void onChooserOpening();
    }

    public static final int REQUEST_FILE_CHOOSER = 0x1d1;

    private final Activity activity;
    private final ChooserCallback callback;
    private ValueCallback<Uri[]> filePathCallback;

    public FileChooserClient(Activity activity, ChooserCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (callback != null) {
            callback.onTitleReceived(view, title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // A picker still open from an earlier request is answered empty first.
        if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(null);
        }
        this.filePathCallback = filePathCallback;
        if (callback != null) {
            callback.onChooserOpening();
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        try {
            // The client's own request code lets onActivityResult ignore results meant for the
            // host's other requests.
            activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_FILE_CHOOSER);
        } catch (Exception e) {
            // When no picker can start, the callback is cleared and answered with null so the
            // page's file input is released.
            this.filePathCallback = null;
            filePathCallback.onReceiveValue(null);
            return false;
        }
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) {
            return;
        }
        Uri[] result = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Several picked images arrive as ClipData, a single one only through getData; for
            // example, three images give a three-element array.
            if (data.getClipData() != null) {
                result = new Uri[data.getClipData().getItemCount()];
                for (int i = 0; i < result.length; i++) {
                    result[i] = data.getClipData().getItemAt(i).getUri();
                }
            } else if (data.getData() != null) {
                result = new Uri[]{data.getData()};
            }
        }
        // Null, from a cancel or an empty intent, tells the page no file was chosen; once cleared,
        // later results are ignored until a new chooser opens.
        filePathCallback.onReceiveValue(result);
        filePathCallback = null;
    }
}
