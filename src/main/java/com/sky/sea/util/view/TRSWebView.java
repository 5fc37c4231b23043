/*
 * A WebView that tells a listener when its content height changes. onDraw compares
 * getContentHeight with the last value seen. On a change it sends message 1 to handler, which
 * calls onContentChanged later on the handler's looper rather than inside the draw pass.
 */
package com.sky.sea.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.webkit.WebView;

public class TRSWebView extends WebView {

    public int lastContentHeight = 0;
    public ContentChangeListener contentChangeListener = null;

    public interface ContentChangeListener {
        void onContentChanged();
    }

    public TRSWebView(Context context) {
        this(context, null);
    }

    public TRSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnContentChangeListener(ContentChangeListener cgl) {
        contentChangeListener = cgl;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view; only
     * message 1 is acted on.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    if (contentChangeListener != null) {
                        contentChangeListener.onContentChanged();
                    }
                    break;

            }
        }
    };

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // lastContentHeight starts at 0, so the first draw with a non-zero height fires once. Each
        // later change fires one more message.
        if (getContentHeight() != lastContentHeight) {
            handler.sendEmptyMessage(1);
            lastContentHeight = getContentHeight();
        }
    }

}
