/*
 * Gives typed access to the two text views of the list item layout, through an inflate-then-bind
 * path: inflate builds the layout, and bind finds both children by id and throws, naming the first
 * one absent.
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

import com.sky.sea.cashzine.R;

public final class ItemArticleTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivSelcetLine;

  @NonNull
  public final TextView tvTpyename;

  private ItemArticleTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivSelcetLine, @NonNull TextView tvTpyename) {
    this.rootView = rootView;
    this.ivSelcetLine = ivSelcetLine;
    this.tvTpyename = tvTpyename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent to get layout params but attaches only through the explicit addView
    // below, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_article_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleTypeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv_selcet_line is found but tv_tpyename is missing, id still holds R.id.tv_tpyename at
    // the break, and that resource name goes into the message.
    missingId: {
      id = R.id.iv_selcet_line;
      TextView ivSelcetLine = rootView.findViewById(id);
      if (ivSelcetLine == null) {
        break missingId;
      }

      id = R.id.tv_tpyename;
      TextView tvTpyename = rootView.findViewById(id);
      if (tvTpyename == null) {
        break missingId;
      }

      // The root must be a LinearLayout; if it is not, this cast throws ClassCastException after
      // both lookups have succeeded.
      return new ItemArticleTypeListBinding((LinearLayout) rootView, ivSelcetLine, tvTpyename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
