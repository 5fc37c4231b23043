/*
 * Gives typed access to the views of one layout whose root is a RelativeLayout, including an
 * included title bar that is exposed through its own binding class. inflate builds the tree
 * without attaching it, adds it to the parent only when asked and passes it to bind. bind looks up
 * the children in a fixed order and throws a NullPointerException naming the first id not found,
 * so no partial instance is ever returned.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sky.sea.cashzine.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityOffertaskLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UicompTitleBarWhiteBgBinding icTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityOffertaskLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull UicompTitleBarWhiteBgBinding icTitle, @NonNull MagicIndicator magicIndicator,
      @NonNull View vLine, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.icTitle = icTitle;
    this.magicIndicator = magicIndicator;
    this.vLine = vLine;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffertaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffertaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is not attached during inflation so that the returned View is the layout root;
    // attachToParent true therefore needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_offertask_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffertaskLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one, starting
      // with the title bar, is reported.
      id = R.id.ic_title;
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }
      // The raw title view is wrapped by its own binding, and icTitle stores that binding rather
      // than the view itself.
      UicompTitleBarWhiteBgBinding binding_icTitle = UicompTitleBarWhiteBgBinding.bind(icTitle);

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise ClassCastException is thrown.
      return new ActivityOffertaskLayoutBinding((RelativeLayout) rootView, binding_icTitle,
          magicIndicator, vLine, viewpager);
    }
    // The failing id is turned into its resource name so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
