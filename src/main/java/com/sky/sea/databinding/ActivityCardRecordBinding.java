/*
 * Typed view holder for the activity_card_record layout: inflate builds the view tree from that
 * layout and hands the root to bind, which resolves the bottom line, the MagicIndicator and the
 * ViewPager by id and stores them in final fields. The root must be a LinearLayout and every
 * listed child must exist, otherwise bind throws instead of returning a partial binding.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sky.sea.cashzine.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCardRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager vpComment;

  private ActivityCardRecordBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager vpComment) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.magicIndicator = magicIndicator;
    this.vpComment = vpComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets its layout params; attaching happens separately
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_card_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id first, so breaking out of this block leaves id naming the first
    // missing view, checked in field order.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.vp_comment;
      ViewPager vpComment = ViewBindings.findChildViewById(rootView, id);
      if (vpComment == null) {
        break missingId;
      }

      return new ActivityCardRecordBinding((LinearLayout) rootView, bottomLine, magicIndicator,
          vpComment);
    }
    // Turns the numeric id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
