/*
 * Holds typed references to the views of the activity_read_new layout, whose root is a
 * DrawerLayout. A caller gets an instance from one of the two inflate methods, which inflate the
 * layout and pass its root to bind, or by calling bind directly on a root that is already
 * inflated. bind finds each required view by id below that root, wraps the two included
 * sub-layouts in their own binding objects, and passes everything to the private constructor.
 * Every public field is therefore set once and does not change afterwards. If any required view is
 * absent, no instance is made and bind throws instead.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.view.RoundImageView;

import xyz.jaldedex.myreader.widget.FontSettingMenu;
import xyz.jaldedex.myreader.widget.HorizonViewPager;
import xyz.jaldedex.myreader.widget.page.BackGroundView;

public final class ActivityReadNewBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot returns. It is the same object as readDlSlide, because
   * bind casts rootView for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BackGroundView bgdView;

  @NonNull
  public final RecyclerView bookViewPager;

  @NonNull
  public final HorizonViewPager bookViewPagerHorizontal;

  @NonNull
  public final View bottomVwNavigationBar;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final AppCompatImageView cursorLeft;

  @NonNull
  public final AppCompatImageView cursorRight;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout frGuide;

  @NonNull
  public final ImageView ivCoins2;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageView ivmenupx;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final LinearLayout llAdView;

  /**
   * Holds a binding for the view with id ll_bottom_menu, not the view itself. bind builds it by
   * passing that view to ReaderMenuBottomLayoutBinding.bind, so the inner views are reached
   * through this object.
   */
  @NonNull
  public final ReaderMenuBottomLayoutBinding llBottomMenu;

  @NonNull
  public final LinearLayout llLeftmenu;

  @NonNull
  public final RelativeLayout llReadPvContent;

  @NonNull
  public final RecyclerView rcMenu;

  @NonNull
  public final LinearLayout readAblTopMenu;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot() refer to
   * one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout readDlSlide;

  @NonNull
  public final FontSettingMenu readFontSettingMenu;

  @NonNull
  public final LinearLayout readLlBottomMenu;

  /**
   * Like llBottomMenu, this wraps the view with id reader_menu_top_layout in a
   * ReaderTopBarLayoutBinding rather than exposing the raw view.
   */
  @NonNull
  public final ReaderTopBarLayoutBinding readerMenuTopLayout;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final RelativeLayout rlGuide2;

  @NonNull
  public final RelativeLayout rlRead;

  @NonNull
  public final RelativeLayout rlReadReward;

  @NonNull
  public final ImageView shadowView;

  @NonNull
  public final TextView tvAnimationPoint;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvPointTotal;

  @NonNull
  public final TextView tvmenu;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is a
   * non-null view or nested binding. The fields it sets are final and stay fixed for the life of
   * the object.
   */
  private ActivityReadNewBinding(@NonNull DrawerLayout rootView, @NonNull BackGroundView bgdView,
      @NonNull RecyclerView bookViewPager, @NonNull HorizonViewPager bookViewPagerHorizontal,
      @NonNull View bottomVwNavigationBar, @NonNull CircularProgressBar circularProgressBar,
      @NonNull AppCompatImageView cursorLeft, @NonNull AppCompatImageView cursorRight,
      @NonNull FrameLayout flContent, @NonNull FrameLayout frGuide, @NonNull ImageView ivCoins2,
      @NonNull RoundImageView ivImg, @NonNull ImageView ivmenupx, @NonNull RelativeLayout layoutRight,
      @NonNull LinearLayout llAdView, @NonNull ReaderMenuBottomLayoutBinding llBottomMenu,
      @NonNull LinearLayout llLeftmenu, @NonNull RelativeLayout llReadPvContent,
      @NonNull RecyclerView rcMenu, @NonNull LinearLayout readAblTopMenu,
      @NonNull DrawerLayout readDlSlide, @NonNull FontSettingMenu readFontSettingMenu,
      @NonNull LinearLayout readLlBottomMenu, @NonNull ReaderTopBarLayoutBinding readerMenuTopLayout,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlGuide, @NonNull RelativeLayout rlGuide2,
      @NonNull RelativeLayout rlRead, @NonNull RelativeLayout rlReadReward,
      @NonNull ImageView shadowView, @NonNull TextView tvAnimationPoint,
      @NonNull TextView tvBookName, @NonNull TextView tvPointTotal, @NonNull TextView tvmenu,
      @NonNull View vBottom, @NonNull View vTop, @NonNull View view) {
    this.rootView = rootView;
    this.bgdView = bgdView;
    this.bookViewPager = bookViewPager;
    this.bookViewPagerHorizontal = bookViewPagerHorizontal;
    this.bottomVwNavigationBar = bottomVwNavigationBar;
    this.circularProgressBar = circularProgressBar;
    this.cursorLeft = cursorLeft;
    this.cursorRight = cursorRight;
    this.flContent = flContent;
    this.frGuide = frGuide;
    this.ivCoins2 = ivCoins2;
    this.ivImg = ivImg;
    this.ivmenupx = ivmenupx;
    this.layoutRight = layoutRight;
    this.llAdView = llAdView;
    this.llBottomMenu = llBottomMenu;
    this.llLeftmenu = llLeftmenu;
    this.llReadPvContent = llReadPvContent;
    this.rcMenu = rcMenu;
    this.readAblTopMenu = readAblTopMenu;
    this.readDlSlide = readDlSlide;
    this.readFontSettingMenu = readFontSettingMenu;
    this.readLlBottomMenu = readLlBottomMenu;
    this.readerMenuTopLayout = readerMenuTopLayout;
    this.rlContainer = rlContainer;
    this.rlContent = rlContent;
    this.rlGuide = rlGuide;
    this.rlGuide2 = rlGuide2;
    this.rlRead = rlRead;
    this.rlReadReward = rlReadReward;
    this.shadowView = shadowView;
    this.tvAnimationPoint = tvAnimationPoint;
    this.tvBookName = tvBookName;
    this.tvPointTotal = tvPointTotal;
    this.tvmenu = tvmenu;
    this.vBottom = vBottom;
    this.vTop = vTop;
    this.view = view;
  }

  /**
   * Returns the root as its concrete DrawerLayout type rather than plain View, which the
   * ViewBinding interface allows through a covariant return type.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   * The caller must place getRoot() in the view tree itself.
   */
  @NonNull
  public static ActivityReadNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityReadNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because with true, LayoutInflater would return parent instead of
    // the new root, and bind needs the layout's own root. parent is still passed so that the
    // root's layout params are built for that parent.
    View root = inflater.inflate(R.layout.activity_read_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a view is missing, the exception is thrown while
    // root is already attached to parent.
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first one missing, so only that one is
   * reported even when several are absent. For example, if ll_bottom_menu is the first id not
   * found, the lookups from bgd_view through ll_ad_view succeed, id holds R.id.ll_bottom_menu, and
   * nothing after it is searched. rootView must be the layout's DrawerLayout, since it is cast to
   * that type.
   */
  @NonNull
  public static ActivityReadNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bgd_view;
      // findChildViewById searches below rootView and returns null when no view there has this id.
      // The expected class comes from the assignment, so a view of another class under this id
      // fails with ClassCastException rather than being reported as missing.
      BackGroundView bgdView = ViewBindings.findChildViewById(rootView, id);
      if (bgdView == null) {
        break missingId;
      }

      id = R.id.bookViewPager;
      RecyclerView bookViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bookViewPager == null) {
        break missingId;
      }

      id = R.id.bookViewPagerHorizontal;
      HorizonViewPager bookViewPagerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (bookViewPagerHorizontal == null) {
        break missingId;
      }

      id = R.id.bottomVwNavigationBar;
      View bottomVwNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomVwNavigationBar == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.cursor_left;
      AppCompatImageView cursorLeft = ViewBindings.findChildViewById(rootView, id);
      if (cursorLeft == null) {
        break missingId;
      }

      id = R.id.cursor_right;
      AppCompatImageView cursorRight = ViewBindings.findChildViewById(rootView, id);
      if (cursorRight == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fr_guide;
      FrameLayout frGuide = ViewBindings.findChildViewById(rootView, id);
      if (frGuide == null) {
        break missingId;
      }

      id = R.id.iv_coins2;
      ImageView ivCoins2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins2 == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivmenupx;
      ImageView ivmenupx = ViewBindings.findChildViewById(rootView, id);
      if (ivmenupx == null) {
        break missingId;
      }

      id = R.id.layout_right;
      RelativeLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.ll_ad_view;
      LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.ll_bottom_menu;
      // Fetched as a plain View because it is the root of an included layout; only its presence is
      // checked here.
      View llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }
      // Wraps the included layout's root so that the field exposes a
      // ReaderMenuBottomLayoutBinding. This call runs before the remaining ids are checked.
      ReaderMenuBottomLayoutBinding binding_llBottomMenu = ReaderMenuBottomLayoutBinding.bind(llBottomMenu);

      id = R.id.ll_leftmenu;
      LinearLayout llLeftmenu = ViewBindings.findChildViewById(rootView, id);
      if (llLeftmenu == null) {
        break missingId;
      }

      id = R.id.ll_read_pv_content;
      RelativeLayout llReadPvContent = ViewBindings.findChildViewById(rootView, id);
      if (llReadPvContent == null) {
        break missingId;
      }

      id = R.id.rc_menu;
      RecyclerView rcMenu = ViewBindings.findChildViewById(rootView, id);
      if (rcMenu == null) {
        break missingId;
      }

      id = R.id.read_abl_top_menu;
      LinearLayout readAblTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (readAblTopMenu == null) {
        break missingId;
      }

      // No lookup is done for this field: the root itself fills it, so it cannot be missing. The
      // cast throws ClassCastException if rootView is not a DrawerLayout.
      DrawerLayout readDlSlide = (DrawerLayout) rootView;

      id = R.id.read_FontSettingMenu;
      FontSettingMenu readFontSettingMenu = ViewBindings.findChildViewById(rootView, id);
      if (readFontSettingMenu == null) {
        break missingId;
      }

      id = R.id.read_ll_bottom_menu;
      LinearLayout readLlBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (readLlBottomMenu == null) {
        break missingId;
      }

      id = R.id.reader_menu_top_layout;
      View readerMenuTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (readerMenuTopLayout == null) {
        break missingId;
      }
      // Same pattern as ll_bottom_menu: the root of the included top bar is wrapped in its own
      // binding.
      ReaderTopBarLayoutBinding binding_readerMenuTopLayout = ReaderTopBarLayoutBinding.bind(readerMenuTopLayout);

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.rl_guide2;
      RelativeLayout rlGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide2 == null) {
        break missingId;
      }

      id = R.id.rl_read;
      RelativeLayout rlRead = ViewBindings.findChildViewById(rootView, id);
      if (rlRead == null) {
        break missingId;
      }

      id = R.id.rl_read_reward;
      RelativeLayout rlReadReward = ViewBindings.findChildViewById(rootView, id);
      if (rlReadReward == null) {
        break missingId;
      }

      id = R.id.shadowView;
      ImageView shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tv_animation_point;
      TextView tvAnimationPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimationPoint == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_point_total;
      TextView tvPointTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTotal == null) {
        break missingId;
      }

      id = R.id.tvmenu;
      TextView tvmenu = ViewBindings.findChildViewById(rootView, id);
      if (tvmenu == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. rootView is cast once more for the root
      // field, which gives the same object already held in readDlSlide.
      return new ActivityReadNewBinding((DrawerLayout) rootView, bgdView, bookViewPager,
          bookViewPagerHorizontal, bottomVwNavigationBar, circularProgressBar, cursorLeft,
          cursorRight, flContent, frGuide, ivCoins2, ivImg, ivmenupx, layoutRight, llAdView,
          binding_llBottomMenu, llLeftmenu, llReadPvContent, rcMenu, readAblTopMenu, readDlSlide,
          readFontSettingMenu, readLlBottomMenu, binding_readerMenuTopLayout, rlContainer, rlContent,
          rlGuide, rlGuide2, rlRead, rlReadReward, shadowView, tvAnimationPoint, tvBookName,
          tvPointTotal, tvmenu, vBottom, vTop, view);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
