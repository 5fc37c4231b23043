/*
 * A centered dialog shown after a successful sign-in. It displays the card name and card date from
 * a SignInSuccessfullyResponse's card map on two lines. onCreate binds the views and wires the
 * clicks first, then checks the data, dismissing itself when the response or its card map is
 * missing. The close icon only dismisses; the send button and the cover area both open
 * WordCollectTaskActivity first. It raises AppFlags.secondFlag while visible and clears it on
 * dismiss, but it has no dismissal callback.
 */
package com.sky.sea.util.dialog;

import app.dialog.AppFlags;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.text.TextUtils;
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
import com.sky.sea.net.response.SignInSuccessfullyResponse;

public class CardPopSignInSuccessDialog extends CenterPopupView {
    private Activity mContext;
    private TextView tv_original_info;
    private TextView tv_send;
    private ImageView iv_close;
    /**
     * Only getCardMap() of this response is read, in onCreate.
     */
    private SignInSuccessfullyResponse queryTaskCardNumResponse;
    private RelativeLayout rl_cover;

    public CardPopSignInSuccessDialog(@NonNull Activity context, SignInSuccessfullyResponse queryTaskCardNumResponse) {
        super(context);
        mContext = context;
        this.queryTaskCardNumResponse = queryTaskCardNumResponse;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_card_pop_sign_success;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 0,
                PopupAnimation.ScaleAlphaFromCenter);
    }

    public void initData() {

    }

    /**
     * Must run after initView, since every listener is attached to a view found there.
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
                WordCollectTaskActivity.open(mContext);
                dismiss();
            }
        });
        rl_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cover behaves exactly like the send button: it opens the activity, then
                // dismisses.
                WordCollectTaskActivity.open(mContext);
                dismiss();
            }
        });


    }

    public void initView() {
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
        // Both the response and its card map are required; if either is null, the dialog closes
        // before any text is set.
        if (queryTaskCardNumResponse == null || queryTaskCardNumResponse.getCardMap() == null) {
            dismiss();
            return;
        }
        // A null or empty name or date becomes an empty string, and the two are joined by a
        // newline. For example, name "A" with no date gives "A\n": a name line followed by an
        // empty line.
        tv_original_info.setText(
                (TextUtils.isEmpty(queryTaskCardNumResponse.getCardMap().cardName) ? "" : queryTaskCardNumResponse.getCardMap().cardName)
                        + "\n" +
                        (TextUtils.isEmpty(queryTaskCardNumResponse.getCardMap().cardDate) ? "" : queryTaskCardNumResponse.getCardMap().cardDate));
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Cleared here after being set in onShow, the same way CardPopDialog handles this global
        // flag.
        AppFlags.secondFlag = false;
    }

    @Override
    public void onShow() {
        super.onShow();
        AppFlags.secondFlag = true;
    }

    public void sendCard() {
    }


    @Override
    public BasePopupView show() {
        // Returns null rather than showing over a null, destroyed or finishing Activity.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }

}
