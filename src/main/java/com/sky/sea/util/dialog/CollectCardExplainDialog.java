/*
 * A centered dialog that renders an HTML string into a TextView with Html.fromHtml and closes from
 * a single close icon. onCreate binds the views, wires the close click and fills the text, then
 * dismisses when no HTML was given. show() skips displaying over a null, destroyed or finishing
 * Activity.
 */
package com.sky.sea.util.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sky.sea.cashzine.R;

public class CollectCardExplainDialog extends CenterPopupView {
    private Activity mContext;
    private TextView tv_html;
    /**
     * Null means there is nothing to show: initData leaves the text unchanged and onCreate
     * dismisses.
     */
    private String htmlStr;
    private ImageView iv_close_dialog;

    public CollectCardExplainDialog(@NonNull Activity context, String htmlStr) {
        super(context);
        mContext = context;
        this.htmlStr = htmlStr;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_collect_card_explain;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 0,
                PopupAnimation.ScaleAlphaFromCenter);
    }

    public void initData() {
        if (htmlStr != null) {
            // Html.fromHtml turns tags into styled text, so the markup is not shown literally.
            tv_html.setText(Html.fromHtml(htmlStr));
        }
    }

    public void initListener() {
        // initView must have run first, because the lambda is attached to the view found there.
        iv_close_dialog.setOnClickListener(v -> dismiss());
    }

    public void initView() {
        tv_html = (TextView) findViewById(R.id.tv_html);
        iv_close_dialog = (ImageView) findViewById(R.id.iv_close_dialog);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initListener();
        initData();
        if(htmlStr==null){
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
        // Returns null instead of a popup in that case.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }

}
