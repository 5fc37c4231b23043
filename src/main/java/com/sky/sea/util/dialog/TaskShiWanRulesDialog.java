/*
 * Shows a centred popup that renders a given HTML string of rules in a WebView, with an image that
 * closes it. In onCreate it finds its views, sets the close listener and loads the HTML, and show
 * declines to display when the host activity is destroyed or finishing.
 */
package com.sky.sea.util.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sky.sea.cashzine.R;

public class TaskShiWanRulesDialog extends CenterPopupView {

    private Activity mContext;
    private ImageView iv_close_dialog;
    private WebView v_webview ;

    private String htmlStr ;

    public TaskShiWanRulesDialog(@NonNull Activity context, String htmlStr ) {
        super(context);
        mContext = context;
        this.htmlStr = htmlStr ;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_shiwan_rules_layou;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // The duration given is 0, so the scale-and-fade has no length.
        return new ScaleAlphaAnimator(getPopupContentView(), 0, PopupAnimation.ScaleAlphaFromCenter);
    }

    public void initData() {
        // A null base URL and a null history URL make the string load as standalone UTF-8 HTML.
        v_webview.loadDataWithBaseURL(null, htmlStr, "text/html", "utf-8", null);

    }

    public void initListener() {
        iv_close_dialog.setOnClickListener(view -> dismiss());
    }

    public void initView() {
        v_webview = findViewById(R.id.v_webview);
        iv_close_dialog = findViewById(R.id.iv_close_dialog);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initView();
        initListener();
        // The HTML is loaded before the null check, so when no string was given the popup is
        // dismissed just after this call.
        initData();

        if (null == htmlStr) {
            dismiss();
        }

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public BasePopupView show() {
        // Only show while the host activity is still alive
        if(mContext==null||mContext.isDestroyed()||mContext.isFinishing()){
            // The caller receives null rather than a popup when the activity is gone.
            return null;
        }
        return super.show();
    }
}
