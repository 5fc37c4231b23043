/*
 * A translucent loading dialog with an optional message. The constructor sets the layout, the
 * message visibility, the window alpha and the cancel behaviour in one pass. The back key closes
 * it even when cancelling is disabled.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.sky.sea.cashzine.R;

/**
 * 加载对话框
 */
public class LoadingDialog2 extends Dialog {

    public TextView contentView;
    public String message;

    public LoadingDialog2(Context context, String message, boolean canCancel) {
        super(context, R.style.CustomDialog);
        this.message = message;
        setupView(message, canCancel);
    }

    public final void setupView(final String message, boolean canCancel) {
        setContentView(R.layout.dialog_view);
        contentView = findViewById(R.id.tvcontent);
        contentView.setText(message);
        // A null or empty message hides the text view, so it takes no space.
        if (TextUtils.isEmpty(message)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
        }
        setCanceledOnTouchOutside(canCancel);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 0.8 alpha makes the whole window, content included, 20% transparent.
        layoutParams.alpha = 0.8f;
        getWindow().setAttributes(layoutParams);
        setCancelable(canCancel);
    }

    /**
     * Consumes every key. Back dismisses even when canCancel is false, and because it calls
     * dismiss rather than cancel, cancel listeners are not notified.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isShowing()) {
                dismiss();
            }
        }
        return true;
    }
}
