/*
 * Binds dialog_captcha_article_layout, a LinearLayout root with a Captcha view and a TextView, to
 * typed fields. bind resolves captCha and then tv_captcha. It builds the holder when both are
 * found, and otherwise throws a NullPointerException with the absent id's resource name.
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

import com.luozm.captcha.Captcha;
import com.sky.sea.cashzine.R;

public final class DialogCaptchaArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Captcha captCha;

  @NonNull
  public final TextView tvCaptcha;

  private DialogCaptchaArticleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Captcha captCha, @NonNull TextView tvCaptcha) {
    this.rootView = rootView;
    this.captCha = captCha;
    this.tvCaptcha = tvCaptcha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaptchaArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptchaArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; parent only shapes its layout params, and the add below
    // happens only on request.
    View root = inflater.inflate(R.layout.dialog_captcha_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptchaArticleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up as Captcha, so a view with this id of another type makes the assignment throw
      // ClassCastException instead of reaching the missing-id path.
      id = R.id.captCha;
      Captcha captCha = rootView.findViewById(id);
      if (captCha == null) {
        break missingId;
      }

      id = R.id.tv_captcha;
      TextView tvCaptcha = rootView.findViewById(id);
      if (tvCaptcha == null) {
        break missingId;
      }

      return new DialogCaptchaArticleLayoutBinding((LinearLayout) rootView, captCha, tvCaptcha);
    }
    // Reached only by a break, with id still set to whichever of the two lookups returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
