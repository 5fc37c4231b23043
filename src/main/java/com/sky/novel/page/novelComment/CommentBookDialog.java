/*
 * Bottom popup where the user rates a book with stars and writes or edits a review. lastScore and
 * lastCommentStr hold the earlier review. infoChanged compares the current text and the score
 * shown in tv_point against them to decide the publish colour, whether publish needs a
 * CommentUpdateDialog confirmation, and whether close or back asks through CommentBackDialog.
 * Publishing sends SaveNovelCommendReq, and the reply's forbidden code either completes the save
 * or shows BeingBannedDialog. Every dismissal hides the keyboard and posts a RefreshEvent, and it
 * calls onUnchanged unless a save succeeded.
 */
package com.sky.novel.page.novelComment;

import listener.DoubleDismissListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.log.PrefsStore;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sky.novel.dialog.BeingBannedDialog;
import com.sky.novel.dialog.CommentBackDialog;
import com.sky.novel.dialog.CommentUpdateDialog;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.SaveNovelCommendReq;
import com.sky.sea.net.response.UploadCommentResp;
import com.sky.sea.util.KeyboardUtils;
import com.sky.sea.util.ToastUtils;
import com.xl.ratingbar.MyRatingBar;

import eventbus.EventBusHelper;

import app.viewer.callback.DialogBackListener;

import popup.config.PopupBuilder;

import app.model2.RefreshEvent;

import app.comment.CommentCountListener;

public class CommentBookDialog extends BottomPopupView implements View.OnClickListener, DialogBackListener {

    private TextView tv_point;
    private TextView tv_publish;
    private TextView tv_edit_limit;
    private Activity mContext;
    private MyRatingBar star_bar;
    private ImageButton ibt_close;
    private EditText edit_comment;
    /**
     * Set true only by a successful save; onDismiss reads it to decide whether to call
     * onUnchanged.
     */
    private boolean changed;
    public Handler handler = new Handler();
    /**
     * Starting star count; the constructor raises 0 to 1, so the popup opens at no less than one
     * star and "1.0".
     */
    private int point;

    private CommentCountListener oneCommentPersonListen;
    private int lastScore;
    /**
     * Must not be null, because infoChanged and onCreate call methods on it directly.
     */
    private String lastCommentStr;

    private String novelId;
    public CommentBookDialog(@NonNull Activity context, int point, String lastCommentStr, String novelId, int score, CommentCountListener oneCommentPersonListen) {
        super(context);
        this.mContext = context;
        this.point = point;
        if (point == 0)
            this.point = 1;

        this.oneCommentPersonListen = oneCommentPersonListen;
        this.lastCommentStr = lastCommentStr;
        this.novelId = novelId;
        this.lastScore = score;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }



    @Override
    public int getImplLayoutId() {

        return R.layout.dialog_comment_book;

    }

    @Override
    public int getMaxHeight() {
        // Unless popupInfo sets a height, the popup may take 90% of the app height; for a 2000 px
        // app that is 1800 px.
        int maxHeight = (popupInfo.maxHeight == 0 ? (int) (XPopupUtils.getAppHeight(getContext()) * 0.9f) : popupInfo.maxHeight);
        return maxHeight;
    }

