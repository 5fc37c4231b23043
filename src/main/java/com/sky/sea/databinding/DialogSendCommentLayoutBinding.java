/*
 * Holds the views of the send-comment dialog under a LinearLayout root: an EditText for the
 * message, a LinearLayout named llWriteMessage, a notice text and a send text view. The inflate
 * overloads produce the tree and hand it to bind. bind checks all four ids before building the
 * binding.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

public final class DialogSendCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the lookup in bind assigns without an explicit cast; a view with this id
   * of an unrelated type fails with ClassCastException at that assignment.
   */
  @NonNull
  public final EditText etMessageDia;

  @NonNull
  public final LinearLayout llWriteMessage;

  @NonNull
  public final TextView tvCommentNotice;

  @NonNull
  public final TextView tvSendMessageDia;

  private DialogSendCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMessageDia, @NonNull LinearLayout llWriteMessage,
      @NonNull TextView tvCommentNotice, @NonNull TextView tvSendMessageDia) {
    this.rootView = rootView;
    this.etMessageDia = etMessageDia;
    this.llWriteMessage = llWriteMessage;
    this.tvCommentNotice = tvCommentNotice;
    this.tvSendMessageDia = tvSendMessageDia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind then casts and
    // searches.
    View root = inflater.inflate(R.layout.dialog_send_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendCommentLayoutBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise id holds the first view that was not found.
    int id;
    // et_message_dia is checked first and tv_send_message_dia last; the first absent one is named
    // in the exception.
    missingId: {
      id = R.id.et_message_dia;
      EditText etMessageDia = rootView.findViewById(id);
      if (etMessageDia == null) {
        break missingId;
      }

      id = R.id.ll_write_message;
      LinearLayout llWriteMessage = rootView.findViewById(id);
      if (llWriteMessage == null) {
        break missingId;
      }

      id = R.id.tv_comment_notice;
      TextView tvCommentNotice = rootView.findViewById(id);
      if (tvCommentNotice == null) {
        break missingId;
      }

      id = R.id.tv_send_message_dia;
      TextView tvSendMessageDia = rootView.findViewById(id);
      if (tvSendMessageDia == null) {
        break missingId;
      }

      // All four views were found; the root must still be a LinearLayout for this cast.
      return new DialogSendCommentLayoutBinding((LinearLayout) rootView, etMessageDia,
          llWriteMessage, tvCommentNotice, tvSendMessageDia);
    }
    // Turns id into a resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
