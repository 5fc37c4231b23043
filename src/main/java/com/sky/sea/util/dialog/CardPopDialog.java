/*
 * A centered dialog announcing collected cards. onCreate binds the views and wires the clicks,
 * then writes cardCount from a QueryTaskCardNumResponse into the congrats_on_getting text,
 * dismissing at once if no response was given. The close icon only dismisses, while the send
 * button and the cover area both open WordCollectTaskActivity and then dismiss. While the dialog
 * is shown, the global AppFlags.secondFlag is true; on dismiss it is cleared and an optional
 * DismissCallback is notified.
 */
package com.sky.sea.util.dialog;

import app.dialog.AppFlags;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.wordtask.WordCollectTaskActivity;
import com.sky.sea.net.response.QueryTaskCardNumResponse;

public class CardPopDialog extends CenterPopupView {
    private Activity mContext;
    private TextView tv_title, tv_original_info;
    private TextView tv_send;
    private ImageView iv_close;
    private QueryTaskCardNumResponse queryTaskCardNumResponse;
    private RelativeLayout rl_cover;
    /**
     * Optional; when it is null, nothing is notified on dismissal.
     */
    private DismissCallback callBack;

    public CardPopDialog(@NonNull Activity context, QueryTaskCardNumResponse queryTaskCardNumResponse, DismissCallback callBack) {
        super(context);
        mContext = context;
        this.queryTaskCardNumResponse = queryTaskCardNumResponse;
        this.callBack = callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_card_pop;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 0,
                PopupAnimation.ScaleAlphaFromCenter);
    }

    public void initData() {

    }

    /**
     * Must run after initView, since it dereferences the views that initView looks up.
     */
    public void initListener() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the activity from the Activity passed to the constructor before closing
                // the dialog.
                WordCollectTaskActivity.open(mContext);
                dismiss();
            }
        });
        rl_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WordCollectTaskActivity.open(mContext);
                dismiss();
            }
        });


    }

    public void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_original_info = findViewById(R.id.tv_original_info);
        tv_send = findViewById(R.id.tv_send);
        iv_close = findViewById(R.id.iv_close);
        rl_cover = findViewById(R.id.rl_cover);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initListener();
        initData();
        // Without a response there is nothing to show, so the dialog closes at once and the text
        // is left unset.
        if(queryTaskCardNumResponse==null){
            dismiss();
            return;
        }
        // cardCount is turned into a string by concatenation before filling the format argument;
        // for example, 3 becomes "3".
        tv_original_info.setText(mContext.getString(R.string.congrats_on_getting, queryTaskCardNumResponse.cardCount + ""));
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Runs after the base dismissal work; a null callback is skipped.
        if (callBack != null) {
            callBack.onDismissed();
        }
        // This flag is set in onShow and is also set and cleared by CardPopSignInSuccessDialog.
        AppFlags.secondFlag=false;
    }
    @Override
    public void onShow() {
        super.onShow();
        AppFlags.secondFlag = true;
    }

    public void sendCard(){
    }


    @Override
    public BasePopupView show() {
        // Returns null rather than showing over a null, destroyed or finishing Activity.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }

    public interface DismissCallback {
        void onDismissed();
    }
}
