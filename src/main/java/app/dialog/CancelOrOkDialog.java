/*
 * A non-cancelable two-button dialog showing a caller-supplied title. Cancel closes it, and OK
 * calls onOk, which is empty here, so a subclass overrides onOk to act on confirmation. show
 * refuses to display once the owning activity is finishing or destroyed.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.sky.sea.cashzine.R;

/**
 * 取消或确定对话框
 */
public class CancelOrOkDialog extends Dialog {

    /**
     * Kept so show can check the activity's lifecycle before displaying the window.
     */
    public Activity activity;

    public CancelOrOkDialog(Activity activity, String title) {
        super(activity, R.style.CancelOrOkDialog);
        this.activity = activity;
        setContentView(R.layout.dialog_cancel_or_ok);
        setCancelable(false);
        TextView titleTv = findViewById(R.id.dialog_title_tv);
        titleTv.setText(title);
        findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
        findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOk();
            }
        });
    }

    /**
     * Empty hook: pressing OK leaves the dialog open unless an override dismisses it.
     */
    public void onOk() {

    }

    @Override
    public void show() {
        // Showing a dialog on a finishing or destroyed activity cannot attach a window, so the
        // call is dropped silently.
        if (getContext() == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        super.show();
    }
}
