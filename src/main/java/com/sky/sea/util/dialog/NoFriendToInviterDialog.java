/*
 * Centered popup with a scale-and-fade animation and one OK button. The button opens MainActivity
 * on its invite-and-task tab with the extra argument "0", then closes the popup. show() does
 * nothing and returns null when the host Activity is null, destroyed or finishing.
 */
package com.sky.sea.util.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.main.MainActivity;

@SuppressLint("ViewConstructor")
public class NoFriendToInviterDialog extends CenterPopupView {
    private Activity mContext;

    public NoFriendToInviterDialog(@NonNull Activity context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_no_friend_to_inviter_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Scales and fades the content in from its center, replacing the default animation of a
        // centered popup.
        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_ok = findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts MainActivity before dismissing; the tab constant and "0" are passed
                // through unchanged.
                mContext.startActivity(MainActivity.getIntent(mContext, MainActivity.TABInviteAndTask, "0"));
                dismiss();
            }
        });
    }

    @Override
    public BasePopupView show() {
        // Guards against showing over a dead Activity; callers get null in that case.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }
}
