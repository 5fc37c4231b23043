package core.module.main.util.web;

import android.content.Context;

import com.sky.sea.util.view.TRSWebView;

/**
 * The WebView an article page is shown in (tells when its content height changes).
 */
public class ArticleWebView extends TRSWebView {

    /**
     * Only the Context constructor exists, so this view cannot be inflated from XML.
     */
    public ArticleWebView(Context context) {
        super(context);
    }
}
