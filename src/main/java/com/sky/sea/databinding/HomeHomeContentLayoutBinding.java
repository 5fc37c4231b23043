/*
 * Wraps the inflated home content layout and exposes its nineteen required child views as typed,
 * non-null fields, so callers need no findViewById calls. Either inflate method builds the view
 * tree from R.layout.home_home_content_layout and passes it to bind. bind looks up each id in turn
 * and feeds the results to the private constructor. It stops at the first id whose view is absent
 * and throws a NullPointerException naming that id, so a binding object exists only when every
 * view was found. The root must also be a LinearLayout, because bind casts it to one.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdevik.supertextview.CircleImageView;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.robinhood.ticker.TickerView;
import com.sky.sea.cashzine.R;
import com.youth.banner.Banner;

public final class HomeHomeContentLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is set only after every child
   * lookup in bind has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final CircleImageView civUserphoto;

  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final LinearLayout llMyLogin;

  @NonNull
  public final LinearLayout llMyUsername;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llToUserinfo;

  @NonNull
  public final RecyclerView rcvHome;

  @NonNull
  public final TickerView tivMyBalance;

  @NonNull
  public final TextView tvChooseLogin;

  @NonNull
  public final TextView tvCumulativeIncome;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvGoldExchangerate;

  @NonNull
  public final TextView tvIncomeToday;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvLoginNow;

  @NonNull
  public final TextView tvUsernickname;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final VerticalTextview vtNoticeText;

  /**
   * Private, so instances come only from bind, which passes views found in the same tree; the
   * constructor only stores the references.
   */
  private HomeHomeContentLayoutBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerView,
      @NonNull CircleImageView civUserphoto, @NonNull LinearLayout llCoins,
      @NonNull LinearLayout llMyLogin, @NonNull LinearLayout llMyUsername,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout llToUserinfo,
      @NonNull RecyclerView rcvHome, @NonNull TickerView tivMyBalance,
      @NonNull TextView tvChooseLogin, @NonNull TextView tvCumulativeIncome,
      @NonNull TextView tvExchange, @NonNull TextView tvGoldExchangerate,
      @NonNull TextView tvIncomeToday, @NonNull TextView tvInvitationCode,
      @NonNull TextView tvLoginNow, @NonNull TextView tvUsernickname, @NonNull TextView tvWallet,
      @NonNull VerticalTextview vtNoticeText) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.civUserphoto = civUserphoto;
    this.llCoins = llCoins;
    this.llMyLogin = llMyLogin;
    this.llMyUsername = llMyUsername;
    this.llNotice = llNotice;
    this.llToUserinfo = llToUserinfo;
    this.rcvHome = rcvHome;
    this.tivMyBalance = tivMyBalance;
    this.tvChooseLogin = tvChooseLogin;
    this.tvCumulativeIncome = tvCumulativeIncome;
    this.tvExchange = tvExchange;
    this.tvGoldExchangerate = tvGoldExchangerate;
    this.tvIncomeToday = tvIncomeToday;
    this.tvInvitationCode = tvInvitationCode;
    this.tvLoginNow = tvLoginNow;
    this.tvUsernickname = tvUsernickname;
    this.tvWallet = tvWallet;
    this.vtNoticeText = vtNoticeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static HomeHomeContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHomeContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attaching is
    // always deferred (false) and done by addView below, so bind receives the layout's own root
    // either way.
    View root = inflater.inflate(R.layout.home_home_content_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing itself, so it also works on a view tree inflated elsewhere from this same
   * layout.
   */
  @NonNull
  public static HomeHomeContentLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this labeled block with id still set to the
    // failing view, and the remaining lookups are skipped; because they run in this order, if both
    // bannerView and rcv_home are missing, only bannerView's id is reported.
    missingId: {
      id = R.id.bannerView;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.civ_userphoto;
      CircleImageView civUserphoto = ViewBindings.findChildViewById(rootView, id);
      if (civUserphoto == null) {
        break missingId;
      }

      id = R.id.ll_coins;
      LinearLayout llCoins = ViewBindings.findChildViewById(rootView, id);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.ll_my_login;
      LinearLayout llMyLogin = ViewBindings.findChildViewById(rootView, id);
      if (llMyLogin == null) {
        break missingId;
      }

      id = R.id.ll_my_username;
      LinearLayout llMyUsername = ViewBindings.findChildViewById(rootView, id);
      if (llMyUsername == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_to_userinfo;
      LinearLayout llToUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (llToUserinfo == null) {
        break missingId;
      }

      id = R.id.rcv_home;
      RecyclerView rcvHome = ViewBindings.findChildViewById(rootView, id);
      if (rcvHome == null) {
        break missingId;
      }

      id = R.id.tiv_my_balance;
      TickerView tivMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tivMyBalance == null) {
        break missingId;
      }

      id = R.id.tv_choose_login;
      TextView tvChooseLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLogin == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_income;
      TextView tvCumulativeIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeIncome == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_gold_exchangerate;
      TextView tvGoldExchangerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldExchangerate == null) {
        break missingId;
      }

      id = R.id.tv_income_today;
      TextView tvIncomeToday = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeToday == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code;
      TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_login_now;
      TextView tvLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNow == null) {
        break missingId;
      }

      id = R.id.tv_usernickname;
      TextView tvUsernickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernickname == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.vt_notice_text;
      VerticalTextview vtNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (vtNoticeText == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has passed, so a root of another
      // type fails with ClassCastException rather than the missing-view error.
      return new HomeHomeContentLayoutBinding((LinearLayout) rootView, bannerView, civUserphoto,
          llCoins, llMyLogin, llMyUsername, llNotice, llToUserinfo, rcvHome, tivMyBalance,
          tvChooseLogin, tvCumulativeIncome, tvExchange, tvGoldExchangerate, tvIncomeToday,
          tvInvitationCode, tvLoginNow, tvUsernickname, tvWallet, vtNoticeText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message, e.g. a name ending in id/tv_wallet when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
