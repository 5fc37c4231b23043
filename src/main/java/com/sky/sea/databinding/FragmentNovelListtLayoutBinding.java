/*
 * Gives typed access to the fragment_novel_listt_layout views: a frame container, a
 * GuideBookHistoryView, a SmartRefreshLayout and a SwipeRecyclerView under a LinearLayout root.
 * Inflation and binding are separate steps: inflate turns the layout resource into views, and bind
 * then finds the four children by id and builds a binding with final fields. A layout missing any
 * of those ids cannot be bound; bind throws instead of returning a partial binding.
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

public final class FragmentNovelListtLayoutBinding implements ViewBinding {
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

  private FragmentNovelListtLayoutBinding(@NonNull LinearLayout rootView,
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
  public static FragmentNovelListtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the caller must add getRoot() to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNovelListtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to that parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_novel_listt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNovelListtLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are looked up in a fixed order (fl_novel_list, gtv_book_history_guide, srl,
    // srv_novel_list), and the first one that comes back null decides which id the error reports.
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

      return new FragmentNovelListtLayoutBinding((LinearLayout) rootView, flNovelList,
          gtvBookHistoryGuide, srl, srvNovelList);
    }
    // getResourceName turns the numeric id into its resource name, so the message carries a
    // readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
