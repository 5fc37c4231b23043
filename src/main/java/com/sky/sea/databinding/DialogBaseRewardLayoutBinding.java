/*
 * Holds typed references to the views of the dialog_base_reward_layout resource, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the inflate overloads or pass
 * an already inflated view to bind. Both paths end in bind, which looks up each required child by
 * id and hands them to the private constructor. Once built, the instance keeps no other state, and
 * every field is fixed at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

@SuppressWarnings("ALL")
public final class DialogBaseRewardLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. It is the same object as
     * redPacketDialogLinerLayout, because bind passes the root view in both positions.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAwarded;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llAdBgView;

    @NonNull
    public final LinearLayout llAdView;

    @NonNull
    public final LinearLayout llConfirm;

    @NonNull
    public final LinearLayout llDialog;

    @NonNull
    public final LinearLayout llPoints;

    @NonNull
    public final LinearLayout llWinDouble;

    /**
     * Not a child lookup: bind casts the root itself into this field, so this field and getRoot
     * return the same view object.
     */
    @NonNull
    public final RelativeLayout redPacketDialogLinerLayout;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final TextView tvCashValue;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final TextView tvDouble;

    @NonNull
    public final TextView tvMyBalance;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvPoint1;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvX2;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is null when
     * it runs.
     */
    private DialogBaseRewardLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAwarded,
            @NonNull ImageView ivClose, @NonNull LinearLayout llAdBgView, @NonNull LinearLayout llAdView,
            @NonNull LinearLayout llConfirm, @NonNull LinearLayout llDialog, @NonNull LinearLayout llPoints,
            @NonNull LinearLayout llWinDouble, @NonNull RelativeLayout redPacketDialogLinerLayout,
            @NonNull TextView tvButton, @NonNull TextView tvCashValue, @NonNull TextView tvCountDown,
            @NonNull TextView tvDouble, @NonNull TextView tvMyBalance, @NonNull TextView tvPoint,
            @NonNull TextView tvPoint1, @NonNull TextView tvTitle, @NonNull TextView tvX2) {
        this.rootView = rootView;
        this.ivAwarded = ivAwarded;
        this.ivClose = ivClose;
        this.llAdBgView = llAdBgView;
        this.llAdView = llAdView;
        this.llConfirm = llConfirm;
        this.llDialog = llDialog;
        this.llPoints = llPoints;
        this.llWinDouble = llWinDouble;
        this.redPacketDialogLinerLayout = redPacketDialogLinerLayout;
        this.tvButton = tvButton;
        this.tvCashValue = tvCashValue;
        this.tvCountDown = tvCountDown;
        this.tvDouble = tvDouble;
        this.tvMyBalance = tvMyBalance;
        this.tvPoint = tvPoint;
        this.tvPoint1 = tvPoint1;
        this.tvTitle = tvTitle;
        this.tvX2 = tvX2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container. Use the
     * three-argument form when a parent is known.
     */
    @NonNull
    public static DialogBaseRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only so the root's layout params suit that container. It
     * inflates with attachToRoot set to false so that the returned view is the layout root rather
     * than the parent.
     */
    @NonNull
    public static DialogBaseRewardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_base_reward_layout, parent, false);
        // Attaching is done by hand here instead. A true flag with a null parent fails with a
        // NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both overloads finish here, so freshly inflated views and views supplied by the caller
        // go through the same checks.
        return bind(root);
    }

    /**
     * Looks up the views in a fixed order and stops at the first one missing, so the error names
     * only that view even if several are absent. For example, if iv_awarded and iv_close are found
     * but ll_ad_bg_view is not, id still holds R.id.ll_ad_bg_view when the block is left.
     */
    @NonNull
    public static DialogBaseRewardLayoutBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it holds the id of the view that was not
        // found.
        int id;
        // A break out of this labeled block is the only way to reach the throw below; a full pass
        // returns from inside it.
        missingId: {
            id = R.id.iv_awarded;
            // findChildViewById searches the descendants of rootView and yields null when no view
            // carries the id, which is what each check below tests.
            ImageView ivAwarded = ViewBindings.findChildViewById(rootView, id);
            if (ivAwarded == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_ad_bg_view;
            LinearLayout llAdBgView = ViewBindings.findChildViewById(rootView, id);
            if (llAdBgView == null) {
                break missingId;
            }

            id = R.id.ll_ad_view;
            LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
            if (llAdView == null) {
                break missingId;
            }

            id = R.id.ll_confirm;
            LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
            if (llConfirm == null) {
                break missingId;
            }

            id = R.id.ll_dialog;
            LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
            if (llDialog == null) {
                break missingId;
            }

            id = R.id.ll_points;
            LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
            if (llPoints == null) {
                break missingId;
            }

            id = R.id.ll_win_double;
            LinearLayout llWinDouble = ViewBindings.findChildViewById(rootView, id);
            if (llWinDouble == null) {
                break missingId;
            }

            // The root view itself fills this slot, so no lookup or null check is needed. The cast
            // throws ClassCastException if the layout root is not a RelativeLayout.
            RelativeLayout redPacketDialogLinerLayout = (RelativeLayout) rootView;

            id = R.id.tv_button;
            TextView tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }

            id = R.id.tv_cash_value;
            TextView tvCashValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCashValue == null) {
                break missingId;
            }

            id = R.id.tv_count_down;
            TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDown == null) {
                break missingId;
            }

            id = R.id.tv_double;
            TextView tvDouble = ViewBindings.findChildViewById(rootView, id);
            if (tvDouble == null) {
                break missingId;
            }

            id = R.id.tv_my_balance;
            TextView tvMyBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvMyBalance == null) {
                break missingId;
            }

            id = R.id.tv_point;
            TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tv_point1;
            TextView tvPoint1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint1 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_x2;
            TextView tvX2 = ViewBindings.findChildViewById(rootView, id);
            if (tvX2 == null) {
                break missingId;
            }

            return new DialogBaseRewardLayoutBinding((RelativeLayout) rootView, ivAwarded, ivClose, llAdBgView,
                    llAdView, llConfirm, llDialog, llPoints, llWinDouble, redPacketDialogLinerLayout, tvButton,
                    tvCashValue, tvCountDown, tvDouble, tvMyBalance, tvPoint, tvPoint1, tvTitle, tvX2);
        }
        // getResourceName turns the numeric id into its package:id/name form, so the message ends
        // with the full name, such as one with entry ll_ad_bg_view.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing rather than by leaving a field null, so every
        // public field of a built binding is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
