/*
 * Bottom sheet where the reader rates a book with stars and writes an optional comment, then sends
 * both to the server. The constructor takes the starting star count, the previous comment and
 * score, and a listener. onCreate binds the views and keeps the publish button's colour in step
 * with whether the input is valid and has changed. Publishing runs from onClick to
 * saveNovelCommend, straight away for a first comment and through a confirm popup otherwise.
 * Leaving with unsaved edits asks for confirmation, and onDismiss uses the changed flag, set only
 * on a successful save, to decide whether to report a cancel to the listener.
 */
package com.sky.novel.dialog;

import app.comment.CommentCountListener;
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

/**
 * 书籍评论dialog
 */
public class CommentBookDialog extends BottomPopupView implements View.OnClickListener, DialogBackListener {

    /**
     * Told the new score through add() after a successful save, and told onCommentCancel() on any
     * other dismissal.
     */
    private CommentCountListener oneCommentPersonListen;
    private Activity mContext;
    /**
     * Initial star count; a value of 0 is raised to 1 in the constructor, so the bar never opens
     * with no stars.
     */
    private int point;

    /**
     * Fields are assigned here, but views are only looked up in onCreate, so nothing here may
     * touch them.
     */
    public CommentBookDialog(@NonNull Activity context, int point, String lastCommentStr, String novelId, int lastScore, CommentCountListener oneCommentPersonListen) {
        super(context);
        mContext = context;
        this.point = point;
        if (point == 0) {
            this.point = 1;
        }
        this.oneCommentPersonListen = oneCommentPersonListen;
        this.lastCommentStr = lastCommentStr;
        this.novelId = novelId;
        this.lastScore = lastScore;

    }

    @Override
    public int getMaxHeight() {
        // A maxHeight of 0 means none was configured, so the sheet falls back to 90% of the app
        // height, e.g. 1800 px for a 2000 px app.
        return popupInfo.maxHeight == 0 ? (int) (XPopupUtils.getAppHeight(getContext()) * 0.9f) : popupInfo.maxHeight;
    }

