/*
 * Wraps the fragment_novel_his_listt_layout layout, whose root is a LinearLayout, and exposes its
 * frame container, GuideBookHistoryView, SmartRefreshLayout and SwipeRecyclerView as final fields.
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated root to bind. Both paths end in bind, which resolves every child by id before the
 * private constructor runs, so a binding never exists with a null field.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.GuideBookHistoryView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentNovelHisListtLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNovelList;

  @NonNull
  public final GuideBookHistoryView gtvBookHistoryGuide;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SwipeRecyclerView srvNovelList;

  /**
   * Private, so instances come only from bind, after each view has been checked to be non-null.
   */
  private FragmentNovelHisListtLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNovelList, @NonNull GuideBookHistoryView gtvBookHistoryGuide,
      @NonNull SmartRefreshLayout srl, @NonNull SwipeRecyclerView srvNovelList) {
    this.rootView = rootView;
    this.flNovelList = flNovelList;
    this.gtvBookHistoryGuide = gtvBookHistoryGuide;
    this.srl = srl;
    this.srvNovelList = srvNovelList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNovelHisListtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNovelHisListtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_novel_his_listt_layout, parent, false);
    // Inflation passes attach false, so parent only supplies layout params; the view is added here
    // instead, and a null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNovelHisListtLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, and a null result leaves the block at
    // once, so later views are not searched. For example, if srl is missing, id is R.id.srl when
    // the throw below runs, and srv_novel_list is never looked up.
    missingId: {
      id = R.id.fl_novel_list;
      FrameLayout flNovelList = ViewBindings.findChildViewById(rootView, id);
      if (flNovelList == null) {
        break missingId;
      }

      id = R.id.gtv_book_history_guide;
      GuideBookHistoryView gtvBookHistoryGuide = ViewBindings.findChildViewById(rootView, id);
      if (gtvBookHistoryGuide == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.srv_novel_list;
      SwipeRecyclerView srvNovelList = ViewBindings.findChildViewById(rootView, id);
      if (srvNovelList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException, even after all lookups have succeeded.
      return new FragmentNovelHisListtLayoutBinding((LinearLayout) rootView, flNovelList,
          gtvBookHistoryGuide, srl, srvNovelList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
