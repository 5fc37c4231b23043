/*
 * Wraps one inflated item_article_look_top_view layout. It holds a LinearLayout root and eight
 * descendant views, one of them a ShareView. inflate builds the views and passes the root to bind.
 * bind looks up all eight by id and throws a NullPointerException naming the first one it cannot
 * find. The private constructor then only stores the references.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;
import com.sky.sea.weight.ShareView;

public final class ItemArticleLookTopViewBinding implements ViewBinding {
  /**
   * This is what getRoot returns. Unlike the public fields, no lookup fills it, only the cast of
   * the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWebContent;

  @NonNull
  public final LinearLayout llAdViewCenter;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RelativeLayout rlAttileTopInfo;

  @NonNull
  public final ShareView shareView;

  @NonNull
  public final TextView tvArticleAuthname;

  @NonNull
  public final TextView tvArticleTime;

  @NonNull
  public final TextView tvArticleTitle;

  private ItemArticleLookTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flWebContent, @NonNull LinearLayout llAdViewCenter,
      @NonNull ProgressBar progressBar1, @NonNull RelativeLayout rlAttileTopInfo,
      @NonNull ShareView shareView, @NonNull TextView tvArticleAuthname,
      @NonNull TextView tvArticleTime, @NonNull TextView tvArticleTitle) {
    this.rootView = rootView;
    this.flWebContent = flWebContent;
    this.llAdViewCenter = llAdViewCenter;
    this.progressBar1 = progressBar1;
    this.rlAttileTopInfo = rlAttileTopInfo;
    this.shareView = shareView;
    this.tvArticleAuthname = tvArticleAuthname;
    this.tvArticleTime = tvArticleTime;
    this.tvArticleTitle = tvArticleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleLookTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleLookTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. A non-null parent only supplies layout params, and
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_article_look_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleLookTopViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the thrown exception.
    int id;
    missingId: {
      // None of the eight fields is the root itself, so each one comes from findViewById, which
      // searches the root and all of its descendants.
      id = R.id.fl_web_content;
      FrameLayout flWebContent = rootView.findViewById(id);
      if (flWebContent == null) {
        break missingId;
      }

      id = R.id.ll_ad_view_center;
      LinearLayout llAdViewCenter = rootView.findViewById(id);
      if (llAdViewCenter == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.rl_attile_top_info;
      RelativeLayout rlAttileTopInfo = rootView.findViewById(id);
      if (rlAttileTopInfo == null) {
        break missingId;
      }

      id = R.id.share_view;
      // findViewById is generic, so the result is cast to ShareView on assignment. A view with
      // this id but of another class throws ClassCastException rather than breaking out with a
      // missing-view error.
      ShareView shareView = rootView.findViewById(id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.tv_article_authname;
      TextView tvArticleAuthname = rootView.findViewById(id);
      if (tvArticleAuthname == null) {
        break missingId;
      }

      id = R.id.tv_article_time;
      TextView tvArticleTime = rootView.findViewById(id);
      if (tvArticleTime == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = rootView.findViewById(id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has passed. A missing view
      // is therefore reported before a wrong root type would be.
      return new ItemArticleLookTopViewBinding((LinearLayout) rootView, flWebContent,
          llAdViewCenter, progressBar1, rlAttileTopInfo, shareView, tvArticleAuthname,
          tvArticleTime, tvArticleTitle);
    }
    // Reached only through a break, with id still set to the failing lookup. For example, if the
    // first four views are found but share_view is not, the message names share_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
