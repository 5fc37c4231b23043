/*
 * Shows a centred popup with an animated GIF and two controls, an OK text and a close image, both
 * of which only dismiss it. The static open method passes a new instance to
 * PopupBuilder.DialogBuilder.withPopup and shows it. Unlike the other dialogs here, its animation
 * takes its length from the popup's own duration.
 */
package com.sky.sea.util.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sky.sea.cashzine.R;

import popup.config.PopupBuilder;

public class WakeUserDialog  extends CenterPopupView {

    private Activity mContext;
    public static void open(Activity context ) {
        new PopupBuilder.DialogBuilder(context)
                .withPopup(new WakeUserDialog(context))
                .show();
    }

    public WakeUserDialog(@NonNull Activity context ) {
        super(context);
        mContext = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_wake_user_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // getAnimationDuration supplies the length, so the scale-and-fade follows the popup's
        // configured timing instead of running at zero.
        return new ScaleAlphaAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView tv_ok = findViewById(R.id.tv_ok);
        ImageView iv_close_dialog = findViewById(R.id.iv_close_dialog);
        ImageView image = findViewById(R.id.iv_load);
        // Glide.with throws for a destroyed activity, so the GIF load is skipped in that case and
        // the image is left empty.
        if(mContext!=null&&!mContext.isDestroyed())
            Glide.with(mContext).asGif()
                    .load(R.drawable.ic_load_gif)
                    .into(image);


        tv_ok.setOnClickListener(view -> {
           dismiss();
        });

        iv_close_dialog.setOnClickListener(view -> dismiss());

    }

    @Override
    public BasePopupView show() {
        // Only show while the host activity is still alive
        if(mContext==null||mContext.isDestroyed()||mContext.isFinishing()){
            // Returns null without showing, so the result of show must be checked before use.
            return null;
        }
        return super.show();
    }
}
