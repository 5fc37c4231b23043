/*
 * Binds a dialog layout made of a LinearLayout root and one content text view, so callers reach
 * the text view through a typed field. With only one child to check, bind skips the labeled-block
 * pattern and throws directly if that child is missing.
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

public final class DialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvcontent;

  private DialogViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvcontent) {
    this.rootView = rootView;
    this.tvcontent = tvcontent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewBinding bind(@NonNull View rootView) {
    TextView tvcontent = ViewBindings.findChildViewById(rootView, R.id.tvcontent);
    // A missing tvcontent raises NullPointerException carrying its full resource name. A layout
    // lacking that id therefore fails at bind time rather than at first use.
    if (tvcontent == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.tvcontent)));
    }
    return new DialogViewBinding((LinearLayout) rootView, tvcontent);
  }
}
