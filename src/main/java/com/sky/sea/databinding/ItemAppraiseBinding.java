/*
 * Binds item_appraise, a LinearLayout root with an avatar, a praise text and two further text
 * views. inflate builds the tree and passes its root to bind. bind searches the children in order,
 * exposes the root both through getRoot and as the root field, and throws NullPointerException
 * naming the first child that is absent.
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

import com.valdevik.supertextview.CircleImageView;
import com.sky.sea.cashzine.R;

/**
 * View Binding 类：绑定 item_appraise.xml
 */
public final class ItemAppraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civCommentPic;

  @NonNull
  public final TextView rbPraise;

  /**
   * Same object as rootView, filled in bind from the root itself rather than by a search.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUsrename;

  private ItemAppraiseBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civCommentPic, @NonNull TextView rbPraise,
      @NonNull LinearLayout root, @NonNull TextView tvContent, @NonNull TextView tvUsrename) {
    this.rootView = rootView;
    this.civCommentPic = civCommentPic;
    this.rbPraise = rbPraise;
    this.root = root;
    this.tvContent = tvContent;
    this.tvUsrename = tvUsrename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root; attaching, if requested, follows,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppraiseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.civ_comment_pic;
      CircleImageView civCommentPic = rootView.findViewById(id);
      if (civCommentPic == null) {
        break missingId;
      }

      id = R.id.rb_praise;
      TextView rbPraise = rootView.findViewById(id);
      if (rbPraise == null) {
        break missingId;
      }

      // Taken from the root without a search, so this step cannot fail. It sits between the
      // lookups, and a later null from tv_content or tv_usrename still leaves the block with that
      // id set.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_usrename;
      TextView tvUsrename = rootView.findViewById(id);
      if (tvUsrename == null) {
        break missingId;
      }

      return new ItemAppraiseBinding((LinearLayout) rootView, civCommentPic, rbPraise, root,
          tvContent, tvUsrename);
    }
    // Only civ_comment_pic, rb_praise, tv_content or tv_usrename can be named here, whichever is
    // first missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
