/*
 * Shows and edits the signed-in user's account page: avatar, nickname review state, birthday,
 * gender, country, and the phone, email, Facebook and Google bindings. The profile comes either as
 * a serialized UserInfo extra or from GetMyInfoRequest. It is kept in mUserInfo and painted by
 * refreshUI through a REFRESH_UI message posted to mHandler. Taps in onClick open other screens,
 * send an edit through editUserinfo, or start an external flow: Facebook or Google sign-in feeding
 * a bind request, or camera or gallery, then UCrop, then a Base64 upload. Successful gender,
 * birthday and bind requests patch both the views and mUserInfo, while a failed edit repaints from
 * mUserInfo; the three result launchers are registered while the object is built and unregistered
 * in onDestroy.
 */
package com.sky.sea.home.user;

import app.result.RxActivityResult;

import app.dialog.LoadingDialog;

import actionsheet.ActionSheetDialog;

import actionsheet.OnSheetItemClickListener;

import cynoZa.ApiClient;

import cynoZa.BaseResponse;

import eventbus.EventBusHelper;

import ad.callback.DateViewCallback;

import app.network.NetworkUtil;

import permissions.PermissionRequester;

import com.picker.date.builder.DatePickerBuilder;

import popup.config.PopupBuilder;

import app.session.UserSession;

import com.facebook.CallbackManager;

import login.LoginCallback;

import app.log.Logger;

import app.log.PrefsStore;

