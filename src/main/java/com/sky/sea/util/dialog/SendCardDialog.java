/*
 * Lets the user give a word card to another user by entering an invitation code. onCreate darkens
 * the popup background color, finds the views, sets the hint, the gradient title and the
 * listeners, and then fills in the card's origin line, name and code; onDismiss puts the lighter
 * color back. Send hides the keyboard and posts a change-card-user request. On code 1000 the card
 * is posted on the PresentCard channel and the dialog switches to a success title with the input
 * and send button hidden; a failure or any other code re-enables sending.
 */
package com.sky.sea.util.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.request.ChangeTaskCardUserReq;
import com.sky.sea.net.response.WordCard;
import com.sky.sea.util.KeyboardUtils;
import com.sky.sea.util.ToastUtils;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;

import popup.config.PopupBuilder;

import novel.widget.GradientTextSpan;

import livedata.LiveDataHolder;

public class SendCardDialog extends CenterPopupView {

    private Activity mContext;
    /**
     * Card to send; if it is null, onCreate dismisses before initData reads it.
     */
    private WordCard mWordCard;
    private TextView tv_original_info;
    private TextView tv_send;
    private ImageView redpacket_close;
    private EditText et_invite_code;
    private TextView tv_title;
    private TextView tv_word_name;
    private TextView tv_card_id;

    public SendCardDialog(@NonNull Activity context, WordCard card) {
        super(context);
        this.mContext = context;
        this.mWordCard = card;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 0, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_card_send;
    }

    public void initData() {
        // For a "gift" card the origin line names the giving user, cut to the first 10 characters
        // plus "..." when longer, so an 11-character name shows as 10 characters plus "...", while
        // a 10-character name shows whole. Any other mode names the app. Both append the gift
        // time. With an empty cardMode the line keeps its layout text.
        if (!TextUtils.isEmpty(mWordCard.cardMode)) {
            if (mWordCard.cardMode.equals("gift")) {
                if (!TextUtils.isEmpty(mWordCard.giftUserName)) {
                    if (mWordCard.giftUserName.length() > 10) {
                        tv_original_info.setText(mContext.getString(R.string.someone_present, mWordCard.giftUserName.substring(0, 10) + "...") + mWordCard.giftTime);
                    } else {
                        tv_original_info.setText(mContext.getString(R.string.someone_present, mWordCard.giftUserName) + mWordCard.giftTime);
                    }
                } else {
                    // Reached with an empty or null user name, which is passed to the format
                    // unchanged.
                    tv_original_info.setText(mContext.getString(R.string.someone_present, mWordCard.giftUserName) + mWordCard.giftTime);
                }
            } else {
                tv_original_info.setText(mContext.getString(R.string.someone_present, mContext.getString(com.sky.sea.cashzine.R.string.app_name)) + mWordCard.giftTime);
            }
        }
        // The font is loaded from assets each time the dialog is created.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/constanb.ttf");
        tv_word_name.setTypeface(typeface);
        tv_word_name.setText(mWordCard.cardName);
        tv_card_id.setText(mWordCard.cardCode);
    }

    public void initListener() {
        SpannableString ss = new SpannableString(mContext.getString(R.string.enter_invitation_code));
        // The true flag makes 12 a size in dp; only the hint is shrunk, not the text the user
        // types.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        et_invite_code.setHint(ss);

        // The gradient covers the whole title, and the success title uses the same two colors.
        GradientTextSpan mSpan = new GradientTextSpan(-16262, -5189);
        SpannableStringBuilder mSSB = new SpannableStringBuilder(mContext.getString(R.string.present_card));
        mSSB.setSpan(mSpan, 0, mSSB.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title.setText(mSSB);

        redpacket_close.setOnClickListener(view -> dismiss());
        tv_send.setOnClickListener(view -> {
            // An empty code shows the hint text as a toast and sends nothing.
            if (et_invite_code.getText().toString().isEmpty()) {
                ToastUtils.showShortToast(mContext, R.string.enter_invitation_code);
                return;
            }
            KeyboardUtils.hideKeyboard(et_invite_code);
            sendCard();
        });
    }

    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_original_info = findViewById(R.id.tv_original_info);
        tv_send = findViewById(R.id.tv_send);
        redpacket_close = findViewById(R.id.redpacket_close);
        et_invite_code = findViewById(R.id.et_invite_code);
        tv_word_name = findViewById(R.id.tv_word_name);
        tv_card_id = findViewById(R.id.tv_card_id);
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate; onDismiss sets the other color back, so the darker background
        // lasts until this dialog closes.
        PopupBuilder.setNightBgColor(Color.parseColor("#E6000000"));
        super.onCreate();
        // Views and listeners are set before the card check, and initData is the step here that
        // reads the card.
        initView();
        initListener();
        if (null == mWordCard) {
            dismiss();
            return;
        }
        initData();
    }

    @Override
    public void onDismiss() {
        PopupBuilder.setNightBgColor(Color.parseColor("#9F000000"));
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    public void sendCard() {
        // The button stays disabled while the request runs, so a second tap cannot send the card
        // twice. It is re-enabled on failure or on a non-1000 code, and it stays off after
        // success, when it is hidden.
        tv_send.setClickable(false);
        ApiClient.sendRequest(new ChangeTaskCardUserReq(mWordCard.taskId, mWordCard.taskCardId, et_invite_code.getText().toString()), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                tv_send.setClickable(true);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                BaseResponse response = BaseResponse.parse(responseInfo.result);
                // The result is ignored once the activity is gone, and the send button then stays
                // unclickable.
                if (mContext != null && !mContext.isFinishing() && !mContext.isDestroyed()) {
                    if (response.getMsg() != null) {
                        // The message is split on "|", so "1|Card sent" toasts "Card sent", while
                        // a first part other than "1" or a message without "|" shows nothing.
                        String[] msg = response.getMsg().split("\\|");
                        if (msg.length > 1) {
                            if ("1".equals(msg[0])) {
                                ToastUtils.showLongMessage(mContext, msg[1] + "");
                            }
                        }
                    }
                    //code为1000，调用成功。
                    if (response.getCode() == 1000) {
                        // Observers of the PresentCard channel receive the sent card object.
                        LiveDataHolder.LiveDataBus.getInstance().getChannel(LiveDataConst.PresentCard).postValue(mWordCard);
                        GradientTextSpan mSpan = new GradientTextSpan(-16262, -5189);
                        SpannableStringBuilder mSSB = new SpannableStringBuilder(mContext.getString(R.string.successfully_presented));
                        mSSB.setSpan(mSpan, 0, mSSB.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_title.setText(mSSB);
                        et_invite_code.setVisibility(View.GONE);
                        tv_send.setVisibility(View.GONE);
                    } else {
                        tv_send.setClickable(true);
                    }
                }
            }
        });
    }

    @Override
    public BasePopupView show() {
        // Returns null without showing when the activity is null, destroyed or finishing.
        if (mContext != null && !mContext.isDestroyed() && !mContext.isFinishing()) {
            return super.show();
        } else {
            return null;
        }
    }
}
