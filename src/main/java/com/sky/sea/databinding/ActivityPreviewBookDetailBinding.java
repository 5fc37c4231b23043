/*
 * Wraps one inflated screen layout and holds a typed reference to each of its views, so callers
 * read fields instead of calling findViewById. Both inflate overloads inflate the layout resource
 * and then hand the root to bind. bind looks up each required child by its resource id and builds
 * the instance only when every lookup succeeds. If a lookup fails, it throws instead, naming the
 * absent id. Instances hold no mutable state: each field is set once in the private constructor
 * and never reassigned.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.InnerTagView;
import com.sky.sea.util.view.ResizableImageView;
import com.sky.sea.util.view.RoundImageView;
import com.sky.sea.util.view.expandText.ExpandTextView;
import com.xl.ratingbar.MyRatingBar;

/**
 * All fields are final and the only constructor is private, so an instance can only come from
 * bind, directly or through inflate.
 */
public final class ActivityPreviewBookDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it refers to the same object as rlDpContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null once an instance exists, because bind returns only after
   * every lookup has passed its null check.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ResizableImageView ivBg;

  @NonNull
  public final RoundImageView ivBookphoto;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTopMore;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llDpAddBookShelf;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llNovelmenu;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShuping;

  @NonNull
  public final LinearLayout llToShuping;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final LinearLayout llread;

  @NonNull
  public final InnerTagView outTagView;

  /**
   * Not a separate child view: bind sets it to the layout root itself, so it always equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rlDpContent;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvShuping;

  /**
   * Custom rating widget type; bind assigns the found view to this type, so the layout must
   * declare this exact class or a subclass.
   */
  @NonNull
  public final MyRatingBar starBar;

  @NonNull
  public final NestedScrollView svDpContent;

  @NonNull
  public final TextView tvBookauthor;

  @NonNull
  public final TextView tvBookname;

  @NonNull
  public final TextView tvBookstatus;

  @NonNull
  public final TextView tvBookwordsnum;

  @NonNull
  public final TextView tvCommentState;

  @NonNull
  public final ExpandTextView tvDescription;

  @NonNull
  public final TextView tvDpAddBookShelf;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointEmpty;

  @NonNull
  public final TextView tvPointFen;

  @NonNull
  public final TextView tvPointNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvShupingCounter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvnewchaper;

  private ActivityPreviewBookDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ResizableImageView ivBg, @NonNull RoundImageView ivBookphoto,
      @NonNull ImageView ivDownload, @NonNull ImageView ivShare, @NonNull ImageView ivTopMore,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llBottom, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llDpAddBookShelf, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llNovelmenu, @NonNull LinearLayout llPrice, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llShuping, @NonNull LinearLayout llToShuping,
      @NonNull RelativeLayout llTop, @NonNull LinearLayout llread, @NonNull InnerTagView outTagView,
      @NonNull RelativeLayout rlDpContent, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvShuping, @NonNull MyRatingBar starBar,
      @NonNull NestedScrollView svDpContent, @NonNull TextView tvBookauthor,
      @NonNull TextView tvBookname, @NonNull TextView tvBookstatus, @NonNull TextView tvBookwordsnum,
      @NonNull TextView tvCommentState, @NonNull ExpandTextView tvDescription,
      @NonNull TextView tvDpAddBookShelf, @NonNull TextView tvName, @NonNull TextView tvPoint,
      @NonNull TextView tvPointEmpty, @NonNull TextView tvPointFen, @NonNull TextView tvPointNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice2, @NonNull TextView tvRead,
      @NonNull TextView tvShupingCounter, @NonNull TextView tvTitle, @NonNull TextView tvnewchaper) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivBookphoto = ivBookphoto;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.ivTopMore = ivTopMore;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llDownload = llDownload;
    this.llDpAddBookShelf = llDpAddBookShelf;
    this.llMore = llMore;
    this.llNovelmenu = llNovelmenu;
    this.llPrice = llPrice;
    this.llShare = llShare;
    this.llShuping = llShuping;
    this.llToShuping = llToShuping;
    this.llTop = llTop;
    this.llread = llread;
    this.outTagView = outTagView;
    this.rlDpContent = rlDpContent;
    this.rlMore = rlMore;
    this.rlTitle = rlTitle;
    this.rvShuping = rvShuping;
    this.starBar = starBar;
    this.svDpContent = svDpContent;
    this.tvBookauthor = tvBookauthor;
    this.tvBookname = tvBookname;
    this.tvBookstatus = tvBookstatus;
    this.tvBookwordsnum = tvBookwordsnum;
    this.tvCommentState = tvCommentState;
    this.tvDescription = tvDescription;
    this.tvDpAddBookShelf = tvDpAddBookShelf;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvPointEmpty = tvPointEmpty;
    this.tvPointFen = tvPointFen;
    this.tvPointNumber = tvPointNumber;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvRead = tvRead;
    this.tvShupingCounter = tvShupingCounter;
    this.tvTitle = tvTitle;
    this.tvnewchaper = tvnewchaper;
  }

  /**
   * Narrows the View return type of the interface to RelativeLayout; this is the view to attach to
   * the screen or window.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into the
   * hierarchy itself.
   */
  @NonNull
  public static ActivityPreviewBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent instead of the layout root; attachment is done by hand below so that bind still
    // receives the root.
    View root = inflater.inflate(R.layout.activity_preview_book_detail, parent, false);
    // Passing true with a null parent fails here with a NullPointerException, as the parent is not
    // checked first.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as the exception thrown by bind, after the view may already
    // have been added to the parent.
    return bind(root);
  }

  /**
   * Fails fast on the first absent child, in the fixed order below, so later lookups are skipped
   * once one fails.
   */
  @NonNull
  public static ActivityPreviewBookDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the resource id whose lookup just failed.
    missingId: {
      // id is assigned before each lookup so that, on failure, the exception names exactly the
      // view that was not found.
      id = R.id.iv_back;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, which is why the root is handled separately below.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      // The generic lookup result is cast to the declared type on assignment, so a layout element
      // of an incompatible class fails here with a ClassCastException rather than reaching the
      // null check.
      ResizableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bookphoto;
      RoundImageView ivBookphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivBookphoto == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        // Example: if iv_share were absent, the four lookups before it succeed, this check breaks
        // out, and the message names the iv_share resource.
        break missingId;
      }

      id = R.id.iv_top_more;
      ImageView ivTopMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTopMore == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.llDpAddBookShelf;
      LinearLayout llDpAddBookShelf = ViewBindings.findChildViewById(rootView, id);
      if (llDpAddBookShelf == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_novelmenu;
      LinearLayout llNovelmenu = ViewBindings.findChildViewById(rootView, id);
      if (llNovelmenu == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_shuping;
      LinearLayout llShuping = ViewBindings.findChildViewById(rootView, id);
      if (llShuping == null) {
        break missingId;
      }

      id = R.id.ll_toShuping;
      LinearLayout llToShuping = ViewBindings.findChildViewById(rootView, id);
      if (llToShuping == null) {
        break missingId;
      }

      // Typed as RelativeLayout despite its prefix; changing that element's class in the layout to
      // something else would throw a ClassCastException at this assignment.
      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llread;
      LinearLayout llread = ViewBindings.findChildViewById(rootView, id);
      if (llread == null) {
        break missingId;
      }

      id = R.id.outTagView;
      InnerTagView outTagView = ViewBindings.findChildViewById(rootView, id);
      if (outTagView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it has no null check; a layout whose root is
      // not a RelativeLayout throws a ClassCastException here.
      RelativeLayout rlDpContent = (RelativeLayout) rootView;

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_shuping;
      // Only the RecyclerView instance is found here; no adapter or layout manager is set by this
      // class.
      RecyclerView rvShuping = ViewBindings.findChildViewById(rootView, id);
      if (rvShuping == null) {
        break missingId;
      }

      id = R.id.star_bar;
      MyRatingBar starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.svDpContent;
      NestedScrollView svDpContent = ViewBindings.findChildViewById(rootView, id);
      if (svDpContent == null) {
        break missingId;
      }

      id = R.id.tv_bookauthor;
      TextView tvBookauthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookauthor == null) {
        break missingId;
      }

      id = R.id.tv_bookname;
      TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
      if (tvBookname == null) {
        break missingId;
      }

      id = R.id.tv_bookstatus;
      TextView tvBookstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBookstatus == null) {
        break missingId;
      }

      id = R.id.tv_bookwordsnum;
      TextView tvBookwordsnum = ViewBindings.findChildViewById(rootView, id);
      if (tvBookwordsnum == null) {
        break missingId;
      }

      id = R.id.tv_comment_state;
      TextView tvCommentState = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentState == null) {
        break missingId;
      }

      id = R.id.tv_description;
      // Custom text view type; as with the other custom widgets, the layout must declare a
      // compatible class.
      ExpandTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDpAddBookShelf;
      TextView tvDpAddBookShelf = ViewBindings.findChildViewById(rootView, id);
      if (tvDpAddBookShelf == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_empty;
      TextView tvPointEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPointEmpty == null) {
        break missingId;
      }

      id = R.id.tv_point_fen;
      TextView tvPointFen = ViewBindings.findChildViewById(rootView, id);
      if (tvPointFen == null) {
        break missingId;
      }

      id = R.id.tv_point_number;
      TextView tvPointNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPointNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_shupingCounter;
      TextView tvShupingCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvShupingCounter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last of the 42 child lookups; reaching the return below means every one returned a
      // non-null view.
      id = R.id.tvnewchaper;
      TextView tvnewchaper = ViewBindings.findChildViewById(rootView, id);
      if (tvnewchaper == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as rlDpContent, matching the
      // constructor's parameter order exactly; reordering either list would silently swap views of
      // the same type.
      return new ActivityPreviewBookDetailBinding((RelativeLayout) rootView, ivBack, ivBg,
          ivBookphoto, ivDownload, ivShare, ivTopMore, llBack, llBottom, llDownload,
          llDpAddBookShelf, llMore, llNovelmenu, llPrice, llShare, llShuping, llToShuping, llTop,
          llread, outTagView, rlDpContent, rlMore, rlTitle, rvShuping, starBar, svDpContent,
          tvBookauthor, tvBookname, tvBookstatus, tvBookwordsnum, tvCommentState, tvDescription,
          tvDpAddBookShelf, tvName, tvPoint, tvPointEmpty, tvPointFen, tvPointNumber, tvPrice,
          tvPrice2, tvRead, tvShupingCounter, tvTitle, tvnewchaper);
    }
    // Converts the numeric id into its full resource name for a readable message. If the id were
    // not a known resource, getResourceName would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break from the labeled block; the unchecked exception propagates to
    // whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
