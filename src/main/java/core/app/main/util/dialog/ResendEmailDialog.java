/*
 * Shows a confirmation dialog holding the email address and, when OK is tapped, sends the matching
 * email request through ApiClient while a loading dialog is up. show builds the dialog and hands
 * the email and type to resend only from the OK button. resend checks the network, picks the
 * request by type, and reports the answer in a toast. The activity given to the constructor is
 * used for every string, toast and dialog here.
 */
package core.app.main.util.dialog;

import android.app.Activity;
import android.view.View;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.request.EmailBindingRequest;
import com.sky.sea.net.request.EmailRegisterRequest;
import com.sky.sea.net.request.EmailSearchForPasswordRequest;
import com.sky.sea.util.InviteCodeUtils;
import com.sky.sea.util.ToastUtils;

import app.dialog.LoadingDialog;
import app.dialog2.DialogBuilder;
import app.log.PrefsStore;
import app.network.NetworkUtil;
import app.session.UserSession;
import cynoZa.ApiClient;
import cynoZa.AppRequest;
import cynoZa.BaseResponse;

/**
 * Asks whether to send the email again and, on OK, sends it for the given type (as
 * EmailValidationFragment does): 1 registration, 2 password reset, 3 email binding.
 */
public class ResendEmailDialog {
    private final Activity activity;

    public ResendEmailDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(final String email, final int type) {
        // Nothing is shown for a null or finishing activity, or for a null or empty email, so
        // resend never runs with those values.
        if (activity == null || activity.isFinishing() || email == null || email.isEmpty()) {
            return;
        }
        final DialogBuilder dialog = new DialogBuilder(activity);
        dialog.setTitle(activity.getString(R.string.resend_mail));
        dialog.getMessageView().setText(email);
        dialog.getCancelButton().setOnClickListener(v -> dialog.dismiss());
        dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation closes before resend runs, so it is gone when the loading
                // dialog appears.
                dialog.dismiss();
                resend(email, type);
            }
        });
        dialog.show();
    }

    private void resend(String email, int type) {
        // When offline, only a toast is shown: no request is built and no loading dialog appears.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtils.showLongToast(activity, R.string.net_no_networks_found);
            return;
        }
        AppRequest request;
        // Type 1 builds a registration request from the invite code and the stored
        // "google_message_token" value ("" when none is stored). Type 3 builds a binding request
        // with the signed-in user's id. Every other value, 2 included, falls to the password reset
        // request.
        if (type == 1) {
            request = new EmailRegisterRequest(email, "", InviteCodeUtils.getInviteCode(activity),
                    PrefsStore.getString("google_message_token", ""), 1);
        } else if (type == 3) {
            request = new EmailBindingRequest(UserSession.getUserId(), email);
        } else {
            request = new EmailSearchForPasswordRequest(email);
        }
        // Both callbacks dismiss this loading dialog before doing anything else.
        LoadingDialog.show(activity, R.string.loading);
        ApiClient.sendRequest(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
                ToastUtils.showLongToast(activity, R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                BaseResponse response = BaseResponse.parse(responseInfo.result);
                // If the body cannot be parsed, the loading dialog is already closed and nothing
                // more is shown.
                if (response == null) {
                    return;
                }
                // The message is split on "|". For example, "1|Try later" gives ["1", "Try
                // later"], so "Try later" is shown and the code is not checked. A message with no
                // "|" gives one element and falls to the code check.
                String[] msg = response.getMsg() == null ? new String[0] : response.getMsg().split("\\|");
                if (msg.length > 1 && "1".equals(msg[0])) {
                    ToastUtils.showLongMessage(activity, msg[1]);
                } else if (response.getCode() == 1000) {
                    ToastUtils.showLongToast(activity, R.string.sent_email);
                }
            }
        });
    }
}
