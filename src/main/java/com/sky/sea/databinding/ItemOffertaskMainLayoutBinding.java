/*
 * Binds the item_offertask_main_layout resource, whose root is an ExposureLayout holding an image,
 * a name text and a tag text. inflate builds the tree and bind turns it into the holder after
 * finding the three children by ID.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;
import com.sky.sea.weight.expos.ExposureLayout;

public final class ItemOffertaskMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ExposureLayout rootView;

  /**
   * The same object as rootView, so the root is reachable both through getRoot and through this
   * public field.
   */
  @NonNull
  public final ExposureLayout esLayout;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Typed as AppCompatTextView, so the view at tv_task_tag must be that class or a subclass for
   * the lookup's assignment to succeed.
   */
  @NonNull
  public final AppCompatTextView tvTaskTag;

  private ItemOffertaskMainLayoutBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout esLayout, @NonNull ImageView ivTaskIcon,
      @NonNull TextView tvTaskName, @NonNull AppCompatTextView tvTaskTag) {
    this.rootView = rootView;
    this.esLayout = esLayout;
    this.ivTaskIcon = ivTaskIcon;
    this.tvTaskName = tvTaskName;
    this.tvTaskTag = tvTaskTag;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffertaskMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffertaskMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offertask_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffertaskMainLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not an ExposureLayout throws
      // ClassCastException ahead of any missing-view error. No ID is searched for this field.
      ExposureLayout esLayout = (ExposureLayout) rootView;

      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_tag;
      AppCompatTextView tvTaskTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTag == null) {
        break missingId;
      }

      return new ItemOffertaskMainLayoutBinding((ExposureLayout) rootView, esLayout, ivTaskIcon,
          tvTaskName, tvTaskTag);
    }
    // Reached only through a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
