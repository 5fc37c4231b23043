/*
 * Shows a country confirmation dialog before email sign-up and, on confirm, registers the account
 * with that country. showCountryDialog builds the dialog and stores it in the dialog field. Its
 * confirm button calls registerEmail, which checks the network and sends an EmailRegisterRequest
 * with the invite code and stored push token. On response code 1000 it opens the email validation
 * screen, finishes the activity and dismisses the dialog. registerEmail therefore expects
 * showCountryDialog to have run first so that dialog is set.
 */
package app.dialog;

import app.dialog2.DialogBuilder;

import app.network.NetworkUtil;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.MainApplication;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.user.EmailValidationFragment;
import com.sky.sea.net.request.EmailRegisterRequest;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.InviteCodeUtils;

import cynoZa.ApiClient;
import cynoZa.AppRequest;
import cynoZa.BaseResponse;

import app.log.PrefsStore;
import app.dialog.LoadingDialog;

public class CountryRegisterDialog {
    /**
     * Set by showCountryDialog and read by registerEmail's success path.
     */
    public DialogBuilder dialog;

    public void showCountryDialog(Activity activity, ListOfAvailableCountriesResponse response,
                                  String email, String password, String title, String content) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        MainApplication.getInstance().getDefaultFirebaseAnalytics();

        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_country_selected_confirm_layout, null);
        TextView tvCountryTitle = contentView.findViewById(R.id.tv_country_title);
        // A null title or content leaves the layout's default text. Both are parsed as HTML, so
        // callers can pass markup.
        if (title != null) {
            tvCountryTitle.setText(Html.fromHtml(title));
        }
        TextView tvCountryContent = contentView.findViewById(R.id.tv_country_content);
        if (content != null) {
            tvCountryContent.setText(Html.fromHtml(content));
        }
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
                // Confirm does not dismiss; the dialog stays open while the request runs and after
                // a failure, so the user can press it again.
                registerEmail(activity, response, email, password);
            }
        });

        dialog = new DialogBuilder(activity);
        dialog.setContentViewWithWidth(contentView, 0.85f);
        dialog.setCancelable(true);
        dialog.show();
    }

    public final void registerEmail(Activity activity, ListOfAvailableCountriesResponse response,
                               String email, String password) {
        // With no network a toast is shown, and neither a request nor a loading dialog is started.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtils.showLongToast(activity, R.string.net_no_networks_found);
            return;
        }
        String inviteCode = InviteCodeUtils.getInviteCode(activity);
        // Empty string when no push token has been stored yet.
        String deviceToken = PrefsStore.getString("google_message_token", "");

        AppRequest request = new EmailRegisterRequest(email, password, inviteCode, deviceToken, 1);
        // The country code comes from the same response the dialog was built from.
        request.country = response.getCountryCode();

        // Both callbacks dismiss this loading dialog before doing anything else, so it is gone on
        // every outcome.
        LoadingDialog.show(activity, com.sky.sea.cashzine.R.string.loading);
        ApiClient.sendRequest(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
                ToastUtils.showLongToast(activity, R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                // A body that does not parse ends the handling here without any message, and the
                // loading dialog is already gone.
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {
                    // Messages use a "flag|text" form. The text is toasted only when there are at
                    // least two parts and the first is "1". Example: "1|Email already used" shows
                    // "Email already used", while "0|Email already used" or a message with no bar
                    // shows nothing.
                    String[] messages = baseResponse.getMsg().split("\\|");
                    if (messages.length > 1) {
                        if ("1".equals(messages[0])) {
                            ToastUtils.showLongMessage(activity, "" + messages[1]);
                        }
                    }
                }
                // Any other code keeps the user on this screen with the dialog still open.
                if (baseResponse.getCode() == 1000) {
                    if (response.getEnableMobileRegister() != null && response.getEnableMobileRegister().equals("1")) {// 开启了mobileRegister
                        // The region code is stored only when the response enables mobile
                        // registration with the string "1"; otherwise any previously stored value
                        // is left as it was.
                        PrefsStore.putString("mobileRegionCode", response.getMobileRegionCode());

                    }
                    // Passes the email and 1 to the validation screen. Finishing this activity
                    // removes it from the back stack.
                    activity.startActivity(HomeMoreActivity.getIntent(activity, EmailValidationFragment.class.getName(), email, 1));
                    activity.finish();
                    dialog.dismiss();
                }
            }
        });
    }
}
