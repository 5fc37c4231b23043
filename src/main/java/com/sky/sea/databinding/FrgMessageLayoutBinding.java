/*
 * Binds the three views of the frg_message_layout layout, a FrameLayout, a SmartRefreshLayout and
 * a SwipeRecyclerView, under a LinearLayout root. The inflate overloads inflate the layout and
 * call bind. bind resolves each ID in turn and builds the binding only if all three are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FrgMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMessageList;

  @NonNull
  public final SmartRefreshLayout srlMessageList;

  @NonNull
  public final SwipeRecyclerView srvMessageList;

  private FrgMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMessageList, @NonNull SmartRefreshLayout srlMessageList,
      @NonNull SwipeRecyclerView srvMessageList) {
    this.rootView = rootView;
    this.flMessageList = flMessageList;
    this.srlMessageList = srlMessageList;
    this.srvMessageList = srvMessageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.frg_message_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMessageLayoutBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // A null lookup jumps past the return to the throw below. Example: with fl_message_list
    // present but srl_message_list absent, the message names srl_message_list and srv_message_list
    // is not looked up.
    missingId: {
      id = R.id.fl_message_list;
      FrameLayout flMessageList = ViewBindings.findChildViewById(rootView, id);
      if (flMessageList == null) {
        break missingId;
      }

      id = R.id.srl_message_list;
      SmartRefreshLayout srlMessageList = ViewBindings.findChildViewById(rootView, id);
      if (srlMessageList == null) {
        break missingId;
      }

      id = R.id.srv_message_list;
      SwipeRecyclerView srvMessageList = ViewBindings.findChildViewById(rootView, id);
      if (srvMessageList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even when all
      // three IDs were found.
      return new FrgMessageLayoutBinding((LinearLayout) rootView, flMessageList, srlMessageList,
          srvMessageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
