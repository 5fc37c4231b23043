/*
 * Shows a centered sign-in reward popup that back-press and outside touches cannot close, so the
 * OK button is the only way out. start builds it through PopupBuilder. The constructor stores the
 * gold text and an optional HTML explanation, and onCreate binds them to the layout. show returns
 * null without attaching the popup when the host Activity is missing, destroyed or finishing.
 */
package com.sky.sea.util.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sky.sea.cashzine.R;

import popup.config.PopupBuilder;

public class SigninSuccessDialog extends CenterPopupView {
    private String mGold;
    private String signExplain;
    private Activity mContext;

    public SigninSuccessDialog(@NonNull Activity context, String gold, String signExplain) {
        super(context);
        this.mContext = context;
        this.mGold = gold;
        this.signExplain = signExplain;
    }

    public static void start(Activity context, String gold, String signExplain) {
        new PopupBuilder.DialogBuilder(context)
                .setDismissOnBackPressed(false)
                .setDismissOnTouchOutside(false)
                .applyTo(new SigninSuccessDialog(context, gold, signExplain)).show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_signin_success_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 0, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_ok = findViewById(R.id.tv_ok);
        TextView tv_sign_gold = findViewById(R.id.tv_sign_gold);
        TextView tv_tips = findViewById(R.id.tv_tips);
        tv_sign_gold.setText(mGold);
        // A null or empty explanation leaves tv_tips with the layout's own text. Any other value
        // is parsed as HTML, so its markup tags render as styling instead of showing literally.
        if(!TextUtils.isEmpty(signExplain)) {
            tv_tips.setText(android.text.Html.fromHtml(signExplain));
        }
        tv_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public BasePopupView show() {
        // Callers of start or show get null here when the Activity is unusable. Showing a window
        // on a destroyed or finishing Activity is not allowed by Android, so the popup is never
        // attached in that state.
        if ((mContext != null && !mContext.isDestroyed() && !mContext.isFinishing())) {
            return super.show();
        }
        return null;
    }
}
