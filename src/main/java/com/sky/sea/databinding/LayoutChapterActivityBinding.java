/*
 * Binds layout_chapter_activity, a LinearLayout root with a plain View, a RecyclerView, a
 * LinearLayout and a TextView, exposing each as a final field. inflate creates the tree detached,
 * attaches it to the parent on request and calls bind. bind finds the four children in turn and
 * throws a NullPointerException naming the first missing id.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class LayoutChapterActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RecyclerView listChaper;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvbookname;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private LayoutChapterActivityBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull RecyclerView listChaper, @NonNull LinearLayout llBack, @NonNull TextView tvbookname) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.listChaper = listChaper;
    this.llBack = llBack;
    this.tvbookname = tvbookname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChapterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChapterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root, which bind casts; parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_chapter_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChapterActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the error after the block names the view that failed; if
      // bottom_line and listChaper are found but ll_back is not, the message names ll_back.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.listChaper;
      RecyclerView listChaper = ViewBindings.findChildViewById(rootView, id);
      if (listChaper == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tvbookname;
      TextView tvbookname = ViewBindings.findChildViewById(rootView, id);
      if (tvbookname == null) {
        break missingId;
      }

      return new LayoutChapterActivityBinding((LinearLayout) rootView, bottomLine, listChaper,
          llBack, tvbookname);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
