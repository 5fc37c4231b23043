/*
 * Wraps adapter_empty_view, a LinearLayout holding one ImageView and one TextView, and exposes
 * them as imageNetwork and textContent. The inflate overloads inflate the layout and pass it to
 * bind. bind returns the binding once both IDs are found and otherwise throws, naming the one that
 * was missing.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;

public final class AdapterEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageNetwork;

  @NonNull
  public final TextView textContent;

  private AdapterEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageNetwork,
      @NonNull TextView textContent) {
    this.rootView = rootView;
    this.imageNetwork = imageNetwork;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens by hand, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEmptyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // image_network is checked before text_content, so if both are absent the error names
    // image_network, and text_content is never looked up.
    missingId: {
      id = R.id.image_network;
      ImageView imageNetwork = rootView.findViewById(id);
      if (imageNetwork == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new AdapterEmptyViewBinding((LinearLayout) rootView, imageNetwork, textContent);
    }
    // id holds the ID of the lookup that broke out, turned here into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
