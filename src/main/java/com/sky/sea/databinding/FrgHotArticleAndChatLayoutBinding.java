/*
 * Binds the frg_hot_article_and_chat_layout layout, whose root is a CoordinatorLayout holding an
 * app bar, a collapsing toolbar, a MagicIndicator and a ViewPager. The inflate overloads inflate
 * the resource and pass the root to bind. bind resolves eight views by id, stops at the first one
 * missing, and otherwise passes all of them to the private constructor. The final fields make each
 * instance a fixed map from ids to views.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sky.sea.cashzine.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FrgHotArticleAndChatLayoutBinding implements ViewBinding {
  /**
   * Root typed as CoordinatorLayout; bind casts the view it receives to this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBackdrop;

  @NonNull
  public final CollapsingToolbarLayout llCollapsing;

  /**
   * A MagicIndicator view; bind fails with ClassCastException if the view under magic_indicator is
   * of another class.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AppBarLayout mainappbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvHotTopTitle;

  @NonNull
  public final ViewPager viewpager;

  private FrgHotArticleAndChatLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivBackdrop, @NonNull CollapsingToolbarLayout llCollapsing,
      @NonNull MagicIndicator magicIndicator, @NonNull AppBarLayout mainappbar,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvHotTopTitle,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivBackdrop = ivBackdrop;
    this.llCollapsing = llCollapsing;
    this.magicIndicator = magicIndicator;
    this.mainappbar = mainappbar;
    this.title = title;
    this.toolbar = toolbar;
    this.tvHotTopTitle = tvHotTopTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgHotArticleAndChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgHotArticleAndChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to size the root; attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.frg_hot_article_and_chat_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgHotArticleAndChatLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id first, so after a break the throw below reports the view that was
      // absent.
      id = R.id.iv_backdrop;
      ImageView ivBackdrop = rootView.findViewById(id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.ll_collapsing;
      CollapsingToolbarLayout llCollapsing = rootView.findViewById(id);
      if (llCollapsing == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.mainappbar;
      AppBarLayout mainappbar = rootView.findViewById(id);
      if (mainappbar == null) {
        break missingId;
      }

      // Written with the full class name, but this is the same R class that is imported, so the id
      // comes from the same resources as the others.
      id = com.sky.sea.cashzine.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.sky.sea.cashzine.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Assigned to AppCompatTextView, so a plain TextView under this id throws ClassCastException
      // instead of breaking out.
      id = R.id.tv_hot_top_title;
      AppCompatTextView tvHotTopTitle = rootView.findViewById(id);
      if (tvHotTopTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // All eight views were found; the only remaining failure is a ClassCastException from
      // casting a root that is not a CoordinatorLayout.
      return new FrgHotArticleAndChatLayoutBinding((CoordinatorLayout) rootView, ivBackdrop,
          llCollapsing, magicIndicator, mainappbar, title, toolbar, tvHotTopTitle, viewpager);
    }
    // Example: if iv_backdrop exists but ll_collapsing does not, id holds the ll_collapsing value
    // and the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
