/*
 * Binds the email_validation_fragment_layout tree and holds its LinearLayout root and six
 * TextViews as final fields. inflate builds the tree and hands it to bind. bind looks up the six
 * views in a fixed order and calls the private constructor only when all are found; otherwise it
 * throws with the name of the first missing id.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class EmailValidationFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvEmailSendCompleted;

  @NonNull
  public final TextView tvEmailTip;

  @NonNull
  public final TextView tvEmailTopTitle;

  @NonNull
  public final TextView tvNotReceiveEmail;

  @NonNull
  public final TextView tvOpenGmail;

  /**
   * Only bind calls this, after every lookup has succeeded, so all six fields are non-null from
   * construction on.
   */
  private EmailValidationFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEmailAddress, @NonNull TextView tvEmailSendCompleted,
      @NonNull TextView tvEmailTip, @NonNull TextView tvEmailTopTitle,
      @NonNull TextView tvNotReceiveEmail, @NonNull TextView tvOpenGmail) {
    this.rootView = rootView;
    this.tvEmailAddress = tvEmailAddress;
    this.tvEmailSendCompleted = tvEmailSendCompleted;
    this.tvEmailTip = tvEmailTip;
    this.tvEmailTopTitle = tvEmailTopTitle;
    this.tvNotReceiveEmail = tvNotReceiveEmail;
    this.tvOpenGmail = tvOpenGmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailValidationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated with attachToParent false and added by hand afterwards; passing true with
   * a null parent throws NullPointerException at parent.addView.
   */
  @NonNull
  public static EmailValidationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.email_validation_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to LinearLayout only at the return, after all lookups. A root of another type
   * therefore fails with ClassCastException only when every child is present.
   */
  @NonNull
  public static EmailValidationFragmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the failing view; with
      // tv_email_tip absent, the first two lookups pass and the exception names tv_email_tip.
      id = R.id.tv_email_address;
      TextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_email_send_completed;
      TextView tvEmailSendCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSendCompleted == null) {
        break missingId;
      }

      id = R.id.tv_email_tip;
      TextView tvEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTip == null) {
        break missingId;
      }

      id = R.id.tv_email_top_title;
      TextView tvEmailTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_not_receive_email;
      TextView tvNotReceiveEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvNotReceiveEmail == null) {
        break missingId;
      }

      id = R.id.tv_open_gmail;
      TextView tvOpenGmail = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenGmail == null) {
        break missingId;
      }

      return new EmailValidationFragmentLayoutBinding((LinearLayout) rootView, tvEmailAddress,
          tvEmailSendCompleted, tvEmailTip, tvEmailTopTitle, tvNotReceiveEmail, tvOpenGmail);
    }
    // Turns the int id into a readable resource name so the exception message identifies which
    // layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
