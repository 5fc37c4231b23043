/*
 * Dismisses the loading dialog first on success and on failure. A message shaped like "1|text" is
 * toasted whatever the code. After that, only code 1000 with data that parses reaches the check-in
 * badge and the sign-in dialog; a failed call does nothing more.
 */
package core.module.app.home.listener;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.home.main.HomeWorkingFragment;
import com.sky.sea.net.response.SignInListResponse;
import com.sky.sea.util.ToastUtils;

import app.dialog.LoadingDialog;
import app.dialog.SignInDialog;
import cynoZa.BaseResponse;

/**
 * The sign-in list's answer: a "1|text" message is shown; when today is not signed in yet the
 * check-in icon keeps its dot and the sign-in dialog opens, otherwise the dot goes.
 */
public class SignInListCallback extends RequestCallBack<String> {
    private final HomeWorkingFragment fragment;

    public SignInListCallback(HomeWorkingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        LoadingDialog.dismiss();
        if (fragment.getActivity() == null) {
            return;
        }
        BaseResponse response = BaseResponse.parse(responseInfo.result);
        if (response == null) {
            return;
        }
        if (response.getMsg() != null) {
            // Example: "1|Signed in" splits into "1" and "Signed in" and shows the latter. "0|x",
            // or a message without "|", shows nothing.
            String[] msg = response.getMsg().split("\\|");
            if (msg.length > 1 && "1".equals(msg[0])) {
                ToastUtils.show(fragment.getActivity(), msg[1]);
            }
        }
        if (response.getCode() != 1000) {
            return;
        }
        SignInListResponse signIn = SignInListResponse.getclazz(response.getData());
        if (signIn == null) {
            return;
        }
        // signInToday 0 sets the badge number to -1 and opens the dialog. Any other value sets it
        // to 0 and opens nothing.
        HomeWorkingFragment.accessCheckInBadge(fragment).setBadgeNumber(signIn.signInToday == 0 ? -1 : 0);
        if (signIn.signInToday == 0) {
            new SignInDialog(fragment.getActivity()).show(fragment.getActivity(), signIn);
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        LoadingDialog.dismiss();
    }
}
