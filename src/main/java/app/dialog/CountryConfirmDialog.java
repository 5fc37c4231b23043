/*
 * Asks the user to confirm a country taken from an available-countries response, showing the
 * country name in red after a localized prefix. Close and cancel only dismiss. Confirm calls the
 * caller's ConfirmCallback and then dismisses, so the callback runs while the dialog is still
 * showing. The dialog is sized through DialogBuilder with a 0.85 width factor.
 */
package app.dialog;

import app.dialog2.DialogBuilder;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sky.sea.MainApplication;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;

public class CountryConfirmDialog {
    public DialogBuilder dialog;

    public void showCountryConfirm(Activity activity, ListOfAvailableCountriesResponse response, ConfirmCallback callback) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        MainApplication.getInstance().getDefaultFirebaseAnalytics();

        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_country_selected_confirm_google_facebook_layout, null);
        TextView tvCountryTitle = contentView.findViewById(R.id.tv_country_title);
        String title = activity.getString(R.string.your_country_selection);
        // Only the country name is coloured. Prefix and name are concatenated into one HTML
        // string, so the prefix keeps the default text style.
        String country = "<font color='#E61E3C'>" + response.getCountryName() + "</font>";
        tvCountryTitle.setText(Html.fromHtml(title + country));

        ImageView ivCountryClose = contentView.findViewById(R.id.iv_dialog_close);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        ivCountryClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs first; if it throws, the dismiss below is never reached.
                callback.onConfirm();
                dialog.dismiss();
            }
        });

        dialog = new DialogBuilder(activity);
        dialog.setContentViewWithWidth(contentView, 0.85f);
        dialog.setCancelable(true);
        dialog.show();
    }


    /**
     * Implemented by callers to act on confirmation; neither close nor cancel calls it.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }
}
