/*
 * Bottom sheet for replying to an article comment. When a comment is given, the input hint shows
 * "@" plus its author's nickname. The send button's background turns red or gray as text appears
 * or is cleared, and a tap on send passes the trimmed text, the stored position and the comment to
 * the callback. A highlighted policy notice hides the keyboard and opens the comment rules page in
 * a task activity, and show() displays nothing once the host activity is gone.
 */
package com.sky.sea.util.dialog;

import core.app.main.util.AppLinkConfig;
import base.common.utils.tools.TextHighlightHelper;
import com.app.common.util.ResUtils;
import base.view.popup.util.DisplayUtils;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sky.sea.callback.ICommentItemDialogOnClick;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.util.KeyboardUtils;

public class SendCommentDialog extends BottomPopupView {

    /**
     * Host activity, checked in show() before the popup is displayed.
     */
    private Activity mContext;
    /**
     * Passed back unchanged to the callback so the caller can tell which list item the reply
     * belongs to.
     */
    private int mPosition;
    /**
     * May be null: then the hint stays as the layout sets it, and null is handed to the callback
     * on send.
     */
    private ArticleCommentResponse mResponse;
    private ICommentItemDialogOnClick mCommentItemOnClick;

    public SendCommentDialog(@NonNull Activity context, ICommentItemDialogOnClick commentItemOnClick,
                             ArticleCommentResponse response, int position) {
        super(context);
        this.mContext = context;
        this.mCommentItemOnClick = commentItemOnClick;
        this.mResponse = response;
        this.mPosition = position;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_send_comment_layout;
    }

    @Override
    public int getMaxWidth() {
        // A max width of 0 means none was configured, so the sheet takes the full app width; any
        // other configured value is used as is.
        return popupInfo.maxWidth == 0 ? (int) (DisplayUtils.getAppWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvSend = findViewById(R.id.tv_send_message_dia);
        TextView tvCommentNotice = findViewById(R.id.tv_comment_notice);
        tvCommentNotice.setVisibility(View.VISIBLE);
        EditText editText = findViewById(R.id.et_message_dia);

        //违规提示
        TextHighlightHelper.highlight(getContext(), tvCommentNotice,
                ResUtils.getString(getContext(), R.string.banned_post_comments_violation_of_policy),
                ResUtils.getString(getContext(), R.string.violation_of_policy));

        if (mResponse != null) {
            editText.setHint("@" + mResponse.getCommendNickName());
        }
        editText.setFocusableInTouchMode(true);
        editText.setFocusable(true);
        // Focus is requested 500 ms later rather than at once; the isDismiss check skips it if the
        // sheet was closed during that delay.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDismiss()) {
                    editText.requestFocus();
                }
            }
        }, 500);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This checks the raw length, so whitespace-only input turns the button red even
                // though the send handler ignores it.
                if (s.length() > 0) {
                    tvSend.setBackgroundResource(R.drawable.shape_red_send);
                } else {
                    tvSend.setBackgroundResource(R.drawable.shape_gray_send);
                }
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed both for the check and for the callback: "  hi " sends "hi",
                // "   " sends nothing. The sheet is not dismissed here after sending.
                if (editText.getText().toString().trim().length() > 0) {
                    if (mCommentItemOnClick != null) {
                        mCommentItemOnClick.onCommentDialogClickListener(v, mPosition, mResponse, editText.getText().toString().trim());
                    }
                }
            }
        });

        //点击违规提示
        tvCommentNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before the rules page is opened on top of the sheet.
                KeyboardUtils.hideSoftInput(editText);

                //跳转政策链接
                Intent intent = TaskContreActivity.getIntent(getContext(), AppLinkConfig.getLink("app_h5_article_comment_forbidden").getLinkurl());
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    public BasePopupView show() {
        // When the activity is null, destroyed or finishing, this returns null instead of the
        // popup, so callers must not assume a non-null result.
        return (mContext != null && !mContext.isDestroyed() && !mContext.isFinishing()) ? super.show() : null;
    }
}
