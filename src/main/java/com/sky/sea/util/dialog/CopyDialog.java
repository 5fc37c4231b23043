/*
 * Shows a full-width centered prompt with a checkbox. Tapping the checkbox row toggles the box,
 * and the OK button stores its state in the global MainApplication.showCopy flag before closing.
 * show refuses to open over a destroyed or finishing activity.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sky.sea.MainApplication;
import com.sky.sea.cashzine.R;

public class CopyDialog extends CenterDialog {

    private Activity context;

    public CopyDialog(@NonNull Activity context) {
        super(context);

        this.context = context;
    }

    @Override
    public int getMaxWidth() {
        // Uses the full screen width when no max width is configured (maxWidth 0); a configured
        // value is returned unchanged.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getScreenWidth(getContext()) * 1.0f) : popupInfo.maxWidth;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_type = findViewById(R.id.tv_type);
        RelativeLayout rl_container = findViewById(R.id.rl_container);
        LinearLayout ll_checkbox = findViewById(R.id.ll_checkbox);
        TextView tv_checkbox = findViewById(R.id.tv_checkbox);
        TextView tv_ok = findViewById(R.id.tv_ok);
        CheckBox checkBox = findViewById(R.id.iv_checkbox);

        // Makes the whole row a tap target that flips the checkbox.
        ll_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.setChecked(!checkBox.isChecked());
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox is read only here, so closing the dialog without OK leaves showCopy
                // unchanged.
                MainApplication.showCopy = checkBox.isChecked();
                dismiss();
            }
        });
    }

    @Override
    public BasePopupView show() {
        // Returns null and shows nothing when the activity is null, destroyed or finishing;
        // callers must handle the null.
        if (context == null) {
            return null;
        } else {
            if (context instanceof Activity) {
                if (context.isDestroyed() || context.isFinishing()) {
                    return null;
                }
            }
        }
        return super.show();
    }

    @Override
    public int getImplLayoutId() {
        // Content layout whose ids onCreate looks up.
        return R.layout.dialog_share_copy;
    }
}
