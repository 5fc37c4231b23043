/*
 * Binds the reader's top bar layout, a RelativeLayout root holding six ImageViews, a TextView and
 * a plain View. inflate builds the tree and optionally attaches it to a parent, and bind looks up
 * the eight children in a fixed order. The holder is built only when all eight are present;
 * otherwise bind throws a NullPointerException naming the first missing resource. Unlike the
 * LinearLayout-rooted bindings, getRoot here returns a RelativeLayout, and bind casts to that
 * type.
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

public final class ReaderTopBarLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind fails with ClassCastException if it is given a view of
   * another type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommentSwitch;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivRightReadTitle;

  @NonNull
  public final ImageView ivfavorites;

  @NonNull
  public final ImageView ivshare;

  @NonNull
  public final ImageView ivshareNew;

  @NonNull
  public final TextView tvDiLeft;

  /**
   * Declared as a plain View, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View vBarLine;

  /**
   * Private; instances come only from bind, after every child has been found.
   */
  private ReaderTopBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCommentSwitch, @NonNull ImageView ivDownload,
      @NonNull ImageView ivRightReadTitle, @NonNull ImageView ivfavorites,
      @NonNull ImageView ivshare, @NonNull ImageView ivshareNew, @NonNull TextView tvDiLeft,
      @NonNull View vBarLine) {
    this.rootView = rootView;
    this.ivCommentSwitch = ivCommentSwitch;
    this.ivDownload = ivDownload;
    this.ivRightReadTitle = ivRightReadTitle;
    this.ivfavorites = ivfavorites;
    this.ivshare = ivshare;
    this.ivshareNew = ivshareNew;
    this.tvDiLeft = tvDiLeft;
    this.vBarLine = vBarLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the layout root; it is added to parent below
    // only when asked.
    View root = inflater.inflate(R.layout.reader_top_bar_layout, parent, false);
    // A null parent with attachToParent set to true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing child. For example, if ivshare_new is absent,
   * ivCommentSwitch through ivshare are found and id equals R.id.ivshare_new when the block is
   * left.
   */
  @NonNull
  public static ReaderTopBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the return to the shared error path.
    missingId: {
      id = R.id.iv_comment_switch;
      // Searches only beneath rootView, not rootView itself.
      ImageView ivCommentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentSwitch == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_right_read_title;
      ImageView ivRightReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivRightReadTitle == null) {
        break missingId;
      }

      id = R.id.ivfavorites;
      ImageView ivfavorites = ViewBindings.findChildViewById(rootView, id);
      if (ivfavorites == null) {
        break missingId;
      }

      id = R.id.ivshare;
      ImageView ivshare = ViewBindings.findChildViewById(rootView, id);
      if (ivshare == null) {
        break missingId;
      }

      id = R.id.ivshare_new;
      ImageView ivshareNew = ViewBindings.findChildViewById(rootView, id);
      if (ivshareNew == null) {
        break missingId;
      }

      id = R.id.tvDiLeft;
      TextView tvDiLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDiLeft == null) {
        break missingId;
      }

      id = R.id.v_bar_line;
      View vBarLine = ViewBindings.findChildViewById(rootView, id);
      if (vBarLine == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all eight lookups succeed.
      return new ReaderTopBarLayoutBinding((RelativeLayout) rootView, ivCommentSwitch, ivDownload,
          ivRightReadTitle, ivfavorites, ivshare, ivshareNew, tvDiLeft, vBarLine);
    }
    // Resolves the failed numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
