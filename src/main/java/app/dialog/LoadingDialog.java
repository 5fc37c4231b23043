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
 */
public class LoadingDialog extends Dialog {
    
    public LoadingDialog(Context context, int theme) {
        super(context, theme);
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
            LoadingDialog loadingDialog = new LoadingDialog(context, R.style.MyDialogStyle);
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
            return loadingDialog;
        }
    }
}
