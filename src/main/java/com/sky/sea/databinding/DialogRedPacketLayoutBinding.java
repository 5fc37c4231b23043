/*
 * Binds the red-packet dialog layout: a LinearLayout root holding four text views and two image
 * views, with the root itself exposed again as a named field. The inflate overloads build the tree
 * and call bind. bind resolves the children by id in order, reuses the root for
 * redPacketDialogLinerLayout and passes everything to the private constructor. A missing child
 * ends binding with a NullPointerException naming that id.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

public final class DialogRedPacketLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView apprenticeText;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView goldRedJq;

  @NonNull
  public final TextView jbName;

  /**
   * Same object as getRoot; bind fills it from the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout redPacketDialogLinerLayout;

  @NonNull
  public final TextView redpacketClose;

  @NonNull
  public final TextView redpacketOpen;

  @NonNull
  public final ImageView switching;

  private DialogRedPacketLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView apprenticeText, @NonNull TextView dateTime, @NonNull ImageView goldRedJq,
      @NonNull TextView jbName, @NonNull LinearLayout redPacketDialogLinerLayout,
      @NonNull TextView redpacketClose, @NonNull TextView redpacketOpen,
      @NonNull ImageView switching) {
    this.rootView = rootView;
    this.apprenticeText = apprenticeText;
    this.dateTime = dateTime;
    this.goldRedJq = goldRedJq;
    this.jbName = jbName;
    this.redPacketDialogLinerLayout = redPacketDialogLinerLayout;
    this.redpacketClose = redpacketClose;
    this.redpacketOpen = redpacketOpen;
    this.switching = switching;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; when attachToParent is true it is
    // then added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_red_packet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketLayoutBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise id holds the first view that was not found.
    int id;
    // Order: apprentice_text, date_time, gold_red_jq, jb_name, then the root cast, then
    // redpacket_close, redpacket_open and switching.
    missingId: {
      id = R.id.apprentice_text;
      TextView apprenticeText = rootView.findViewById(id);
      if (apprenticeText == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.gold_red_jq;
      ImageView goldRedJq = rootView.findViewById(id);
      if (goldRedJq == null) {
        break missingId;
      }

      id = R.id.jb_name;
      TextView jbName = rootView.findViewById(id);
      if (jbName == null) {
        break missingId;
      }

      // No lookup is made for this field; the root itself is used. The cast comes before the last
      // three lookups, so a non-LinearLayout root throws ClassCastException even if a later view
      // is also missing.
      LinearLayout redPacketDialogLinerLayout = (LinearLayout) rootView;

      id = R.id.redpacket_close;
      TextView redpacketClose = rootView.findViewById(id);
      if (redpacketClose == null) {
        break missingId;
      }

      id = R.id.redpacket_open;
      TextView redpacketOpen = rootView.findViewById(id);
      if (redpacketOpen == null) {
        break missingId;
      }

      id = R.id.switching;
      ImageView switching = rootView.findViewById(id);
      if (switching == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as
      // redPacketDialogLinerLayout.
      return new DialogRedPacketLayoutBinding((LinearLayout) rootView, apprenticeText, dateTime,
          goldRedJq, jbName, redPacketDialogLinerLayout, redpacketClose, redpacketOpen, switching);
    }
    // id here is one of the seven looked-up ids, never the root's, since the root is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
