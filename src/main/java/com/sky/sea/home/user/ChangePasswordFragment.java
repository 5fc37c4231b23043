/*
 * Lets a signed-in user change their password. Three text fields are filled by view injection and
 * watched, so the save button turns red only when all three hold text. A save tap passes through
 * the session token check, then checkParam, then sendUserPasswordEdit, which shows a loading
 * dialog and posts the request through ApiClient. Two boolean flags track whether each
 * new-password field shows plain text. The fragment registers on the event bus in initView,
 * unregisters in onDestroy, and closes its activity on a login update with a non-empty token or on
 * server code 1000.
 */
package com.sky.sea.home.user;

import app.session.UserSession;

import network.NetworkUtils;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.net.request.UserPasswordEditRequest;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.FragmentUtils;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import app.titlebar.TitleBarHolder;

import validation.PasswordValidator;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Class description：[仅用于登录状态，更改密码]
 */
public class ChangePasswordFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Filled by ViewUtils.inject in initView and null until then, so every method below assumes
     * initView has already run.
     */
    @ViewInject(R.id.et_oldpassword)
    public EditText et_oldpassword;
    @ViewInject(R.id.et_password)
    public EditText et_password;
    @ViewInject(R.id.et_password_again)
    public EditText et_password_again;
    @ViewInject(R.id.ll_save_change)
    public LinearLayout ll_save_change;
    @ViewInject(R.id.iv_password_show)
    public ImageView iv_password_show;
    @ViewInject(R.id.iv_password_show_again)
    public ImageView iv_password_show_again;
    @ViewInject(R.id.ll_cancel)
    public LinearLayout ll_cancel;
    /**
     * Copied from the hosting activity's "type" intent extra in initView when that extra exists;
     * otherwise it stays an empty string.
     */
    private String mobileRegionCode = "";
    /**
     * True while the first new-password field shows clear text; it starts false to match the
     * masking that initData applies.
     */
    private boolean isShowPassword;
    /**
     * Same role as isShowPassword, but for the repeat field and its own eye icon.
     */
    private boolean isShowPasswordAgain;

    /**
     * 检查旧密码和两次输入的新密码
     */
    private void checkParam(String token, EditText et_oldpassword, EditText et_password, EditText et_password_again) {
        // Checks run in order and stop at the first failure. An empty old password or an empty new
        // field returns with no message, while a mismatch or a rejected password shows a toast.
        // Values are trimmed, so " abc " and "abc" compare equal.
        String oldPassword = et_oldpassword.getText().toString().trim();
        if (oldPassword.isEmpty()) {
            return;
        }
        String password = et_password.getText().toString().trim();
        String password_again = et_password_again.getText().toString().trim();
        if (password.isEmpty() || password_again.isEmpty()) {
            return;
        }
        // Equality is checked before PasswordValidator, so "abc123" against "abc124" gives the
        // twice_entered toast even if both would also fail the password rules.
        if (!password.equals(password_again)){
            ToastUtils.showLongToast(getTopActivity(),R.string.twice_entered);
            return;
        }
        boolean isValidPassword = PasswordValidator.isValid(password);
        if (!isValidPassword){
            ToastUtils.showLongMessage(getTopActivity(), getString(R.string.input_number));
            return;
        }
        // Reached only when all checks pass; the trimmed values are sent, not the raw field text.
        sendUserPasswordEdit(token, oldPassword, password);
    }

    /**
     * Masks only the two new-password fields; the old-password field keeps whatever input type the
     * layout gives it.
     */
    private void initData() {
        //默认是加密的
        et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        et_password_again.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.change_password_fragment_layout, null);
        // Injection must come before initTitle, initData and setListener, since all three
        // dereference injected views or the view field.
        ViewUtils.inject(this, view);
        // Paired with the unregister in onDestroy so that onEventMainThread receives login updates
        // for as long as the fragment exists.
        EventBusHelper.getInstance().register(this);
        if (getTopActivity().getIntent().hasExtra("type")) {
            mobileRegionCode = getTopActivity().getIntent().getStringExtra("type");
        }
        initTitle();
        initData();
        setListener();
        return view;
    }

    @OnClick({R.id.ll_save_change,R.id.tv_forgot_password,R.id.iv_password_show,R.id.iv_password_show_again,R.id.ll_cancel})
    @Override
    public void onClick(View view) {
        //防连点
        if (ClickThrottle.isRepeatedAction(view.getId())) {
            return;
        }
        // Each toggle branch flips its flag and swaps the icon and the transformation method
        // together, so the icon always matches whether the field is masked.
        switch (view.getId()) {
            // HideReturnsTransformationMethod shows the characters in clear text, and
            // PasswordTransformationMethod masks them again.
            case R.id.iv_password_show:
                if (isShowPassword) {
                    isShowPassword = false;
                    iv_password_show.setImageResource(R.drawable.icon_encryption);
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowPassword = true;
                    iv_password_show.setImageResource(R.drawable.icon_show_password);
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_password_show_again:
                if (isShowPasswordAgain) {
                    isShowPasswordAgain = false;
                    iv_password_show_again.setImageResource(R.drawable.icon_encryption);
                    et_password_again.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowPasswordAgain = true;
                    iv_password_show_again.setImageResource(R.drawable.icon_show_password);
                    et_password_again.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.ll_save_change:
                // The save event is logged before the token check, so it is recorded even when the
                // user has no session.
                mAnalytics.logEvent("Action",MainApplication.getAnalyticsBundle("information_password_save"));
                // An empty token shows the please_login toast and skips validation entirely.
                if (!UserSession.getToken().isEmpty()) {
                    checkParam(UserSession.getToken(), et_oldpassword, et_password,et_password_again);
                }else {
                    ToastUtils.showLongMessage(getTopActivity(), getString(R.string.please_login));
                }
                break;
            case R.id.ll_cancel:
                mAnalytics.logEvent("Action",MainApplication.getAnalyticsBundle("information_password_cancel"));
                // Finishes the whole hosting activity instead of trying the back stack first, as
                // the title-bar back button does.
                getTopActivity().finish();
                break;
            case R.id.tv_forgot_password:
                mAnalytics.logEvent("Action",MainApplication.getAnalyticsBundle("information_password_forget"));
                // Opens EmailFindFragment inside a new HomeMoreActivity, leaving this screen
                // underneath.
                startActivity(HomeMoreActivity.getIntent(getTopActivity(),EmailFindFragment.class.getName()));
                break;
        }
    }

    private void initTitle() {
        TitleBarHolder titleBarHolder = new TitleBarHolder(view);
        titleBarHolder.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the activity only when popBackStackIfNeeded returns false for
                // content_frame.
                if (!FragmentUtils.popBackStackIfNeeded((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                    getTopActivity().finish();
                }

            }
        });
        titleBarHolder.backButton.setImageResource(R.drawable.back);
        titleBarHolder.backButton.setVisibility(View.VISIBLE);
        titleBarHolder.titleText.setText(R.string.change_passed);
    }

    private void setListener() {
        // All three watchers apply one rule: red_btn_back when every field has at least one
        // character, otherwise pink_btn_back. The length check is untrimmed, so a single space
        // counts, and each watcher checks its own text plus the other two fields.
        et_oldpassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String email = s.toString();
                if (email.length() > 0 && et_password.getText().toString().length() > 0 && et_password_again.getText().toString().length() > 0){
                    ll_save_change.setBackgroundResource(R.drawable.red_btn_back);
                }else {
                    ll_save_change.setBackgroundResource(R.drawable.pink_btn_back);
                }
            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String email = s.toString();
                if (email.length() > 0 && et_oldpassword.getText().toString().length() > 0 && et_password_again.getText().toString().length() > 0){
                    ll_save_change.setBackgroundResource(R.drawable.red_btn_back);
                }else {
                    ll_save_change.setBackgroundResource(R.drawable.pink_btn_back);
                }
            }
        });
        et_password_again.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String email = s.toString();
                if (email.length() > 0 && et_password.getText().toString().length() > 0 && et_oldpassword.getText().toString().length() > 0)
                {
                    ll_save_change.setBackgroundResource(R.drawable.red_btn_back);
                }
                else
                {
                    ll_save_change.setBackgroundResource(R.drawable.pink_btn_back);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView and stops further event delivery to a destroyed
        // fragment.
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage message) {
        // Only MESSAGELOGINUPDATE, compared by reference, is handled. With a non-empty token it
        // closes the screen, guarded against a missing or already finishing activity.
        if (EventBusMessage.MESSAGELOGINUPDATE == message) {
            if (!UserSession.getToken().isEmpty()) {
                if (getTopActivity() != null && !getTopActivity().isFinishing()) {
                    getTopActivity().finish();
                }
            }
        }
    }

    /**
     * 密码修改
     */
    public void sendUserPasswordEdit(String token,String oldPassword,String newPassword) {
        // Checked before the loading dialog opens, so no dialog is left showing when offline.
        if(!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showLongToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        UserPasswordEditRequest request = new UserPasswordEditRequest(token,oldPassword,newPassword);
        app.dialog.LoadingDialog.show(getTopActivity(), com.sky.sea.cashzine.R.string.loading);
        // Both callbacks dismiss the loading dialog first, so it closes on every outcome that
        // reaches them.
        ApiClient.sendRequest(request, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException error, String msg) {
                app.dialog.LoadingDialog.dismiss();
                ToastUtils.showLongToast(getTopActivity(), R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {//修改密码
                app.dialog.LoadingDialog.dismiss();
                // A null parse result ends handling quietly, after the dialog has already closed.
                BaseResponse response = BaseResponse.parse(responseInfo.result);
                if (response == null) {
                    return;
                }

                if (response.getMsg() != null) {
                    // Splits on a literal pipe; when the first part is "1" and a second part
                    // exists, that part is toasted. For example "1|Saved" shows "Saved", while
                    // "0|Saved" or a bare "Saved" shows nothing.
                    String[] result = response.getMsg().split("\\|");
                    if (result.length > 1 && "1".equals(result[0])) {
                        ToastUtils.showLongMessage(getTopActivity(), "" + result[1]);
                    }
                }

                // Code 1000 closes the activity; any other code leaves the form open with the
                // entered values.
                if (response.getCode() ==1000) {
                    getTopActivity().finish();
                }
            }
        });

    }
}
