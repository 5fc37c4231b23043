/*
 * Binds the item_task_info_layout views: the RelativeLayout root, exposed both by getRoot and as
 * rlTopicPkContent, and three text views found by id. Callers use inflate to create and bind in
 * one step, or call bind on a root created elsewhere. A missing text view aborts binding with a
 * NullPointerException that carries its resource name.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ItemTaskInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTopicPkContent;

  @NonNull
  public final TextView tvTaskInfoIntro;

  @NonNull
  public final TextView tvTaskInfoRight;

  @NonNull
  public final TextView tvTaskInfoTitle;

  private ItemTaskInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTopicPkContent, @NonNull TextView tvTaskInfoIntro,
      @NonNull TextView tvTaskInfoRight, @NonNull TextView tvTaskInfoTitle) {
    this.rootView = rootView;
    this.rlTopicPkContent = rlTopicPkContent;
    this.tvTaskInfoIntro = tvTaskInfoIntro;
    this.tvTaskInfoRight = tvTaskInfoRight;
    this.tvTaskInfoTitle = tvTaskInfoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below is the only attach step, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskInfoLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Taken from the root before any id is set; this line cannot break out, so a lookup always
      // assigns id before the block can exit to the throw.
      RelativeLayout rlTopicPkContent = (RelativeLayout) rootView;

      id = R.id.tv_task_info_intro;
      TextView tvTaskInfoIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskInfoIntro == null) {
        break missingId;
      }

      id = R.id.tv_task_info_right;
      TextView tvTaskInfoRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskInfoRight == null) {
        break missingId;
      }

      // Last check; when it passes, all three text views are non-null and the constructor below is
      // reached.
      id = R.id.tv_task_info_title;
      TextView tvTaskInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskInfoTitle == null) {
        break missingId;
      }

      return new ItemTaskInfoLayoutBinding((RelativeLayout) rootView, rlTopicPkContent,
          tvTaskInfoIntro, tvTaskInfoRight, tvTaskInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