    @Override
    public int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 1.0f) : popupInfo.maxWidth;
    }

    @Override
    public int getPopupHeight() {
        return popupInfo.maxWidth;
    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        // Returning true consumes the back press while the discard prompt is up; returning false
        // lets the popup close normally, which covers first-time comments (lastScore 0) and
        // unchanged ones.
        if (infoChanged() && lastScore != 0) {//if分享信息有改过且，不是第一次提交评论，显示是否放弃编辑评论的弹框
            KeyboardUtils.hideKeyboard(edit_comment);
            new PopupBuilder.DialogBuilder(mContext)
                    .asCustom(new CommentBackDialog(mContext, new DoubleDismissListener() {
                        @Override
                        public void dismiss() {
                            KeyboardUtils.hideKeyboard(edit_comment);
                            CommentBookDialog.this.dismiss();
                        }

                        @Override
                        public void onOtherAction() {
                            KeyboardUtils.showKeyboardDefault(edit_comment);
                        }
                    })).show();
            return true;
        }
        return false;
    }

    /**
     * Used only to defer showing the keyboard in onCreate.
     */
    public Handler handler = new Handler();

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_comment_book;
    }

    private ImageButton ibt_close;
    private TextView tv_publish;
    private TextView tv_point;
    private MyRatingBar star_bar;
    private TextView tv_edit_limit;
    /**
     * Text of the earlier comment, compared with the trimmed input in infoChanged; onCreate calls
     * trim() on it, so it must not be null.
     */
    private String lastCommentStr;
    private String novelId;
    private EditText edit_comment;
    /**
     * Score of the earlier comment; 0 means the book has not been commented on yet, which makes
     * infoChanged always true and skips the update prompt.
     */
    private int lastScore;

    @SuppressLint("StringFormatMatches")
    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.ibt_close) {
            // Same discard prompt as onBackPressed, so the close button and back key behave alike.
            if (infoChanged() && lastScore != 0) {
                KeyboardUtils.hideKeyboard(edit_comment);
                new PopupBuilder.DialogBuilder(mContext)
                        .asCustom(new CommentBackDialog(mContext, new DoubleDismissListener() {
                            @Override
                            public void dismiss() {
                                KeyboardUtils.hideKeyboard(edit_comment);
                                CommentBookDialog.this.dismiss();
                            }

                            @Override
                            public void onOtherAction() {
                                KeyboardUtils.showKeyboardDefault(edit_comment);
                            }
                        })).show();
                return;
            }
            KeyboardUtils.hideKeyboard(edit_comment);
            dismiss();


        } else if (vid == R.id.tv_publish) {
            // A comment passes if it is empty or longer than the configured limit (default 5).
            // With the default, "hello" (5 chars) is rejected with a toast, while "" and "hello!"
            // are accepted.
            if ((edit_comment.getText().toString().trim().length()
                    > PrefsStore.getInt("commend_send_chat_min_word_limit", 5)
                    || edit_comment.getText().toString().trim().length() == 0)) {
                // tv_point holds text such as "4.0", which saveNovelCommend parses back to an int.
                if (lastScore == 0) {//第一次评论
                    saveNovelCommend(novelId, edit_comment.getText().toString().trim(), tv_point.getText().toString());
                } else {
                    // When nothing changed on an existing comment, the tap does nothing at all.
                    if (infoChanged()) {//如果分享信息有改过，显示是否更新评论的弹框
                        KeyboardUtils.hideKeyboard(edit_comment);
                        new PopupBuilder.DialogBuilder(mContext)
                                .asCustom(new CommentUpdateDialog(mContext, new DoubleDismissListener() {
                                    @Override
                                    public void dismiss() {
                                        // The update dialog's confirm button calls this dismiss(),
                                        // so confirming is what actually sends the request.
                                        saveNovelCommend(novelId, edit_comment.getText().toString().trim()
                                                , tv_point.getText().toString());

                                    }

                                    @Override
                                    public void onOtherAction() {
                                        KeyboardUtils.showKeyboardDefault(edit_comment);
                                    }
                                })).show();
                    }
                }
            } else {
                ToastUtils.showLongMessage(mContext, String.format(getResources().getString(R.string.comment_min_words
                ,"" + PrefsStore.getInt("commend_send_chat_min_word_limit", 5))));
            }
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        ibt_close = (ImageButton) findViewById(R.id.ibt_close);
        tv_publish = (TextView) findViewById(R.id.tv_publish);
        tv_point = (TextView) findViewById(R.id.tv_point);
        tv_edit_limit = (TextView) findViewById(R.id.tv_edit_limit);
        star_bar = (MyRatingBar) findViewById(R.id.star_bar);

        edit_comment = (EditText) findViewById(R.id.edit_comment);
        // tv_point is the single source of the current score as text like "3.0"; infoChanged and
        // saveNovelCommend both parse it with Double.parseDouble.
        tv_point.setText(point + ".0");
        star_bar.setStar(point);
        star_bar.setOnRatingChangeListener((rb, mscore) -> {
            // The float rating is truncated, so 4.5 is shown as "4.0". This check uses a fixed 5
            // rather than the stored limit that afterTextChanged reads.
            tv_point.setText((int) mscore + ".0");
            if ((edit_comment.getText().toString().trim().length() > 5
                    || edit_comment.getText().toString().trim().isEmpty()) && infoChanged()) {
                tv_publish.setTextColor(mContext.getResources().getColor(R.color.color_019118));
            } else {
                tv_publish.setTextColor(mContext.getResources().getColor(R.color.color999999));
            }
        });
        ibt_close.setOnClickListener(this);
        tv_publish.setOnClickListener(this);
        // For a first comment, lastScore is 0 and point is at least 1, so the button always starts
        // green.
        if (lastScore != point) {
            tv_publish.setTextColor(getResources().getColor(R.color.color_019118));
        } else {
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
                // Recomputed on every edit, because both the text length and infoChanged depend on
                // the new text.
                if ((edit_comment.getText().toString().trim().length()
                        > PrefsStore.getInt("commend_send_chat_min_word_limit", 5)
                        || edit_comment.getText().toString().trim().isEmpty()) && infoChanged()) {
                    tv_publish.setTextColor(mContext.getResources().getColor(R.color.color_019118));
                } else {
                    tv_publish.setTextColor(mContext.getResources().getColor(R.color.color999999));
                }

                // Setting the text here fires afterTextChanged again. The second pass sees at most
                // 500 chars and updates the counter, e.g. pasting 520 chars leaves 500 and shows
                // "500/ 500".
                if (edit_comment.getText().toString().trim().length() > 500) {
                    edit_comment.setText(s.toString().substring(0, 500));
                    edit_comment.setSelection(500);
                } else {
                    tv_edit_limit.setText(edit_comment.getText().toString().trim().length() + "/ 500");
                }
            }
        });

        // Deferred by 10 ms so the keyboard request runs after onCreate has returned, not during
        // setup.
        handler.postDelayed(() -> {
            KeyboardUtils.showKeyboardDefault(edit_comment);
        },10);

        // Prefilling fires afterTextChanged, which sets the counter and button colour for the old
        // text; the cursor is then moved to the end.
        if (!lastCommentStr.trim().isEmpty()) {
            edit_comment.setText(lastCommentStr);
            edit_comment.setSelection(edit_comment.getText().toString().length());
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    /**
     * Set only after a successful save, so onDismiss skips onCommentCancel for that case.
     */
    private boolean changed;//如提交成功，不监听onDismiss

    @Override
    public void onDismiss() {
        KeyboardUtils.hideKeyboard(edit_comment);
        if (!changed) {//如果没有点击发表，onDismiss直接取消评论
            oneCommentPersonListen.onCommentCancel();
        }
        super.onDismiss();
        // Posted on every dismissal, saved or not, after the popup's own dismiss handling.
        EventBusHelper.getDefault().post(new RefreshEvent());
    }

    /**
     * 发表评论
     *
     * @param novelId     书籍id
     * @param commentCont 评论内容
     * @param star        评论星级
     */
    public void saveNovelCommend(String novelId, String commentCont, String star) {
        // The star text "4.0" becomes the int 4 and is sent as the string "4".
        int points = (int) Double.parseDouble(star);//传给接口用int类型
        KeyboardUtils.hideKeyboard(edit_comment);//发表评论了再隐藏键盘
        PostEngine.request(new SaveNovelCommendReq("saveNovelCommend"
                , novelId, commentCont, "" + points), mContext, new RtReqCallBack<UploadCommentResp>() {
            @Override
            public void onFail() {
                super.onFail();
            }

            @Override
            public void onSuccess(UploadCommentResp resp) {
                // 0 falls through to the success path, as does any other unmatched value. 1 and 2
                // show the ban dialog and return, leaving the sheet open with changed still false.
                switch (resp.getCommentForbidden()) {
                    case 0:
                        break;
                    case 1://1：警告，2：禁言
                        long s = resp.getCommentForbiddenTime();
                        new PopupBuilder.DialogBuilder(mContext)
                                .asCustom(new BeingBannedDialog(mContext, resp.getCommentForbidden() + "",
                                        s)
                                ).show();
                        return;
                    case 2://1：警告，2：禁言
                        new PopupBuilder.DialogBuilder(mContext)
                                .asCustom(new BeingBannedDialog(mContext, resp.getCommentForbidden() + "",
                                        resp.getCommentForbiddenTime())
                                ).show();
                        return;
                }
                ToastUtils.showLongToast(mContext, R.string.comment_success);
                KeyboardUtils.hideKeyboard(edit_comment);
                // The score is read again from tv_point at response time, not from the value that
                // was sent.
                oneCommentPersonListen.add((int) Double.parseDouble(tv_point.getText().toString()));
                changed = true;
                // changed must be set before this call, because dismiss leads to onDismiss, which
                // reads it.
                CommentBookDialog.this.dismiss();
            }
        });

    }


    @Override
    public BasePopupView show() {
        // Returns null without showing when the host activity is finishing or destroyed, so
        // callers must allow a null result.
        return mContext != null && !mContext.isDestroyed() && !mContext.isFinishing() ? super.show() : null;
    }

    /**
     * True when the trimmed text differs from lastCommentStr, the shown score differs from
     * lastScore, or there is no earlier comment. For example, lastScore 4 with "4.0" and the same
     * text gives false.
     */
    private boolean infoChanged() {
        return !lastCommentStr.equals(edit_comment.getText().toString().trim())
                || lastScore != (int)Double.parseDouble(tv_point.getText().toString()) || lastScore == 0;
    }


    @Override
    public void onShow() {

    }

    /**
     * These popup callbacks do nothing; dismissal and showing are handled by the onDismiss() and
     * onShow() overrides above.
     */
    @Override
    public void beforeDismiss(BasePopupView popupView) {

    }

    @Override
    public void onDismiss(BasePopupView popupView) {

    }

    @Override
    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

    }

    @Override
    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

    }

    @Override
    public void onClickOutside(BasePopupView popupView) {

    }

    @Override
    public void beforeShow(BasePopupView popupView) {

    }

    @Override
    public void onShow(BasePopupView popupView) {

    }

    @Override
    public void onCreated(BasePopupView popupView) {

    }
}
