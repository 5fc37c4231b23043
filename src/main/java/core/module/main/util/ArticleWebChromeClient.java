package core.module.main.util;

import android.app.Activity;
import android.webkit.WebView;

import com.sky.sea.util.FileChooserClient;

/**
 * The article page's WebChromeClient: the page's title, its end of loading, and its file input (the
 * system picker, as FileChooserClient).
 */
public class ArticleWebChromeClient extends FileChooserClient {

    public interface Callback {
        /** The page finished loading. */
        void onFinish();

        void onTitleChanged(WebView view, String title);
    }

    private final Callback callback;

    public ArticleWebChromeClient(Activity activity, Callback callback) {
        // The callback reads the constructor parameter, not the field, because the field is not
        // yet set while super() runs.
        super(activity, new ChooserCallback() {
            @Override
            public void onTitleReceived(WebView view, String title) {
                if (callback != null) {
                    callback.onTitleChanged(view, title);
                }
            }

            @Override
            public void onChooserOpening() {
            }
        });
        this.callback = callback;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // onFinish runs each time a progress of 100 or more is reported, so it may run more than
        // once for a page.
        if (newProgress >= 100 && callback != null) {
            callback.onFinish();
        }
    }
}