    @Override
    public int getMaxWidth() {
        int maxWidth = (popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 1f) : popupInfo.maxWidth);
        return maxWidth;
    }

    @Override
    public int getPopupHeight() {
        return popupInfo.maxWidth;
    }

    @Override
    public void onDismiss() {
        // The save path sets changed before it dismisses, so onUnchanged fires only when the popup
        // closes without a successful save. The RefreshEvent is posted on every dismissal, saved
        // or not.
        KeyboardUtils.hideKeyboard(edit_comment);
        if (!changed)
            oneCommentPersonListen.onUnchanged();

        super.onDismiss();

        EventBusHelper.getInstance().post( new RefreshEvent());

    }

    @Override
    public void onDismiss(BasePopupView popupView) {

    }
    private boolean infoChanged() {
        String comment_content = edit_comment.getText().toString().trim();
        // tv_point is the score's source, so its "N.0" text must stay parseable; "4.0" becomes 4.
        // With lastScore 3, lastCommentStr "Good", text "Good" and 3 stars the result is false;
        // moving to 4 stars makes it true. A lastScore of 0 always makes it true.
        int score = (int) Double.parseDouble(tv_point.getText().toString());
        if (!lastCommentStr.equals(comment_content) || lastScore != score || lastScore == 0)
            return true;
        return false;
    }
    @Override
    public void onCreate() {
        super.onCreate();


        ibt_close = findViewById(R.id.ibt_close);
        tv_publish = findViewById(R.id.tv_publish);
        tv_point = findViewById(R.id.tv_point);
        tv_edit_limit = findViewById(R.id.tv_edit_limit);
        star_bar = findViewById(R.id.star_bar);
        edit_comment = findViewById(R.id.edit_comment);


        tv_point.setText(point + ".0");
        star_bar.setStar(point);


        // Fractional ratings are truncated, so 3.5 stars shows "3.0". Publish turns grey when the
        // text is non-empty but at most 5 characters long, or when nothing changed. This listener
        // uses a fixed 5, whereas the text watcher and publish read the limit from PrefsStore.
        star_bar.setOnRatingChangeListener((ratingBar, rating) -> {
            tv_point.setText((int) rating + ".0");
            if ((edit_comment.getText().toString().trim().length() <= 5 &&
                    !edit_comment.getText().toString().trim().isEmpty()) || !infoChanged()) {
                tv_publish.setTextColor(mContext.getResources().getColor(R.color.color999999));
            } else
                tv_publish.setTextColor(mContext.getResources().getColor(R.color.color_019118));

        });


        ibt_close.setOnClickListener(this);
        tv_publish.setOnClickListener(this);
        //初始
        if (lastScore != point)
            tv_publish.setTextColor(getResources().getColor(R.color.color_019118));
        else {
            tv_publish.setTextColor(getResources().getColor(R.color.color999999));
        }


        edit_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if ((edit_comment.getText().toString().trim().length() <= PrefsStore.getInt("commend_send_chat_min_word_limit", 5) &&
                        !edit_comment.getText().toString().trim().isEmpty()) || !infoChanged()) {
                    tv_publish.setTextColor(mContext.getResources().getColor(R.color.color999999));
                } else
                    tv_publish.setTextColor(mContext.getResources().getColor(R.color.color_019118));

                // The check counts the trimmed text, but truncation cuts the raw text to its first
                // 500 characters. The setText call fires this watcher again, and on that second
                // pass the length is within 500, so the counter branch runs.
                if (edit_comment.getText().toString().trim().length() > 500) {
                    edit_comment.setText(s.toString().substring(0, 500));
                    edit_comment.setSelection(500);
                } else {
                    tv_edit_limit.setText(edit_comment.getText().toString().trim().length() + "/ 500");
                }

            }
        });

        //显示键盘
        handler.postDelayed(() -> {
            KeyboardUtils.showKeyboardDefault(edit_comment);
        },10);



        // Runs after the watcher is registered, so filling in the earlier comment also updates the
        // counter and publish colour through afterTextChanged.
        if (!lastCommentStr.trim().isEmpty()) {
            edit_comment.setText(lastCommentStr);
            edit_comment.setSelection(edit_comment.getText().toString().length());  //光标跟在后面
        }


    }

    @Override
    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
    }


    @SuppressLint("StringFormatMatches")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibt_close:
                // Confirmation is asked only when lastScore is not 0 and infoChanged is true. The
                // confirm dialog's dismiss callback closes this popup, and its cancel callback
                // reopens the keyboard.
                if (infoChanged() && lastScore != 0) {
                    KeyboardUtils.hideKeyboard(edit_comment);
                    new PopupBuilder.DialogBuilder(mContext)
                            .asCustom(new CommentBackDialog(mContext, new DoubleDismissListener() {
                                @Override
                                public void onCancel() {
                                    KeyboardUtils.showKeyboardDefault(edit_comment);

                                }

                                @Override
                                public void dismiss() {
                                    KeyboardUtils.hideKeyboard(edit_comment);
                                    CommentBookDialog.this.dismiss();
                                }
                            })).show();
                } else {
                    KeyboardUtils.hideKeyboard(edit_comment);
                    dismiss();
                }
                break;
            case R.id.tv_publish:
                // Non-empty text at or under the limit is refused with a toast. With the default
                // limit 5, "great" is refused, while "great!" and empty text both pass. When
                // lastScore is 0 the save goes straight out. Otherwise it needs a change and a
                // confirmation in CommentUpdateDialog, whose dismiss callback saves; with no
                // change, publish does nothing.
                if ((edit_comment.getText().toString().trim().length() <= PrefsStore.getInt("commend_send_chat_min_word_limit", 5) &&
                        edit_comment.getText().toString().trim().length() != 0)) {
                    ToastUtils.showLongMessage(mContext, String.format(getResources().getString(R.string.comment_min_words, PrefsStore.getInt("commend_send_chat_min_word_limit", 5) + "")));
                } else {
                    if (lastScore == 0)
                        saveNovelCommend(novelId, edit_comment.getText().toString().trim(), tv_point.getText().toString());
                    else if (infoChanged()) {
                        KeyboardUtils.hideKeyboard(edit_comment);
                        new PopupBuilder.DialogBuilder(mContext)
                                .asCustom(new CommentUpdateDialog(mContext, new DoubleDismissListener() {
                                    @Override
                                    public void onCancel() {
                                        KeyboardUtils.showKeyboardDefault(edit_comment);

                                    }

                                    @Override
                                    public void dismiss() {
                                        saveNovelCommend(novelId, edit_comment.getText().toString().trim(), tv_point.getText().toString());
                                    }
                                })).show();
                    }
                }

                break;
        }
    }


    public void saveNovelCommend(String novelId, String content, String rank) {
        // The rank text "4.0" is parsed and truncated, so "4" is sent as the score.
        double point =Double.parseDouble(rank);
        String score = (int) point + "";
        KeyboardUtils.hideKeyboard(edit_comment);
        PostEngine.request(new SaveNovelCommendReq("saveNovelCommend", novelId, content, score), mContext, new RtReqCallBack<UploadCommentResp>() {
            @Override
            public void onSuccess(UploadCommentResp messageResult) {

                // Codes 1 and 2 each show BeingBannedDialog with the code and the forbidden time
                // and leave the popup open. Any other code, handled by default even though it is
                // written first, counts as success: a toast, add with the shown score, changed
                // set, then dismiss.
                switch (messageResult.getCommentForbidden()) {
                    default://可以评论
                        ToastUtils.showLongToast(mContext, R.string.comment_success);
                        KeyboardUtils.hideKeyboard(edit_comment);
                        oneCommentPersonListen.add((int) Double.parseDouble(tv_point.getText().toString()));
                        changed = true;
                        dismiss();
                        break;
                    case 1:
                        long stopTime = messageResult.getCommentForbiddenTime();
                        new PopupBuilder.DialogBuilder(mContext)
                                .asCustom(new BeingBannedDialog(mContext, messageResult.getCommentForbidden() + "", stopTime))
                                .show();
                        break;
                    case 2:
                        //被禁状态
                        new PopupBuilder.DialogBuilder(mContext)
                                .asCustom(new BeingBannedDialog(mContext, messageResult.getCommentForbidden() + "", messageResult.getCommentForbiddenTime()))
                                .show();
                        break;
                }
            }

            @Override
            public void onFail() {
                super.onFail();
            }
        });
    }

    @Override
    public BasePopupView show() {
        // Returns null rather than showing when the activity is missing, destroyed or finishing.
        return mContext == null || mContext.isDestroyed() || mContext.isFinishing() ? null : super.show();
    }

    @Override
    public void onShow(BasePopupView popupView) {

    }

    @Override
    public void onShow() {

    }
    @Override
    public boolean onBackPressed(BasePopupView popupView) {

        // Uses the same check as the close button. Returning true consumes the back press so the
        // popup stays while the confirmation is open; false leaves back handling to the popup's
        // default.
        if (infoChanged() && lastScore != 0) {

            KeyboardUtils.hideKeyboard(edit_comment);
            new PopupBuilder.DialogBuilder(mContext)
                    .asCustom(new CommentBackDialog(mContext, new DoubleDismissListener() {
                        @Override
                        public void onCancel() {
                            KeyboardUtils.showKeyboardDefault(edit_comment);

                        }

                        @Override
                        public void dismiss() {
                            KeyboardUtils.hideKeyboard(edit_comment);
                            CommentBookDialog.this.dismiss();
                        }
                    })).show();

            return true;
        }
        return false;
    }



    @Override
    public void beforeShow(BasePopupView popupView) {

    }



    @Override
    public void beforeDismiss(BasePopupView popupView) {

    }

    @Override
    public void onCreated(BasePopupView popupView) {

    }

    @Override
    public void onClickOutside(BasePopupView popupView) {

    }

    @Override
    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

    }







}
