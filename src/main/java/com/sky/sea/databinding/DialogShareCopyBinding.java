/*
 * Binds the dialog_share_copy layout to seven typed view fields. Six of them are found by id under
 * the root. rlContainer is not looked up: it is the root itself, cast to RelativeLayout. inflate
 * creates the tree and passes it to bind. bind checks the views in order and either returns the
 * filled holder or throws, naming the first id it could not find.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class DialogShareCopyBinding implements ViewBinding {
  /**
   * getRoot returns this field, the same object as rlContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ivCheckbox;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvCheckbox;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private DialogShareCopyBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ivCheckbox,
      @NonNull LinearLayout llCheckbox, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvCheckbox, @NonNull TextView tvOk, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.llCheckbox = llCheckbox;
    this.rlContainer = rlContainer;
    this.tvCheckbox = tvCheckbox;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; use the three-argument form when the root's layout
    // params should come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always gets the layout root, even when
    // attachToParent is true. In that case addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCopyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id. A break then leaves id at the failed view, which the
    // message after the block reports. Views later in the order are not checked once one is
    // missing.
    missingId: {
      id = R.id.iv_checkbox;
      CheckBox ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      // rlContainer is the root view itself, so it has no lookup and id is left unchanged. The
      // cast runs before tv_checkbox is looked up, so a root of another type fails here with
      // ClassCastException before the later ids are checked.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_checkbox;
      TextView tvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Both rootView and rlContainer receive the same RelativeLayout instance.
      return new DialogShareCopyBinding((RelativeLayout) rootView, ivCheckbox, llCheckbox,
          rlContainer, tvCheckbox, tvOk, tvTitle, tvType);
    }
    // For example, a missing tv_ok gives "Missing required view with ID: " followed by the full
    // package:id/tv_ok name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
