/*
 * Wraps add_article_layout, a LinearLayout root whose ten required children include a RichEditor,
 * an EditTextWithScrollView, a NoScrollGridView, a SwitchView and several text views, each held in
 * one final field. The inflate overloads inflate the layout detached, attach it by hand when asked
 * and pass the root to bind; bind can also be called on a view inflated elsewhere. bind resolves
 * the IDs in field order and throws on the first absent one, so a caller holding a binding can use
 * every field without null checks.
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

import ch.ielse.view.SwitchView;

import cn.qzb.richeditor.RichEditor;

import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.EditTextWithScrollView;
import com.sky.sea.util.view.NoScrollGridView;

/**
 * The constructor is private, so every instance comes from bind with all ten child fields set.
 */
public final class AddArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichEditor editor;

  @NonNull
  public final EditTextWithScrollView etTitle;

  @NonNull
  public final NoScrollGridView gridView;

  @NonNull
  public final ImageView ivAddArticlePicture;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llTakePhoto;

  @NonNull
  public final SwitchView switchviewSee;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvTitleCount;

  /**
   * Only stores arguments that bind has already found and checked.
   */
  private AddArticleLayoutBinding(@NonNull LinearLayout rootView, @NonNull RichEditor editor,
      @NonNull EditTextWithScrollView etTitle, @NonNull NoScrollGridView gridView,
      @NonNull ImageView ivAddArticlePicture, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llTakePhoto, @NonNull SwitchView switchviewSee,
      @NonNull TextView tvCount, @NonNull TextView tvImageCount, @NonNull TextView tvTitleCount) {
    this.rootView = rootView;
    this.editor = editor;
    this.etTitle = etTitle;
    this.gridView = gridView;
    this.ivAddArticlePicture = ivAddArticlePicture;
    this.llEdit = llEdit;
    this.llTakePhoto = llTakePhoto;
    this.switchviewSee = switchviewSee;
    this.tvCount = tvCount;
    this.tvImageCount = tvImageCount;
    this.tvTitleCount = tvTitleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_* attributes are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root; the parent, if any, only shapes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.add_article_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddArticleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten lookups run in field order and stop at the first failure. A missing editor is
    // reported even if other views are also absent, while a missing tv_title_count is only found
    // after the other nine succeed.
    missingId: {
      id = R.id.editor;
      // The view under this ID must be a RichEditor. A view of another class makes the assignment
      // throw ClassCastException rather than the NullPointerException below.
      RichEditor editor = rootView.findViewById(id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditTextWithScrollView etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.gridView;
      NoScrollGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_add_article_picture;
      ImageView ivAddArticlePicture = rootView.findViewById(id);
      if (ivAddArticlePicture == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_take_photo;
      LinearLayout llTakePhoto = rootView.findViewById(id);
      if (llTakePhoto == null) {
        break missingId;
      }

      id = R.id.switchview_see;
      SwitchView switchviewSee = rootView.findViewById(id);
      if (switchviewSee == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = rootView.findViewById(id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tv_title_count;
      TextView tvTitleCount = rootView.findViewById(id);
      if (tvTitleCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a hierarchy with a different root type throws
      // ClassCastException here.
      return new AddArticleLayoutBinding((LinearLayout) rootView, editor, etTitle, gridView,
          ivAddArticlePicture, llEdit, llTakePhoto, switchviewSee, tvCount, tvImageCount,
          tvTitleCount);
    }
    // The label and this String share the name missingId, but labels and variables live in
    // separate namespaces in Java, so they do not clash. The String holds the resource name of the
    // ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
