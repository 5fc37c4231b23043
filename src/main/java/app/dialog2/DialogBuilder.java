/*
 * Wraps a TouchAwareDialog that shows an inflated message layout with a title, a message and
 * OK/Cancel buttons, and lets callers swap in other content views at different window widths. The
 * constructor inflates the layout before initDialog adds it, so contentView must exist first. The
 * showing flag mirrors visibility: show sets it only while the activity is alive, dismiss and the
 * dismiss listener clear it, and each content setter resyncs it from the dialog. The view getters
 * look children up in contentView lazily and cache them.
 */
package app.dialog2;

import app.dialog.TouchAwareDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.sky.sea.cashzine.R;
import com.sky.sea.util.DensityUtil;

public class DialogBuilder {
    public Activity activity;
    public TouchAwareDialog dialog;
    public View contentView;
    public TextView messageView;
    public Button okButton;
    public Button cancelButton;
    public String title;
    /**
     * Kept beside the dialog's own state; dismiss only calls the dialog when this is true.
     */
    public boolean showing = false;
    public boolean autoDismiss = false;

    public DialogBuilder(Activity activity) {
        this.activity = activity;
        // Inflated without a parent; initDialog needs this view before it can add it to the
        // dialog.
        contentView = LayoutInflater.from(activity).inflate(R.layout.uicomp_message_dialog, null);
        initDialog();
    }

    /**
     * Found in contentView on the first call and cached; later calls return the cached view even
     * after contentView has been replaced.
     */
    public TextView getMessageView() {
        if (messageView == null) {
            messageView = contentView.findViewById(R.id.textView_messagedialog_message);
        }
        return messageView;
    }

    public Button getOkButton() {
        if (okButton == null) {
            okButton = contentView.findViewById(R.id.button_meesagedialog_ok);
        }
        return okButton;
    }

    public Button getCancelButton() {
        if (cancelButton == null) {
            cancelButton = contentView.findViewById(R.id.button_meesagedialog_cancel);
        }
        return cancelButton;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Sizes the window to wrap the new content, and passes the same params to setContentView.
     */
    public void setWrapContentView(View contentView) {
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.horizontalWeight = 1.0f;
        getDialog().getWindow().getAttributes().horizontalWeight = 1.0f;
        getDialog().setContentView(contentView, lp);
        this.contentView = contentView;
        showing = dialog.isShowing();
    }

    /**
     * Width is a fraction of screen width, truncated to int: a screen width of 1080 and ratio 0.8
     * give 864.
     */
    public void setContentViewWithWidthRatio(View contentView, float ratio) {
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (DensityUtil.getScreenWidth(activity) * ratio);
        lp.horizontalWeight = 1.0f;
        getDialog().getWindow().getAttributes().horizontalWeight = 1.0f;
        getDialog().setContentView(contentView, lp);
        this.contentView = contentView;
        showing = dialog.isShowing();
    }

    /**
     * ratio is taken as a fraction of screen width, exactly as in setContentViewWithWidthRatio.
     */
    public void setContentViewWithWidth(View contentView, float ratio) {
        setContentViewWithWidthRatio(contentView, ratio);
    }

    /** Replaces the content with contentView at the full dialog width, as the constructor lays out its own. */
    public void setContentView(View contentView) {
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalWeight = 1.0f;
        getDialog().setContentView(contentView, lp);
        this.contentView = contentView;
        showing = dialog.isShowing();
    }

    /**
     * Both dimensions match the parent, so the content fills the window.
     */
    public void setFullScreenContentView(View contentView) {
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalWeight = 1.0f;
        getDialog().getWindow().getAttributes().horizontalWeight = 1.0f;
        getDialog().setContentView(contentView, lp);
        this.contentView = contentView;
        showing = dialog.isShowing();
    }

    /**
     * Calls the dialog's dismiss only when showing is true, then clears the flag. Exceptions are
     * swallowed, and if one is thrown the flag is left as it was.
     */
    public void dismiss() {
        try {
            if (showing) {
                getDialog().dismiss();
            }
            showing = false;
        } catch (Exception e) {

        }
    }

    /**
     * Does nothing when the activity is null, destroyed or finishing, leaving showing unchanged.
     * An exception from show is swallowed before showing is set.
     */
    public void show() {
        try {
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                getDialog().show();
                showing = true;
            }
        } catch (Exception e) {

        }
    }

    public void setCancelable(boolean cancelable) {
        getDialog().setCancelable(cancelable);
    }

    /**
     * The dismiss listener clears showing whenever the dialog closes by any route, not only
     * through dismiss(), which keeps the flag in step.
     */
    public final void initDialog() {
        dialog = new TouchAwareDialog(activity, R.style.uicomp_message_dialog);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalWeight = 1.0f;
        dialog.addContentView(contentView, lp);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showing = false;
            }
        });
        showing = false;
    }

    /**
     * A null or empty title hides the view with GONE so it takes no space. The view is looked up
     * on each call rather than cached.
     */
    public void setTitle(String title) {
        this.title = title;
        TextView textView = contentView.findViewById(R.id.textView_messagedialog_title);
        textView.setText(title);
        if (TextUtils.isEmpty(title)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
    }
}
