/*
 * Binds the layout_topic_headview tree, holding a divider view, a vote container, a
 * NoScrollRecyclerView and a count TextView as typed fields, plus the root under a second name.
 * inflate delegates to bind. bind looks the children up in order and throws an exception naming
 * the first ID it does not find.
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
import com.sky.sea.util.view.NoScrollRecyclerView;

public final class LayoutTopicHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llytVote;

  /**
   * Same object as the root: bind casts rootView into this field instead of finding it by ID.
   */
  @NonNull
  public final LinearLayout rootPk;

  @NonNull
  public final NoScrollRecyclerView rv;

  @NonNull
  public final TextView tvMenCount;

  private LayoutTopicHeadviewBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout llytVote, @NonNull LinearLayout rootPk,
      @NonNull NoScrollRecyclerView rv, @NonNull TextView tvMenCount) {
    this.rootView = rootView;
    this.line = line;
    this.llytVote = llytVote;
    this.rootPk = rootPk;
    this.rv = rv;
    this.tvMenCount = tvMenCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_topic_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicHeadviewBinding bind(@NonNull View rootView) {
    int id;
    // Each null breaks out with id still on the failing ID, so later IDs go unchecked.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llyt_vote;
      LinearLayout llytVote = rootView.findViewById(id);
      if (llytVote == null) {
        break missingId;
      }

      // Cast without a null check; a root that is not a LinearLayout throws ClassCastException
      // here, after line and llyt_vote were already found.
      LinearLayout rootPk = (LinearLayout) rootView;

      id = R.id.rv;
      NoScrollRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvMenCount;
      TextView tvMenCount = rootView.findViewById(id);
      if (tvMenCount == null) {
        break missingId;
      }

      return new LayoutTopicHeadviewBinding((LinearLayout) rootView, line, llytVote, rootPk, rv,
          tvMenCount);
    }
    // Turns the last attempted ID into its resource name; e.g. a missing rv yields a message
    // naming rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
