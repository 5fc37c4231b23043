/*
 * Shows a centered popup with a private and a public button for the sex setting. Each button
 * closes the popup, then passes the clicked view and the state given at construction to the
 * callback. The caller tells the choice apart by the view.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sky.sea.callback.ISexDialogOnClick;
import com.sky.sea.cashzine.R;

/**
 * description：控制性别弹窗
 */
public class IsPublicSexDialog extends CenterPopupView {
    private Activity mContext;
    /**
     * State value passed back unchanged to the callback on either button.
     */
    private int type;
    private ISexDialogOnClick mDialogOnClick;

    public IsPublicSexDialog(@NonNull Activity context, ISexDialogOnClick onClick, int state) {
        super(context);
        this.mContext = context;
        this.mDialogOnClick = onClick;
        this.type = state;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_is_public_sex_layout;
    }

    /**
     * With no max width set (0), the width is 85% of the screen. For example, a 1080 px screen
     * gives 918 px.
     */
    @Override
    public int getMaxWidth() {
        if (popupInfo.maxWidth == 0) {
            return (int) (XPopupUtils.getScreenWidth(getContext()) * .85f);
        } else {
            return popupInfo.maxWidth;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_private = findViewById(R.id.tv_private);
        TextView tv_public = findViewById(R.id.tv_public);
        tv_private.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //私密
                dismiss();
                // The callback runs after dismiss and is skipped when none was given.
                if (mDialogOnClick != null) {
                    mDialogOnClick.onDialogViewClickListener(view, type);
                }
            }
        });
        tv_public.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //公开
                dismiss();
                if (mDialogOnClick != null) {
                    mDialogOnClick.onDialogViewClickListener(view, type);
                }
            }
        });
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing over a finishing or destroyed activity.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }
}
