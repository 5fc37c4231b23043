/*
 * Wraps the item_chat_title layout, whose LinearLayout root contains two nested LinearLayouts and
 * two TextViews, in an object exposing those views as final fields. inflate produces the root view
 * and hands it to bind. bind resolves the four children by id in declaration order and builds the
 * binding, or throws if any is absent.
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

import com.sky.sea.cashzine.R;

public final class ItemChatTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final LinearLayout llTopChatTitle;

  @NonNull
  public final TextView tvChatTitle;

  @NonNull
  public final TextView tvTitleTip;

  private ItemChatTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdView,
      @NonNull LinearLayout llTopChatTitle, @NonNull TextView tvChatTitle,
      @NonNull TextView tvTitleTip) {
    this.rootView = rootView;
    this.llAdView = llAdView;
    this.llTopChatTitle = llTopChatTitle;
    this.tvChatTitle = tvChatTitle;
    this.tvTitleTip = tvTitleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_ attributes have no parent to build
    // params from, and the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_title, parent, false);
    // addView runs after inflation rather than through inflate's attach flag, which keeps root as
    // the inflated layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves the labeled block with id set to the view just looked up. A successful pass
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.ll_ad_view;
      LinearLayout llAdView = rootView.findViewById(id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.ll_top_chat_title;
      LinearLayout llTopChatTitle = rootView.findViewById(id);
      if (llTopChatTitle == null) {
        break missingId;
      }

      id = R.id.tv_chat_title;
      TextView tvChatTitle = rootView.findViewById(id);
      if (tvChatTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = rootView.findViewById(id);
      if (tvTitleTip == null) {
        break missingId;
      }

      return new ItemChatTitleBinding((LinearLayout) rootView, llAdView, llTopChatTitle,
          tvChatTitle, tvTitleTip);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/tv_title_tip
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
