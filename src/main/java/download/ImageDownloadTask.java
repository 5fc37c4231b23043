/*
 * Fetches an image over HTTP on the calling thread and decodes it. It then posts the outcome to
 * the main looper, so the callback runs on the UI thread. Any failure, including data that does
 * not decode, reaches the callback as onDownLoadFailed.
 */
package download;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.sky.sea.callback.ImageDownLoadCallBack;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one image (run it on a background thread); the callback gets the bitmap, or a failure,
 * on the main thread.
 */
public class ImageDownloadTask implements Runnable {
    private final Context context;
    private final String url;
    private final ImageDownLoadCallBack callBack;

    public ImageDownloadTask(Context context, String url, ImageDownLoadCallBack callBack) {
        this.context = context;
        this.url = url;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading each wait at most 15 seconds (15000 ms) before throwing,
            // which ends as a failure.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                // decodeStream gives null for data it cannot decode, which is then reported the
                // same way as an exception.
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            bitmap = null;
        } finally {
            // Disconnecting in finally frees the connection whether or not the read succeeded.
            if (connection != null) {
                connection.disconnect();
            }
        }
        final Bitmap result = bitmap;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callBack == null) {
                return;
            }
            if (result != null) {
                callBack.onDownLoadSuccess(result);
            } else {
                callBack.onDownLoadFailed();
            }
        });
    }
}
