/*
 * Gives typed access to the dialog_import_books_local_layout tree: a RelativeLayout root holding
 * seven required children, among them the nested RelativeLayouts rl_home and rl_readtool, two
 * TextViews and a triangle image. inflate builds the tree, and bind resolves every child by id
 * before constructing the object. The constructor is private and is called only from bind, so no
 * instance has a null field.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class DialogImportBooksLocalLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopTriangle;

  /**
   * main_base_layout is found by searching below rootView, so it is a child RelativeLayout
   * distinct from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainBaseLayout;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlReadtool;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvImpot;

  /**
   * Declared as View, so the lookup accepts whatever class the layout uses for v_line.
   */
  @NonNull
  public final View vLine;

  private DialogImportBooksLocalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTopTriangle, @NonNull RelativeLayout mainBaseLayout,
      @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlReadtool, @NonNull TextView tvHome,
      @NonNull TextView tvImpot, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivTopTriangle = ivTopTriangle;
    this.mainBaseLayout = mainBaseLayout;
    this.rlHome = rlHome;
    this.rlReadtool = rlReadtool;
    this.tvHome = tvHome;
    this.tvImpot = tvImpot;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportBooksLocalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportBooksLocalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while attachToRoot is false lets the root pick up layout params
    // suited to parent's type without being added; adding happens only in the following if.
    View root = inflater.inflate(R.layout.dialog_import_books_local_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImportBooksLocalLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step reassigns id before searching. For example, if only tv_impot is absent, the
      // first five lookups succeed, id is left at R.id.tv_impot, and the exception names that id.
      id = R.id.iv_top_triangle;
      ImageView ivTopTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTriangle == null) {
        break missingId;
      }

      id = R.id.main_base_layout;
      RelativeLayout mainBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainBaseLayout == null) {
        break missingId;
      }

      id = R.id.rl_home;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rl_readtool;
      RelativeLayout rlReadtool = ViewBindings.findChildViewById(rootView, id);
      if (rlReadtool == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_impot;
      TextView tvImpot = ViewBindings.findChildViewById(rootView, id);
      if (tvImpot == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogImportBooksLocalLayoutBinding((RelativeLayout) rootView, ivTopTriangle,
          mainBaseLayout, rlHome, rlReadtool, tvHome, tvImpot, vLine);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
