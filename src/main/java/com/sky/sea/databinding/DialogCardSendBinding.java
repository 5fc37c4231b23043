/*
 * Wraps a view tree built from the dialog_card_send layout in typed references to its LinearLayout
 * root, one EditText, one ImageView and five TextViews. The inflate overloads create the tree and
 * forward it to bind, which resolves seven children by id in declaration order. bind exits to a
 * single throw on the first one missing, and otherwise passes everything to the private
 * constructor.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class DialogCardSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInviteCode;

  /**
   * An alias of the root rather than a child: bind assigns it the cast rootView, so it is the same
   * view getRoot() returns.
   */
  @NonNull
  public final LinearLayout redPacketDialogLinerLayout;

  @NonNull
  public final ImageView redpacketClose;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvOriginalInfo;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordName;

  private DialogCardSendBinding(@NonNull LinearLayout rootView, @NonNull EditText etInviteCode,
      @NonNull LinearLayout redPacketDialogLinerLayout, @NonNull ImageView redpacketClose,
      @NonNull TextView tvCardId, @NonNull TextView tvOriginalInfo, @NonNull TextView tvSend,
      @NonNull TextView tvTitle, @NonNull TextView tvWordName) {
    this.rootView = rootView;
    this.etInviteCode = etInviteCode;
    this.redPacketDialogLinerLayout = redPacketDialogLinerLayout;
    this.redpacketClose = redpacketClose;
    this.tvCardId = tvCardId;
    this.tvOriginalInfo = tvOriginalInfo;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.tvWordName = tvWordName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout_ attributes have no parent LayoutParams to
    // resolve against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed regardless of attachToParent so the binding, not the inflater, decides when
    // to add the view; addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_card_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardSendBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The EditText is looked up first, so its absence is reported ahead of any other missing
      // child.
      id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      // Casting here rather than via a lookup means a root that is not a LinearLayout throws
      // ClassCastException only after et_invite_code was found.
      LinearLayout redPacketDialogLinerLayout = (LinearLayout) rootView;

      id = R.id.redpacket_close;
      ImageView redpacketClose = ViewBindings.findChildViewById(rootView, id);
      if (redpacketClose == null) {
        break missingId;
      }

      id = R.id.tv_card_id;
      TextView tvCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tv_original_info;
      TextView tvOriginalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalInfo == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_word_name;
      TextView tvWordName = ViewBindings.findChildViewById(rootView, id);
      if (tvWordName == null) {
        break missingId;
      }

      return new DialogCardSendBinding((LinearLayout) rootView, etInviteCode,
          redPacketDialogLinerLayout, redpacketClose, tvCardId, tvOriginalInfo, tvSend, tvTitle,
          tvWordName);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly one
    // view, for example tv_title when the five lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
