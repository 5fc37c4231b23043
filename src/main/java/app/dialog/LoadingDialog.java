package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sky.sea.cashzine.R;

/**
 * Dialog with a loading layout. The Builder defaults to showing the message and to not being
 * cancelable by back or outside touch.
 * One loading dialog is on screen at a time: each show replaces the previous one, and the static
 * dismiss/hide/cancel close the one showing (a built instance's dismiss() goes there too).
 */
public class LoadingDialog {

    /** The loading dialog on screen, null when none. */
    public static Dialog current;

    public final Dialog dialog;

    public LoadingDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        // 避免多次创建
        dismiss();
        try {
            dialog.show();
            current = dialog;
        } catch (Exception e) {
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public static void show(Context context, String str) {
        show(context, str, true);
    }

    public static void show(Context context, int strId) {
        show(context, context.getResources().getString(strId), true);
    }

    public static void showRes(Context context, int strId) {
        show(context, strId);
    }

    public static void showLoading(Context context, String str) {
        show(context, str, true);
    }

    public static void show(Context context, String str, boolean cancelable) {
        // Exceptions are swallowed, so callers get no sign that the dialog failed to appear.
        try {
            new Builder(context).setMessage(str).setCancelable(cancelable).build().show();
        } catch (Exception e) {
        }
    }

    public static void dismiss() {
        try {
            if (current != null && current.isShowing()) {
                current.dismiss();
            }
        } catch (Exception e) {
        } finally {
            // Cleared even if dismiss throws, so the next show starts from an empty slot.
            current = null;
        }
    }

    public static void hide() {
        dismiss();
    }

    public static void cancel() {
        dismiss();
    }

    public static void dismissLoading() {
        dismiss();
    }

    public static class Builder {
        public Context context;
        public boolean showMessage = true;
        public boolean cancelable = false;
        public boolean canceledOnTouchOutside = false;
        /**
         * If showMessage stays true and no message is set, the tip text is set to null.
         */
        public String  message;
        
        public Builder(Context context) {
            this.context = context;
        }   
        
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
        
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }
        
        public Builder setShowMessage(boolean showMessage) {
            this.showMessage = showMessage;
            return this;
        }
        
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }
        
        public LoadingDialog build() {
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.dialog_loading_layout, null);
            // Uses MyDialogStyle for the dialog's appearance.
            Dialog loadingDialog = new Dialog(context, R.style.MyDialogStyle);
            TextView tip = layout.findViewById(R.id.tipTextView); 
            if (showMessage) {
                tip.setText(message);
            } else {
                // GONE rather than INVISIBLE, so the hidden tip takes no space.
                tip.setVisibility(View.GONE);
            }
            
            loadingDialog.setContentView(layout);
            loadingDialog.setCancelable(cancelable);
            loadingDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return new LoadingDialog(loadingDialog);
        }
    }
}
