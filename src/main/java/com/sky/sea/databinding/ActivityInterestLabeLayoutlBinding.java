/*
 * Binds the activity_interest_labe_layoutl layout to five typed fields: a frame, a bottom
 * LinearLayout, a refresh layout, a recycler view and a text view. Callers inflate through either
 * inflate overload or hand an existing root to bind. bind resolves every field before the
 * constructor runs, so an instance never holds a null view. The root is exposed as a LinearLayout
 * through getRoot.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityInterestLabeLayoutlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flArticleList;

  @NonNull
  public final LinearLayout llLabelBottom;

  @NonNull
  public final SwipeRefreshLayout srlList;

  @NonNull
  public final SwipeRecyclerView srvList;

  @NonNull
  public final TextView tvFinshed;

  private ActivityInterestLabeLayoutlBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flArticleList, @NonNull LinearLayout llLabelBottom,
      @NonNull SwipeRefreshLayout srlList, @NonNull SwipeRecyclerView srvList,
      @NonNull TextView tvFinshed) {
    this.rootView = rootView;
    this.flArticleList = flArticleList;
    this.llLabelBottom = llLabelBottom;
    this.srlList = srlList;
    this.srvList = srvList;
    this.tvFinshed = tvFinshed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestLabeLayoutlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestLabeLayoutlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take that parent's layout
    // params while the caller decides whether it is added. With attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_interest_labe_layoutl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestLabeLayoutlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order: fl_article_list, ll_label_bottom, srl_list, srv_list,
    // tv_finshed. The first null ends the block, so if both srl_list and tv_finshed are absent,
    // the exception names srl_list.
    missingId: {
      id = R.id.fl_article_list;
      FrameLayout flArticleList = rootView.findViewById(id);
      if (flArticleList == null) {
        break missingId;
      }

      id = R.id.ll_label_bottom;
      LinearLayout llLabelBottom = rootView.findViewById(id);
      if (llLabelBottom == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SwipeRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.srv_list;
      SwipeRecyclerView srvList = rootView.findViewById(id);
      if (srvList == null) {
        break missingId;
      }

      id = R.id.tv_finshed;
      TextView tvFinshed = rootView.findViewById(id);
      if (tvFinshed == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException, even after every lookup has succeeded.
      return new ActivityInterestLabeLayoutlBinding((LinearLayout) rootView, flArticleList,
          llLabelBottom, srlList, srvList, tvFinshed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
