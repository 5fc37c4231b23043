/*
 * Binds home_my_column_layout, a LinearLayout root holding one RecyclerView. inflate produces the
 * tree and passes its root to bind, which finds the RecyclerView by id and returns the binding.
 * The list's adapter and contents are not set here.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

/**
 * View Binding 类：绑定 home_my_column_layout.xml
 */
public final class HomeMyColumnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeMyColumnRecycler;

  private HomeMyColumnLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeMyColumnRecycler) {
    this.rootView = rootView;
    this.homeMyColumnRecycler = homeMyColumnRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMyColumnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not applied, as no parent exists to
    // generate layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMyColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps inflate's result as the layout root; a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.home_my_column_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMyColumnLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The block holds a single lookup, so the only id that can ever be reported is
    // home_my_column_recycler.
    missingId: {
      id = R.id.home_my_column_recycler;
      RecyclerView homeMyColumnRecycler = rootView.findViewById(id);
      if (homeMyColumnRecycler == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a root that is not a LinearLayout raises
      // ClassCastException rather than the missing-view error.
      return new HomeMyColumnLayoutBinding((LinearLayout) rootView, homeMyColumnRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
