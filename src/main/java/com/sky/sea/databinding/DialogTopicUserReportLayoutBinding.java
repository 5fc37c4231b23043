/*
 * Holds typed references to the views of the dialog_topic_user_report_layout layout, whose root is
 * a RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind is
 * also the entry point when the tree already exists: it looks up each of the seven child views by
 * id and passes them to the private constructor. The only state is the set of final fields, fixed
 * at construction, so an instance stays tied to one view tree. A lookup that returns null ends
 * binding with a NullPointerException that names that id.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

public final class DialogTopicUserReportLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llBlockPublisher;

  @NonNull
  public final LinearLayout llComplaint;

  @NonNull
  public final LinearLayout llShield;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final View vShieldUser;

  private DialogTopicUserReportLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDown, @NonNull ImageView ivUp,
      @NonNull LinearLayout llBlockPublisher, @NonNull LinearLayout llComplaint,
      @NonNull LinearLayout llShield, @NonNull LinearLayout rlContent, @NonNull View vShieldUser) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.llBlockPublisher = llBlockPublisher;
    this.llComplaint = llComplaint;
    this.llShield = llShield;
    this.rlContent = rlContent;
    this.vShieldUser = vShieldUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopicUserReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopicUserReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from the parent without adding it; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_topic_user_report_layout, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopicUserReportLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names the
      // earliest one here, e.g. iv_down rather than iv_up.
      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = rootView.findViewById(id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ll_block_publisher;
      LinearLayout llBlockPublisher = rootView.findViewById(id);
      if (llBlockPublisher == null) {
        break missingId;
      }

      id = R.id.ll_complaint;
      LinearLayout llComplaint = rootView.findViewById(id);
      if (llComplaint == null) {
        break missingId;
      }

      id = R.id.ll_shield;
      LinearLayout llShield = rootView.findViewById(id);
      if (llShield == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // findViewById returns its generic type, so if the view with this id is not a LinearLayout
      // the implied cast throws ClassCastException here instead of breaking out.
      LinearLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.v_shield_user;
      View vShieldUser = rootView.findViewById(id);
      if (vShieldUser == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException even after every lookup has succeeded.
      return new DialogTopicUserReportLayoutBinding((RelativeLayout) rootView, ivDown, ivUp,
          llBlockPublisher, llComplaint, llShield, rlContent, vShieldUser);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
