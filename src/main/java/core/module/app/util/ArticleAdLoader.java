/*
 * Each call starts one named thread that fetches the URLs in order, one at a time, and decodes
 * each response into a Bitmap. A URL that throws, or whose data does not decode, is skipped. The
 * list can therefore be shorter than urls, and it keeps their order.
 */
package core.module.app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads list ad pictures off the main thread and hands the ones that loaded to the callback
 * on the main thread (an empty list when none did).
 */
public class ArticleAdLoader {

    public interface Callback {
        void onLoaded(List<Bitmap> bitmaps);
    }

    public void load(final String[] urls, final Callback callback) {
        new Thread(() -> {
            final List<Bitmap> bitmaps = new ArrayList<>();
            for (String url : urls) {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    // Caps each connect at 15 s and each read at 30 s, so an unreachable host is
                    // given up and skipped instead of holding the thread indefinitely.
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(30000);
                    try (InputStream in = conn.getInputStream()) {
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        if (bitmap != null) {
                            bitmaps.add(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
            // The callback is posted once to the main looper, after every URL has been tried.
            new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(bitmaps));
        }, "ArticleAdLoader").start();
    }
}
