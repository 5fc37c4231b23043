/*
 * Binds the about-app row from item_home_my_aboutapp, a LinearLayout root with a single TextView.
 * inflate builds the tree and calls bind, which looks up that one text view and returns the
 * binding, or throws naming tv_about_this_app if the layout does not contain it.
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

public final class ItemHomeMyAboutappBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAboutThisApp;

  private ItemHomeMyAboutappBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAboutThisApp) {
    this.rootView = rootView;
    this.tvAboutThisApp = tvAboutThisApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMyAboutappBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes get no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMyAboutappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.item_home_my_aboutapp, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMyAboutappBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // With one lookup, any break here means tv_about_this_app was not found.
    missingId: {
      id = R.id.tv_about_this_app;
      TextView tvAboutThisApp = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutThisApp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemHomeMyAboutappBinding((LinearLayout) rootView, tvAboutThisApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
