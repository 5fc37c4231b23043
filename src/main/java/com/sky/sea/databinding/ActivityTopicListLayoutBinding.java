/*
 * Wraps the topic-list activity layout, whose root is a LinearLayout, exposing the flTopicList
 * frame, the srl view and the srvList list as final fields. Both inflate overloads inflate the
 * layout without attaching it and then call bind, which fills every field or throws, naming the
 * first absent ID.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.cashzine.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityTopicListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTopicList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SwipeRecyclerView srvList;

  private ActivityTopicListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTopicList, @NonNull SmartRefreshLayout srl,
      @NonNull SwipeRecyclerView srvList) {
    this.rootView = rootView;
    this.flTopicList = flTopicList;
    this.srl = srl;
    this.srvList = srvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and the root is added by hand below. That step
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_topic_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in field order; id keeps the value of whichever lookup broke out.
    missingId: {
      id = R.id.fl_topic_list;
      FrameLayout flTopicList = rootView.findViewById(id);
      if (flTopicList == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.srv_list;
      SwipeRecyclerView srvList = rootView.findViewById(id);
      if (srvList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityTopicListLayoutBinding((LinearLayout) rootView, flTopicList, srl, srvList);
    }
    // For example, if fl_topic_list and srl are found but srv_list is not, id still equals
    // R.id.srv_list here, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