import app.titlebar.TitleBarHolder;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.valdevik.supertextview.CircleImageView;
import com.sky.novel.dialog.RequestPolicyDialog;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.callback.GetUserCallback;
import com.sky.sea.callback.ISexDialogOnClick;
import com.sky.sea.callback.UserRequest;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.net.User;
import com.sky.sea.net.request.EditUserPhotoOSSRequest;
import com.sky.sea.net.request.EditUserinfoDetailedRequest;
import com.sky.sea.net.request.FacebookGoogleBindleRequest;
import com.sky.sea.net.request.GetMyInfoRequest;
import com.sky.sea.net.response.EditUserPhotoOSSResponse;
import com.sky.sea.net.response.GetMyPageMenuItemBean;
import com.sky.sea.usermanager.UserInfo;
import com.sky.sea.util.AdTrackingUtils;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.Base64Util;
import com.sky.sea.util.ImagePickerUtil;
import com.sky.sea.util.ImageUtils;
import com.sky.sea.util.JumpHelper;
import com.sky.sea.util.MyPageMenuUtils;
import com.sky.sea.util.PhoneTextUtils;
import com.sky.sea.util.StringMaskUtils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.dialog.IsPublicSexDialog;
import com.sky.sea.util.view.EmptyView;
import com.yalantis.ucrop.UCrop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 用户信息
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener, GetUserCallback.IGetUserResponse, ISexDialogOnClick {

    /**
     * Intent without a profile; onCreate then loads it from the server with the loading view shown
     * first.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, UserInfoActivity.class);
    }

    /**
     * A UserInfo under the "UserInfo" key lets onCreate skip the first fetch and paint at once; it
     * travels as a Serializable extra and is read back with getSerializableExtra, so it must stay
     * serializable.
     */
    public static Intent getIntent(Context context, UserInfo userInfo) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("UserInfo", userInfo);
        return intent;
    }

    /**
     * What-code of the only message mHandler reacts to; each send leads to one refreshUI run on
     * the main thread.
     */
    private final int REFRESH_UI = 2;
    @ViewInject(R.id.fl_content)
    public FrameLayout fl_content;
    @ViewInject(R.id.ll_nickname)
    public LinearLayout ll_nickname;

    @ViewInject(R.id.civ_userphoto)
    public CircleImageView civ_userphoto;

    @ViewInject(R.id.iv_nickname)
    public ImageView iv_nickname;

    @ViewInject(R.id.tv_nickname)
    public TextView tv_nickname;

    @ViewInject(R.id.ll_bingphone)
    public LinearLayout ll_bingphone;

    @ViewInject(R.id.v_line_bind_phone)
    public View v_line_bind_phone;


    @ViewInject(R.id.ll_facebook_bind)
    public LinearLayout ll_facebook_bind;

    @ViewInject(R.id.ll_google_bind)
    public LinearLayout ll_google_bind;


    @ViewInject(R.id.iv_mobile_lock)
    public ImageView iv_mobile_lock;

    @ViewInject(R.id.iv_mobile_right)
    public ImageView iv_mobile_right;

    @ViewInject(R.id.tv_mobile)
    public TextView tv_mobile;


    @ViewInject(R.id.iv_email_lock)
    public ImageView iv_email_lock;

    @ViewInject(R.id.iv_email_right)
    public ImageView iv_email_right;

    @ViewInject(R.id.tv_email)
    public TextView tv_email;

    @ViewInject(R.id.tv_birthday)
    public TextView tv_birthday;

    @ViewInject(R.id.iv_facebook_lock)
    public ImageView iv_facebook_lock;

    @ViewInject(R.id.iv_facebook_right)
    public ImageView iv_facebook_right;

    @ViewInject(R.id.tv_faceboobk)
    public TextView tv_faceboobk;

    @ViewInject(R.id.iv_google_lock)
    public ImageView iv_google_lock;

    @ViewInject(R.id.iv_google_right)
    public ImageView iv_google_right;
    @ViewInject(R.id.tv_gender)
    public TextView tv_gender;
    @ViewInject(R.id.iv_sex)
    public ImageView iv_sex;


    @ViewInject(R.id.tv_google)
    public TextView tv_google;

    private CallbackManager mCallbackManager;
    /**
     * Labels of the avatar source sheet, filled in initData; index 0 is the camera and index 1 the
     * gallery, matching the cases in showActionSheetDialog.
     */
    private String[] stringItems = new String[2];
    /**
     * Labels of the gender sheet, filled in initData; indexes 0 and 1 open the public or private
     * dialog for the two genders, and index 2 sends sex code "0" directly.
     */
    private String[] genderstringItems = new String[3];
    @ViewInject(R.id.ll_deactivate_account)
    public LinearLayout ll_deactivate_account;
    @ViewInject(R.id.tv_country)
    public TextView tv_country;

    @ViewInject(R.id.tv_country_note_userinfo)
    public TextView tv_country_note_userinfo;

    /**
     * Profile behind every row; null until the extra or the fetch supplies it, and set back to
     * null on logout, so click handlers test it before reading.
     */
    private UserInfo mUserInfo;
    /**
     * Overlay inside fl_content that shows loading, an error whose retry calls getUserInfo(true),
     * or nothing.
     */
    private EmptyView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_info_layout);
        ViewUtils.inject(this);
        initTitle();
        if (getIntent() != null && getIntent().hasExtra("UserInfo")) {
            mUserInfo = (UserInfo) getIntent().getSerializableExtra("UserInfo");
        }
        emptyView = new EmptyView(this, v -> getUserInfo(true));
        emptyView.hide();
        fl_content.addView(emptyView.getView());
        // With a passed profile the paint is queued on mHandler rather than called, so it runs
        // after onCreate has returned.
        if (mUserInfo != null) {
            emptyView.hide();
            mHandler.sendEmptyMessage(REFRESH_UI);
        } else {
            getUserInfo(true);
        }
        initData();
    }

    /**
     * The texts are read here rather than in the field initializers because getString needs the
     * activity's resources, which are not yet attached while fields are being initialized.
     */
    private void initData() {
        stringItems[0] = getString(R.string.take_photo);
        stringItems[1] = getString(R.string.choose_from_album);
        genderstringItems[0] = getString(R.string.man);
        genderstringItems[1] = getString(R.string.woman);
        genderstringItems[2] = getString(R.string.not_show);
    }

    /**
     * A Handler built without a Looper argument binds to the looper of the thread creating the
     * activity, the main thread, so refreshUI runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFRESH_UI) {
                refreshUI();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping pending REFRESH_UI messages keeps refreshUI from running against a destroyed
        // activity; the three launchers are unregistered after that.
        mHandler.removeCallbacksAndMessages(null);
        takePicture.unregister();
        cropMedia.unregister();
        pickMedia.unregister();
    }

    /**
     * Paints the rows from mUserInfo; a null profile leaves every view as it is. The Google, email
     * and Facebook rows change only when bound, so an unbound one keeps its layout state.
     */
    private void refreshUI() {
        if (mUserInfo != null) {
            // Nickname review codes: "1" shows the pending icon, "2" the passed icon and "3" the
            // failed icon; any other or empty value shows the plain arrow.
            if (!TextUtils.isEmpty(mUserInfo.getNewNicknameStatus())) {
                switch (mUserInfo.getNewNicknameStatus()) {
                    case "1":
                        iv_nickname.setImageResource(R.mipmap.icon_pending);
                        break;
                    case "2":
                        iv_nickname.setImageResource(R.mipmap.icon_successful_review);
                        break;
                    case "3":
                        iv_nickname.setImageResource(R.mipmap.icon_audit_failure);
                        break;

                    default:
                        iv_nickname.setImageResource(R.drawable.home_right_arrow);
                        break;
                }
            } else {
                iv_nickname.setImageResource(R.drawable.home_right_arrow);
            }


            if (mUserInfo.getNickname() != null) {

                tv_nickname.setText(mUserInfo.getNickname());
            }
            // An empty birthday shows the "not set" text instead.
            if (!TextUtils.isEmpty(mUserInfo.getBirthday())) {

                tv_birthday.setText(mUserInfo.getBirthday());
            } else {
                tv_birthday.setText(AppUtils.getString(this, R.string.not_set));

            }
            // Sex codes combine gender and visibility: "1" and "3" read as man, "2" and "4" as
            // woman, with the public icon for 1 and 2 and the private icon for 3 and 4. "0" shows
            // "not shown" with the icon hidden, and anything else shows "not set". editUserinfo
            // repeats this table, so the two must stay in step.
            if (!TextUtils.isEmpty(mUserInfo.getSex())) {
                switch (mUserInfo.getSex()) {
                    case "1":
                        tv_gender.setText(AppUtils.getString(this, R.string.man));
                        iv_sex.setVisibility(View.VISIBLE);

                        iv_sex.setImageResource(R.mipmap.icon_sex_public);
                        break;
                    case "2":
                        tv_gender.setText(AppUtils.getString(this, R.string.woman));
                        iv_sex.setVisibility(View.VISIBLE);


                        iv_sex.setImageResource(R.mipmap.icon_sex_public);
                        break;
                    case "3":
                        tv_gender.setText(AppUtils.getString(this, R.string.man));
                        iv_sex.setVisibility(View.VISIBLE);

                        iv_sex.setImageResource(R.mipmap.icon_sex_private);
                        break;
                    case "4":
                        tv_gender.setText(AppUtils.getString(this, R.string.woman));
                        iv_sex.setVisibility(View.VISIBLE);


                        iv_sex.setImageResource(R.mipmap.icon_sex_private);
                        break;
                    case "0":
                        tv_gender.setText(AppUtils.getString(this, R.string.not_show));
                        iv_sex.setVisibility(View.GONE);
                        break;

                    default:
                        iv_sex.setVisibility(View.GONE);

                        tv_gender.setText(AppUtils.getString(this, R.string.not_set));
                        break;
                }
            } else {
                iv_sex.setVisibility(View.GONE);

                tv_gender.setText(AppUtils.getString(this, R.string.not_set));
            }
            // Only the exact name "Singapore" shows the extra country note; when the name is null,
            // neither the country text nor the note's visibility is touched.
            if (mUserInfo.getCountryName() != null) {
                tv_country.setText(mUserInfo.getCountryName());
                if (mUserInfo.getCountryName().equals("Singapore")) {
                    tv_country_note_userinfo.setVisibility(View.VISIBLE);
                    tv_country_note_userinfo.setText(getString(R.string.singapore_country_setting));

                } else {
                    tv_country_note_userinfo.setVisibility(View.GONE);
                }
            }
            if (mUserInfo.getPhoto() != null && !TextUtils.isEmpty(mUserInfo.getPhoto())) {

                try {
                    // All three image ids handed to ImageUtils are default_photo before the load,
                    // and any exception thrown by the load falls back to that same drawable.
                    ImageUtils.setImageIds(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);
                    ImageUtils.loadImage(UserInfoActivity.this, mUserInfo.getPhoto(), civ_userphoto);
                } catch (Exception e) {
                    civ_userphoto.setImageResource(R.drawable.default_photo);
                }
            } else {
                civ_userphoto.setImageResource(R.drawable.default_photo);
            }

            // A non-empty open id means the account is bound: the lock replaces the arrow and the
            // name is shown, or left blank when none came back.
            if (mUserInfo.getGoogleopenid() != null && mUserInfo.getGoogleopenid().length() > 0) {
                iv_google_lock.setVisibility(View.VISIBLE);
                iv_google_right.setVisibility(View.GONE);
                if (mUserInfo.getGooglename() != null && mUserInfo.getGooglename().length() > 0) {
                    tv_google.setText(mUserInfo.getGooglename());
                } else {
                    tv_google.setText("");
                }
            }
            // A bound mobile always shows its row; for an unbound one, the row and its divider
            // appear only when getCanBindingMobile is exactly "1".
            if (mUserInfo.getMobile() != null && mUserInfo.getMobile().length() > 0) {
                iv_mobile_lock.setVisibility(View.VISIBLE);
                iv_mobile_right.setVisibility(View.GONE);
                ll_bingphone.setVisibility(View.VISIBLE);
                v_line_bind_phone.setVisibility(View.VISIBLE);
                tv_mobile.setText(mUserInfo.getMobile());
            } else {
                if (mUserInfo.getCanBindingMobile() != null && mUserInfo.getCanBindingMobile().equals("1")) {
                    ll_bingphone.setVisibility(View.VISIBLE);
                    v_line_bind_phone.setVisibility(View.VISIBLE);
                } else {
                    ll_bingphone.setVisibility(View.GONE);
                    v_line_bind_phone.setVisibility(View.GONE);
                }
            }
            // A bound email locks the row. For example, a 20-character address goes through
            // maskMiddle with 4 and 10, while one of 15 characters or fewer is shown in full.
            if (mUserInfo.getEmail() != null && mUserInfo.getEmail().length() > 0) {
                iv_email_lock.setVisibility(View.VISIBLE);
                iv_email_right.setVisibility(View.GONE);
                if (mUserInfo.getEmail().length() > 15) {
                    tv_email.setText(StringMaskUtils.maskMiddle(mUserInfo.getEmail(), 4, 10));
                } else {
                    tv_email.setText(mUserInfo.getEmail());

                }
            }
            if (mUserInfo.getFacebookopenid() != null && mUserInfo.getFacebookopenid().length() > 0) {
                iv_facebook_lock.setVisibility(View.VISIBLE);
                iv_facebook_right.setVisibility(View.GONE);
                if (mUserInfo.getFacebookname() != null && mUserInfo.getFacebookname().length() > 0) {
                    tv_faceboobk.setText(mUserInfo.getFacebookname());
                } else {
                    tv_faceboobk.setText("");
                }
            }

        }
    }

    private void initTitle() {
        TitleBarHolder titleBarHolder = new TitleBarHolder(this);
        titleBarHolder.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBarHolder.ivBack.setImageResource(R.drawable.back);
        titleBarHolder.ivBack.setVisibility(View.VISIBLE);
        titleBarHolder.tvTitle.setText(R.string.account_information);
    }

    @Override
    @OnClick({
            R.id.ll_change_password, R.id.ll_connectData, R.id.ll_nickname,
            R.id.ll_bindemail, R.id.ll_bingphone, R.id.ll_facebook_bind,
            R.id.ll_google_bind, R.id.tv_logout, R.id.ll_deactivate_account,
            R.id.ll_birthday, R.id.ll_gender,R.id.ll_modifycountryurl})
    public void onClick(View view) {
        // Repeated taps on the same view id are dropped by ClickThrottle before anything is logged
        // or opened.
        if(ClickThrottle.isRepeatedAction(view.getId()))return;
        // Region code passed on when the profile has none.
        String countryCode = "";
        switch (view.getId()) {
            case R.id.ll_change_password:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_password"));

                if (mUserInfo != null) {
                    startActivity(HomeMoreActivity.getIntent(this, ChangePasswordFragment.class.getName(), mUserInfo.getMobileRegionCode() != null ? mUserInfo.getMobileRegionCode() : countryCode));
                }
                break;

            case R.id.ll_connectData:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_avatars"));
                // The policy dialog appears while the "agree_collect_photo" preference is true,
                // which is also its value when unset; its confirm action opens the same sheet as
                // the else branch.
                if (PrefsStore.getBoolean("agree_collect_photo", true)) {
                    new PopupBuilder.DialogBuilder(UserInfoActivity.this)
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(Boolean.TRUE)
                            .asCustom(new RequestPolicyDialog(UserInfoActivity.this, () -> {
                                showActionSheetDialog();
                            })).show();
                } else {
                    showActionSheetDialog();
                }
                break;
            case R.id.ll_nickname:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_nickname"));
                // The nickname page comes from the "app_h5_nickStatus" menu item. With a link, it
                // opens in TaskContreActivity for a result so onActivityResult can refetch the
                // profile; otherwise AdTrackingUtils opens it by code.
                GetMyPageMenuItemBean bean = MyPageMenuUtils.getMenuItemByCode("app_h5_nickStatus");
                if (bean == null || TextUtils.isEmpty(bean.getLinkurl())) {
                    AdTrackingUtils.openPageByMenuCode("app_h5_nickStatus", this);
                } else {
                    startActivityForResult(TaskContreActivity.getIntent(this, MyPageMenuUtils.getMenuItemByCode("app_h5_nickStatus").getLinkurl()), JumpHelper.requestCode);
                }
                break;
            case R.id.ll_bindemail:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_email"));
                // An already bound row does nothing on tap; the phone, Facebook and Google cases
                // below apply the same rule.
                if (mUserInfo != null && mUserInfo.getEmail() != null && mUserInfo.getEmail().length() > 0) {
                    break;
                }
                // Without a session token, onClick returns before the email bind screen opens.
                if (TextUtils.isEmpty(UserSession.getToken())) return;
                startActivity(HomeMoreActivity.getIntent(this, EmailBindFragment.class.getName()));
                break;
            case R.id.ll_bingphone:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_number"));
                if (mUserInfo != null && mUserInfo.getMobile() != null && mUserInfo.getMobile().length() > 0) {
                    break;
                }
                // Without profile data, as after logout, the tap does nothing.
                if (mUserInfo == null) {
                    break;
                }
                startActivity(HomeMoreActivity.getIntent(this, BindPhoneFragment.class.getName(), mUserInfo.getMobileRegionCode() != null ? mUserInfo.getMobileRegionCode() : countryCode));
                break;
            case R.id.ll_facebook_bind:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_facebook"));
                if (mUserInfo != null && mUserInfo.getFacebookopenid() != null && mUserInfo.getFacebookopenid().length() > 0) {
                    break;
                }
                bindFacebook();
                break;
            case R.id.ll_google_bind:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_google"));
                if (mUserInfo != null && mUserInfo.getGoogleopenid() != null && mUserInfo.getGoogleopenid().length() > 0) {
                    break;
                }

                bindGoogle();
                break;
            case R.id.tv_logout:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("me_logout"));
                // Logout order: set the static exit flag, clear the session, drop the profile,
                // queue a repaint (which changes nothing with a null profile), tell subscribers
                // the login changed, then open MainActivity on the Mine tab. This activity is not
                // finished here.
                MainActivity.isOriginalExit = true;
                UserSession.logout(UserInfoActivity.this);
                mUserInfo = null;
                mHandler.sendEmptyMessage(REFRESH_UI);
                EventBusHelper.getInstance().post(EventBusMessage.MESSAGELOGINUPDATE);
                Intent intent = MainActivity.getIntent(UserInfoActivity.this, MainActivity.TABMine);
                startActivity(intent);

                break;
            case R.id.ll_deactivate_account:
                if (mUserInfo != null) {
                    // The deactivation page link comes from the "app_h5_login_out" menu item, and
                    // the current profile is passed along with it.
                    Intent intentDeactivateAccount = TaskContreActivity.getIntent(UserInfoActivity.this, MyPageMenuUtils.getMenuItemByCode("app_h5_login_out").getLinkurl(), "app_h5_login_out", mUserInfo);
                    startActivity(intentDeactivateAccount);
                }
                break;
            case R.id.ll_gender:


                showGenderChooesDialog();

                break;
            case R.id.ll_birthday:
                // The picker writes its choice straight into tv_birthday and then sends it. If the
                // request fails, the queued repaint restores the old birthday from mUserInfo,
                // which changes only on success.
                showDatePickerDialog(UserInfoActivity.this, 3, tv_birthday, Calendar.getInstance());

                break;
            case R.id.ll_modifycountryurl:
                // Only a non-empty modify-country URL opens the page and logs the event; otherwise
                // the tap does nothing.
                if(mUserInfo!=null&&mUserInfo.getModifyCountryUrl()!=null&&!mUserInfo.getModifyCountryUrl().isEmpty()){
                    Intent intentModifycountryurl = TaskContreActivity.getIntent(UserInfoActivity.this, mUserInfo.getModifyCountryUrl());
                    startActivity(intentModifycountryurl);
                    mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("analy_todo"));
                }
                break;

        }
    }

    /**
     * Gender sheet: the first two items need a second choice, public or private. IsPublicSexDialog
     * receives this activity as its ISexDialogOnClick, plus 1 for man or 2 for woman, and
     * onDialogViewClickListener turns that choice into a sex code. The third item sends "0" at
     * once.
     */
    private void showGenderChooesDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this, genderstringItems, null);
        dialog.title(getString(R.string.modify_gender))
                .titleTextSize(14.5f)
                .show();
        dialog.setOnItemClickListener(new OnSheetItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                switch (position) {
                    case 0:

                        new PopupBuilder.DialogBuilder(UserInfoActivity.this)
                                .asCustom(new IsPublicSexDialog(UserInfoActivity.this, UserInfoActivity.this, 1))
                                .show();

                        break;
                    case 1:
                        new PopupBuilder.DialogBuilder(UserInfoActivity.this)
                                .asCustom(new IsPublicSexDialog(UserInfoActivity.this, UserInfoActivity.this, 2))
                                .show();
                        break;
                    case 2:
                        editUserinfo("0", null);
                        break;
                }
            }
        });

    }

    /**
     * Opens a date picker bounded from 1 January 1900 to the current moment and preset to the
     * stored birthday; confirming formats the date, shows it and sends it through editUserinfo.
     */
    public void showDatePickerDialog(Activity activity, int themeResId, final TextView tv, Calendar calendar) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        if (mUserInfo != null) {
            if (!TextUtils.isEmpty(mUserInfo.getBirthday())) {
                String[] s = mUserInfo.getBirthday().split("-");
                if (s != null && s.length >= 3) {
                    try {
                        // The birthday is parsed as year-month-day; for example, "2001-03-15"
                        // gives year 2001, month index 2 and day 15. A month of "1" or "0" both
                        // map to index 0, and a non-numeric part throws and falls back to the
                        // default.
                        selectedDate.set(Integer.valueOf(s[0]), (Integer.valueOf(s[1]) - 1 > 0) ? Integer.valueOf(s[1]) - 1 : 0, Integer.valueOf(s[2]));
                    } catch (Exception e) {
                        // The default preset is month index 5 of 1995, day 6, that is 6 June 1995;
                        // it is also used when there is no profile, no birthday, or fewer than
                        // three parts.
                        selectedDate.set(1995, 5, 6);
                    }
                } else {
                    selectedDate.set(1995, 5, 6);
                }
            } else {
                selectedDate.set(1995, 5, 6);
            }
        } else {
            selectedDate.set(1995, 5, 6);
        }
        startDate.set(1900, 0, 1);
        //时间选择器
        new DatePickerBuilder(activity, new DateViewCallback() {
            @Override
            public void onDateView(Date date, View v) {
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTime(date);
                // Builds year-MM-dd by zero-padding month and day below 10. For example, 5 March
                // 2001 has month index 2, so 2+1=3 becomes "03" and day 5 becomes "05", giving
                // "2001-03-05"; the year is not padded.
                String dateStrig = calendar1.get(Calendar.YEAR) + "-" + ((calendar1.get(Calendar.MONTH) + 1) < 10 ? ("0" + (calendar1.get(Calendar.MONTH) + 1)) : ((calendar1.get(Calendar.MONTH) + 1))) + "-" + (calendar1.get(Calendar.DATE) < 10 ? ("0" + calendar1.get(Calendar.DATE)) : (calendar1.get(Calendar.DATE)));
                tv.setText(dateStrig);
                editUserinfo(null, dateStrig);
            }
        })

                .setCancelText(AppUtils.getString(activity, com.sky.sea.cashzine.R.string.cancel))
                .setCancelColor(ContextCompat.getColor(UserInfoActivity.this, R.color.color_gray_999999))
                .setCancelTextSize(15)
                .setSubmitText(AppUtils.getString(activity, R.string.ok_finsh))
                .setSubmitColor(ContextCompat.getColor(UserInfoActivity.this, R.color.red_e61937))
                .setSubmitTextSize(20)
                .setTitleText(AppUtils.getString(activity, R.string.select_date))
                .setTitleBold(false)
                .setCyclic(true)
                .setDate(selectedDate)
                .setRangeDate(startDate, endDate)
                .setOutSideCancelable(false)
                .build()
                .show();
    }


    /**
     * Loads the profile for the current token. showlogining only decides whether the loading view
     * appears first, so the refetch after the nickname page runs without it.
     */
    public void getUserInfo(boolean showlogining) {
        if (showlogining) {
            emptyView.showLoading();
        }
        // Offline, the error view with its retry button stays up and no request is sent.
        if (!NetworkUtil.isNetworkAvailable(UserInfoActivity.this)) {
            emptyView.showError();
            ToastUtils.showLongToast(UserInfoActivity.this, R.string.net_no_networks_found);
            return;
        }
        ApiClient.sendRequest(new GetMyInfoRequest(UserSession.getToken()), new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException e, String s) {
                emptyView.showError();
                ToastUtils.showLongToast(UserInfoActivity.this, R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The overlay is hidden on any reply, before parsing, so an unparseable or
                // unsuccessful reply leaves the rows as they were.
                emptyView.hide();
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {
                    // The server message may carry a toast as "flag|text": "1|Saved" shows
                    // "Saved", while "0|Saved" or a message without "|" shows nothing. Every
                    // request callback in this class applies the same rule.
                    String[] s = baseResponse.getMsg().split("\\|");
                    if (s.length > 1) {
                        if ("1".equals(s[0])) {
                            ToastUtils.showLongMessage(UserInfoActivity.this, "" + s[1]);
                        }
                    }
                }

                // Only code 1000 counts as success; any other code changes nothing here.
                if (baseResponse.getCode() == 1000) {//百分百成功
                    UserInfo user = UserInfo.getclazz(baseResponse.getData());
                    // A success whose data can't be turned into a UserInfo closes the screen.
                    if (user == null) {
                        finish();
                        return;
                    }
                    mUserInfo = user;
                    mHandler.sendEmptyMessage(REFRESH_UI);
                }
            }
        });
    }


    // 只修改非空的一项：性别或生日
    public void editUserinfo(String sex, String birthday) {
        // On success, the matching field of mUserInfo and its row are updated in place. A failed
        // request, or a code other than 1000, queues a repaint from mUserInfo, undoing any text
        // the date picker already wrote; an unparseable reply changes nothing.
        if (!NetworkUtil.isNetworkAvailable(UserInfoActivity.this)) {
            ToastUtils.showLongToast(UserInfoActivity.this, R.string.net_no_networks_found);
            return;
        }

        ApiClient.sendRequest(new EditUserinfoDetailedRequest(null, sex, birthday), new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException e, String s) {
                ToastUtils.showLongToast(UserInfoActivity.this, R.string.net_request_failure);
                mHandler.sendEmptyMessage(REFRESH_UI);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {
                    String[] s = baseResponse.getMsg().split("\\|");
                    if (s != null && s.length > 1) {
                        if ("1".equals(s[0])) {
                            ToastUtils.showLongMessage(UserInfoActivity.this, "" + s[1]);
                        }
                    }
                }

                if (baseResponse.getCode() == 1000) {//百分百成功
                    // If both values were given, sex wins; the switch below mirrors refreshUI's
                    // code table.
                    if (sex != null) {
                        if (mUserInfo != null) {
                            mUserInfo.setSex(sex);
                            if (!TextUtils.isEmpty(mUserInfo.getSex())) {
                                switch (mUserInfo.getSex()) {
                                    case "1":
                                        iv_sex.setVisibility(View.VISIBLE);
                                        tv_gender.setText(AppUtils.getString(UserInfoActivity.this, R.string.man));

                                        iv_sex.setImageResource(R.mipmap.icon_sex_public);
                                        break;
                                    case "2":
                                        tv_gender.setText(AppUtils.getString(UserInfoActivity.this, R.string.woman));
                                        iv_sex.setVisibility(View.VISIBLE);

                                        iv_sex.setImageResource(R.mipmap.icon_sex_public);
                                        break;
                                    case "3":
                                        tv_gender.setText(AppUtils.getString(UserInfoActivity.this, R.string.man));
                                        iv_sex.setVisibility(View.VISIBLE);

                                        iv_sex.setImageResource(R.mipmap.icon_sex_private);
                                        break;
                                    case "4":
                                        tv_gender.setText(AppUtils.getString(UserInfoActivity.this, R.string.woman));
                                        iv_sex.setVisibility(View.VISIBLE);

                                        iv_sex.setImageResource(R.mipmap.icon_sex_private);
                                        break;
                                    case "0":
                                        tv_gender.setText(AppUtils.getString(UserInfoActivity.this, R.string.not_show));
                                        iv_sex.setVisibility(View.GONE);

                                        break;

                                    default:
                                        iv_sex.setVisibility(View.GONE);

                                        tv_gender.setText(AppUtils.getString(UserInfoActivity.this, R.string.not_set));
                                        break;
                                }
                            } else {
                                iv_sex.setVisibility(View.GONE);
                                tv_gender.setText(AppUtils.getString(UserInfoActivity.this, R.string.not_set));
                            }
                        }
                    } else if (birthday != null) {
                        if (mUserInfo != null) {
                            // Updating mUserInfo keeps later repaints and the picker's preset on
                            // the new date.
                            mUserInfo.setBirthday(birthday);
                            if (!TextUtils.isEmpty(mUserInfo.getBirthday())) {
                                tv_birthday.setText(mUserInfo.getBirthday());
                            } else {
                                tv_birthday.setText(AppUtils.getString(UserInfoActivity.this, R.string.not_set));
                            }
                        }
                    }
                } else {
                    mHandler.sendEmptyMessage(REFRESH_UI);

                }
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MainApplication.getInstance() != null) {
            MainApplication.getInstance().getDefaultFirebaseAnalytics()
                    .logEvent("screen_view", MainApplication.getScreenBundle("User_info_page", getClass().getSimpleName()));
        }
        // A number found in the "phone_number" preference is shown, formatted by PhoneTextUtils,
        // on every resume while the profile has no mobile. The raw value goes into mUserInfo, so
        // the phone row then counts as bound and ignores taps.
        String phoneNumber = PrefsStore.getString("phone_number", "");
        if (!TextUtils.isEmpty(phoneNumber)) {
            if (mUserInfo != null && mUserInfo.getMobile() != null && mUserInfo.getMobile().length() > 0) {
                return;
            }
            tv_mobile.setText(PhoneTextUtils.formatForDisplay(phoneNumber));
            iv_mobile_lock.setVisibility(View.VISIBLE);
            iv_mobile_right.setVisibility(View.GONE);
            if (mUserInfo != null) {
                mUserInfo.setMobile(phoneNumber);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCompleted(User user) {
        // Facebook user data delivered through GetUserCallback goes straight to the bind request.
        AuthoriorBindFacebook(user);
    }

    /**
     * Binds the Facebook identity to the current session, sending the user id, the picture URI as
     * text (empty when absent), the name and open type "facebook". On code 1000 the Facebook row
     * is locked and named, and mUserInfo gets the id so later taps on that row are ignored.
     */
    public void AuthoriorBindFacebook(User user) {
        if (!NetworkUtil.isNetworkAvailable(UserInfoActivity.this)) {
            ToastUtils.showLongToast(UserInfoActivity.this, R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }

        String uid = user.getId();
        Uri portraitUri = user.getPicture();
        String photoUrl = portraitUri == null ? "" : portraitUri.toString();
        String name = user.getName();
        String openType = "facebook";
        ApiClient.sendRequest(new FacebookGoogleBindleRequest(UserSession.getToken(), uid, photoUrl, name, openType), new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
                ToastUtils.showLongToast(UserInfoActivity.this, R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {
                    String[] s = baseResponse.getMsg().split("\\|");
                    if (s.length > 1) {
                        if ("1".equals(s[0])) {
                            ToastUtils.showLongMessage(UserInfoActivity.this, "" + s[1]);
                        }
                    }
                }

                if (baseResponse.getCode() == 1000) {//百分百成功
                    {
                        iv_facebook_lock.setVisibility(View.VISIBLE);
                        iv_facebook_right.setVisibility(View.GONE);
                        tv_faceboobk.setText(name);
                        if (mUserInfo != null) {
                            mUserInfo.setFacebookopenid(uid);
                            mUserInfo.setFacebookname(name);
                        }
                    }
                }
            }
        });

    }

    /**
     * Google counterpart of AuthoriorBindFacebook, using the same request class and reply
     * handling; the activity argument is used for the network check and the toasts.
     */
    private void AuthoriorBindGoogle(String googleAccountID, String photoUrl, String googleAccountName, String openType, Activity activity) {
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtils.showLongToast(activity, R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }
        ApiClient.sendRequest(new FacebookGoogleBindleRequest(UserSession.getToken(), googleAccountID, photoUrl, googleAccountName, openType), new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
                ToastUtils.showLongToast(activity, R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {
                    String[] s = baseResponse.getMsg().split("\\|");
                    if (s.length > 1) {
                        if ("1".equals(s[0])) {
                            ToastUtils.showLongMessage(activity, "" + s[1]);
                        }
                    }
                }

                if (baseResponse.getCode() == 1000) {//百分百成功
                    {
                        iv_google_lock.setVisibility(View.VISIBLE);
                        iv_google_right.setVisibility(View.GONE);
                        tv_google.setText(googleAccountName);
                        if (mUserInfo != null) {
                            mUserInfo.setGoogleopenid(googleAccountID);
                            mUserInfo.setGooglename(googleAccountName);
                        }
                    }
                }
            }
        });

    }

    /**
     * Starts Google sign-in asking for id and email, and receives the result through
     * RxActivityResult rather than onActivityResult.
     */
    private void bindGoogle() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId()
                .requestEmail()
                .build();

        GoogleSignInClient client = GoogleSignIn.getClient(UserInfoActivity.this, gso);
        // Signing this client out before taking the sign-in intent clears the account it last
        // used.
        client.signOut();
        Intent intent = client.getSignInIntent();

        RxActivityResult
                .request(this)
                .startForResult(intent)
                .subscribe(data -> {
                    // Missing result data shows a failure toast; data with a result that is not
                    // OK, such as a cancel, is ignored without a message.
                    if (data.data != null) {
                        if (data.isOk()) {
                            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data.data);
                            try {
                                GoogleSignInAccount account = task.getResult(ApiException.class);
                                if (account != null) {
                                    String id = account.getId();
                                    String photoUrl = "";
                                    Uri pic = null;
                                    if (account.getPhotoUrl() != null) {
                                        pic = account.getPhotoUrl();
                                    }
                                    if (pic != null && pic.toString() != null) {
                                        photoUrl = pic.toString();
                                    }
                                    String name = "";
                                    // The name is the family name followed by the given name with
                                    // no space, so "Lee" and "Ann" give "LeeAnn"; if either is
                                    // missing, the name stays empty.
                                    if (account.getFamilyName() != null && account.getGivenName() != null) {
                                        name = account.getFamilyName() + account.getGivenName();
                                    }
                                    if (id != null) {
                                        AuthoriorBindGoogle(id, photoUrl, name, "google", UserInfoActivity.this);
                                    } else {
                                        ToastUtils.showLongToast(this, R.string.failed_login_information);
                                        return;
                                    }
                                } else {
                                    ToastUtils.showLongToast(this, R.string.failed_login_information);
                                }
                            } catch (ApiException e) {
                                ToastUtils.showLongToast(this, R.string.failed_login_information);
                            }
                        }
                    } else {
                        ToastUtils.showLongToast(this, R.string.failed_login_information);
                    }
                });
    }

    /**
     * Starts Facebook login with the public_profile permission. Each call creates a fresh
     * CallbackManager and keeps it in mCallbackManager so onActivityResult can pass it the login
     * result. Cancel and error leave the screen unchanged with no message.
     */
    private void bindFacebook() {
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager loginManager = LoginManager.getInstance();
        loginManager.registerCallback(mCallbackManager, new LoginCallback<LoginResult>() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {

            }

            @Override
            public void onSuccess(LoginResult loginResult) {
                loginResult.getAccessToken();
                // After login, the user's profile is requested and returned to onCompleted,
                // because this activity is the IGetUserResponse given to GetUserCallback.
                UserRequest.makeUserRequest(new GetUserCallback(UserInfoActivity.this).getCallback());
            }
        });
        loginManager.logInWithReadPermissions(this, Arrays.asList("public_profile"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 修改昵称回来自动刷新当前页面
        if (requestCode == JumpHelper.requestCode) {
            getUserInfo(false);
        } else {
            // Any other result, including the Facebook login one, goes to the CallbackManager once
            // bindFacebook has created it.
            if (mCallbackManager != null) {
                mCallbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onDialogViewClickListener(View view, int position) {
        // Maps the public or private choice to a sex code: tv_public gives "1" for position 1 and
        // "2" for position 2, tv_private gives "3" and "4", and any other position sends nothing.
        if(ClickThrottle.isRepeatedAction(view.getId()))return;
        switch (view.getId()) {
            case R.id.tv_public:
                if (position == 1) {
                    editUserinfo("1", null);
                } else if (position == 2) {
                    editUserinfo("2", null);
                }


                break;
            case R.id.tv_private:
                if (position == 1) {
                    editUserinfo("3", null);
                } else if (position == 2) {
                    editUserinfo("4", null);
                }


                break;
        }
    }


    /**
     * Absolute path of the last file made by createImageFile; the TakePicture callback receives
     * only a boolean, so it finds the photo through this path.
     */
    private String currentPhotoPath;
    /**
     * Avatar source sheet. Both choices set MainApplication.tempIgnoreSplashAD while another app's
     * screen is opened, and both results pass through the crop launcher before the upload.
     */
    private void showActionSheetDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);
        dialog.title(getString(R.string.select_image))
                .titleTextSize(14.5f)
                .show();
        dialog.setOnItemClickListener(new OnSheetItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                switch (position) {
                    case 0:
                        mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_avatars_takephoto"));
                        // 拍照
                        new PermissionRequester(UserInfoActivity.this)
                                .request(Manifest.permission.CAMERA)
                                .subscribe(granted -> {
                                    // A denied camera permission ends the flow with no message.
                                    if (granted) {
                                        dispatchTakePictureIntent();
                                    }
                                });
                        MainApplication.tempIgnoreSplashAD = true;

                        break;
                    case 1:
                        mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_avatars_select"));
                        // 相册
                        pickMedia.launch(new PickVisualMediaRequest.Builder()
                                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                                .build());
                        MainApplication.tempIgnoreSplashAD = true;
                        break;
                }
            }
        });
    }

    /**
     * The uncropped source image, kept so the crop handler can upload it when UCrop returns no
     * output.
     */
    private Uri localUri;

    /**
     * UCrop result: a crop that doesn't return RESULT_OK uploads nothing. An OK result uploads the
     * cropped file, or the original localUri when the output or the whole data intent is missing.
     */
    private ActivityResultLauncher<Intent> cropMedia = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        final Uri resultUri = UCrop.getOutput(data);
                        if (resultUri != null) {
                            upLoadPhotoFromUri(resultUri);
                        } else {
                            if (localUri != null) {
                                upLoadPhotoFromUri(localUri);
                            }
                        }
                    } else {
                        if (localUri != null) {
                            upLoadPhotoFromUri(localUri);
                        }
                    }
                }
            });

    /**
     * Gallery picker limited to images; a null uri means the user backed out. The image goes to
     * UCrop, which writes to "cropped_image" in the cache directory; that one file is overwritten
     * by every crop. If building the crop intent throws, the original is uploaded uncropped.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                if (uri != null) {
                    localUri = uri;
                    try {
                        Uri resultUri = Uri.fromFile(new File(getCacheDir(), "cropped_image"));
                        Intent intent = UCrop.of(uri, resultUri).withOptions(ImagePickerUtil.buildUCropOptions(this))
                                .getIntent(this);
                        cropMedia.launch(intent);

                    } catch (Exception e) {
                        upLoadPhotoFromUri(uri);
                    }
                }
            });

    private ActivityResultLauncher<Uri> takePicture;

    {
        // Registered in an instance initializer, like the two launchers above in field
        // initializers, so all three exist before the activity starts; the result API accepts
        // registration only before that point.
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), result -> {
            // True means the camera wrote into the file made by createImageFile. The plain file
            // URI of that path, not the FileProvider one, is what goes to UCrop and to the
            // fallback upload.
            if (result && !TextUtils.isEmpty(currentPhotoPath)) {
                Uri photoURI = Uri.fromFile(new File(currentPhotoPath));
                if (photoURI != null) {
                    localUri = photoURI;
                    try {
                        Uri resultUri = Uri.fromFile(new File(getCacheDir(), "cropped_image"));
                        Intent intent = UCrop.of(localUri, resultUri).withOptions(ImagePickerUtil.buildUCropOptions(this))
                                .getIntent(this);
                        cropMedia.launch(intent);


                    } catch (Exception e) {

                        upLoadPhotoFromUri(photoURI);
                    }

                }

            }
        });
    }

    /**
     * Creates an empty .jpg in the app's external Pictures folder. Its name is "JPEG_", then the
     * local time as yyyyMMdd_HHmmss, then a random part added by createTempFile. The path is
     * stored for the camera callback, and IOException is thrown if the file can't be made.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Without an app that handles the capture intent, nothing happens; failing to create the
        // file also ends the flow, after printing the stack trace.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }

            if (photoFile != null) {
                // The camera app gets a content URI from FileProvider; the authority must equal
                // the one declared for the provider in the manifest, or getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(this, "com.sky.sea.cashzine.fileprovider", photoFile);
                takePicture.launch(photoURI);
            }
        }
    }

    /**
     * Sends the Base64 data URI as the new avatar. Every exit, including offline and a null input,
     * hides the loading shown by upLoadPhotoFromUri; on code 1000 the image at the returned
     * newimgurl is loaded into the avatar view.
     */
    private void UpLoadPhoto(String bitmapPhoto, Uri originBitmap) {
        if (!NetworkUtil.isNetworkConnected(this)) {
            ToastUtils.showLongToast(this, R.string.net_no_networks_found);
            hideLoading();
            return;
        }
        if (bitmapPhoto == null) {
            hideLoading();
            ToastUtils.showLongToast(this, R.string.photo_is_incorrect);
            return;
        }
        ApiClient.sendRequest(new EditUserPhotoOSSRequest(UserSession.getToken(), bitmapPhoto), new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException e, String s) {
                hideLoading();
                ToastUtils.showLongToast(UserInfoActivity.this, R.string.net_request_failure);

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                hideLoading();
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getMsg() != null) {
                    String[] s = baseResponse.getMsg().split("\\|");
                    if (s.length > 1) {
                        if ("1".equals(s[0])) {
                            ToastUtils.showLongMessage(UserInfoActivity.this, "" + s[1]);
                        }
                    }
                }
                if (baseResponse.getCode() == 1000) {//百分百成功
                    // Glide refuses to start a load for a destroyed activity, so a reply that
                    // arrives after the screen closed stops here.
                    if (isDestroyed()) {
                        return;
                    }
                    EditUserPhotoOSSResponse editUserPhotoOSSResponse = EditUserPhotoOSSResponse.getclazz(baseResponse.getData());
                    if (editUserPhotoOSSResponse != null) {
                        Glide.with(UserInfoActivity.this)
                                .load(editUserPhotoOSSResponse.newimgurl)
                                .dontAnimate()
                                .placeholder(R.drawable.default_photo)
                                .error(R.drawable.default_photo)
                                .into(civ_userphoto);
                    }

                }

            }
        });
    }

    /**
     * Encodes the image on the IO thread and uploads it on the main thread. An empty encoding
     * becomes an error that is logged; the loading is then hidden and the user is told.
     */
    private void upLoadPhotoFromUri(Uri resultUri) {
        // This loading state is hidden either by UpLoadPhoto or by the error branch below.
        showLoading();
        Single.fromCallable(() -> {
            // 在子线程中执行耗时操作
            String encodedImage = Base64Util.encodeUriToBase64(this, resultUri);
            if (TextUtils.isEmpty(encodedImage)) {
                throw new Exception(getString(R.string.photo_is_incorrect));
            }
            // The prefix turns the Base64 text into a JPEG data URI; for example, an encoding
            // "abc" is sent as "data:image/jpg;base64,abc".
            return "data:image/jpg;base64," + encodedImage;
        }).subscribeOn(Schedulers.io()) // 指定在IO线程执行
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程接收结果
                .subscribe(bitmapPhoto -> {
                    // 更新主线程的UI或其他操作
                    UpLoadPhoto(bitmapPhoto, resultUri);
                }, throwable -> {
                    // 处理异常情况
                    Logger.error("RxJava", "Error: " + throwable.getMessage());
                    hideLoading();
                    ToastUtils.showLongToast(UserInfoActivity.this, R.string.photo_is_incorrect);
                });
    }

}
