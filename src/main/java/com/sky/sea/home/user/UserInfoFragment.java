package com.sky.sea.home.user;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.sky.sea.EventBusMessage;
import app.session.UserSession;
import com.common.core.net.HttpHelper;
import cynoZa.BaseResponse;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.FragmentUtils;
import com.sky.sea.util.AdTrackingUtils;
import app.image.ImageLoader;
import com.sky.sea.util.Base64Util;
import com.sky.sea.util.MyPageMenuUtils;
import com.sky.sea.util.PhoneTextUtils;
import com.common.core.util.RequestCodes;
import com.sky.sea.util.AppUtils;
import com.common.core.util.StringUtil;
import com.common.core.util.ToastUtil;
import com.sky.sea.util.dialog.IsPublicSexDialog;
import actionsheet.ActionSheetDialog;
import actionsheet.OnSheetItemClickListener;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import app.result.ActivityResultData;
import app.result.RxActivityResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.valdevik.supertextview.CircleImageView;
import com.picker.date.builder.DatePickerBuilder;
import ad.callback.DateViewCallback;
import popup.config.PopupBuilder;
import com.lxj.xpopup.core.BasePopupView;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseFragment;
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
import com.sky.sea.net.response.GetMyPageMenuItemBean;
import com.sky.sea.usermanager.UserInfo;
import app.dialog.LoadingDialog;
import core.ui.common.title.TitleBar;

import app.log.PrefsStore;
import cc.sky.utils.sdk.file.FileUtil;
import app.network.NetworkUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * Implements five callback interfaces, so clicks, TakePhoto results, permission checks, Facebook
 * profile fetches and the gender visibility dialog all call back into this one fragment, which
 * owns the shared userInfo state that every flow reads and patches.
 */
public class UserInfoFragment extends BaseFragment implements View.OnClickListener,  TakePhoto.TakeResultListener,
        InvokeListener, GetUserCallback.IGetUserResponse, ISexDialogOnClick {

    @ViewInject(R.id.civ_userphoto)
    public CircleImageView userPhotoView;

    @ViewInject(R.id.ll_bingphone)
    public LinearLayout bindPhoneLayout;

    @ViewInject(R.id.iv_mobile_lock)
    public ImageView mobileLockIcon;

    @ViewInject(R.id.iv_mobile_right)
    public ImageView mobileRightIcon;

    @ViewInject(R.id.tv_mobile)
    public TextView mobileText;

    @ViewInject(R.id.iv_email_lock)
    public ImageView emailLockIcon;

    @ViewInject(R.id.iv_email_right)
    public ImageView emailRightIcon;

    @ViewInject(R.id.tv_email)
    public TextView emailText;

    @ViewInject(R.id.iv_facebook_lock)
    public ImageView facebookLockIcon;

    @ViewInject(R.id.iv_facebook_right)
    public ImageView facebookRightIcon;

    @ViewInject(R.id.tv_faceboobk)
    public TextView facebookNameText;

    @ViewInject(R.id.iv_google_lock)
    public ImageView googleLockIcon;

    @ViewInject(R.id.iv_google_right)
    public ImageView googleRightIcon;

    @ViewInject(R.id.tv_google)
    public TextView googleNameText;

    @ViewInject(R.id.iv_nickname)
    public ImageView nicknameIcon;

    @ViewInject(R.id.tv_nickname)
    public TextView nicknameText;

    @ViewInject(R.id.tv_birthday)
    public TextView birthdayText;

    @ViewInject(R.id.tv_gender)
    public TextView genderText;

    @ViewInject(R.id.iv_sex)
    public ImageView sexIcon;

    @ViewInject(R.id.tv_country)
    public TextView countryText;

    /**
     * Divider shown and hidden together with bindPhoneLayout in updateViews, so the phone row and
     * its line always share one visibility.
     */
    @ViewInject(R.id.v_line_bind_phone)
    public View bindPhoneLine;

    /**
     * Made visible by updateViews only when the country is exactly "Singapore"; any other non-null
     * country hides it.
     */
    @ViewInject(R.id.tv_country_note_userinfo)
    public TextView countryNoteText;

    /**
     * Created lazily by getTakePhoto and stored here by initCropAndCompress; showAvatarDialog
     * calls it directly, so initView must have run before the avatar sheet is used.
     */
    public TakePhoto takePhoto;              // 拍照管理器对象
    public CropOptions cropOptions;          // 裁剪参数
    public CompressConfig compressConfig;         // 压缩参数
    /**
     * Set by invoke only when the permission check answers WAIT, then handed back to
     * PermissionManager in onRequestPermissionsResult so the pending pick can go on once the user
     * answers.
     */
    public InvokeParam invokeParam;          // 拍照权限参数

    /**
     * Stays null until loginWithFacebook creates it; onActivityResult forwards results to it only
     * when it is non-null.
     */
    public CallbackManager callbackManager;             // FaceBook 登录回调管理
    /**
     * Single source for updateViews and for the click guards that skip rows already bound; null
     * means not loaded yet or logged out, and every reader checks for null first.
     */
    public UserInfo userInfo;                // 用户账号信息
    /**
     * Replaced with a fresh temp file URI on each camera or gallery pick, so one pick never
     * overwrites the file of an earlier one.
     */
    public Uri photoUri;                     // 用户点击拍照或相册为图片存储地址
    /**
     * Starts empty; takeSuccess sets it to the jpg or png data URI header from the file extension
     * just before uploadAvatar prepends it to the encoded image.
     */
    public String base64Prefix = "";         // 图片前缀 base64
    /**
     * Filled by initOptionArrays; index 0 is the camera and index 1 the album, matching the pos
     * switch in showAvatarDialog.
     */
    public String[] photoOptions = new String[2];
    /**
     * Index 0 man, 1 woman, 2 not shown; showGenderDialog maps the sheet position by this order,
     * so reordering the array changes which code is sent.
     */
    public String[] genderOptions = new String[3];

    /**
     * Callbacks post message 2 here instead of calling updateViews directly, so the repaint runs
     * on a later pass of the message loop; other message codes are ignored, and onDestroy drops
     * any still pending.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                updateViews();
            }
        }
    };

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // Built once; the invocation handler wraps TakePhotoImpl so each pick first goes through
        // this fragment's invoke for a permission check, and this fragment also receives the take
        // results.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // Inflates with no parent, then inject binds the @ViewInject fields and the @OnClick
        // handler; initTitleBar and any repaint depend on these bindings, so this order must stay.
        view = inflater.inflate(R.layout.user_info_layout, null);
        ViewUtils.inject(this, view);
        initTitleBar();
        // Crop and compress options are set before any pick can start from the avatar sheet.
        initCropAndCompress();      // 初始化图片裁剪和压缩参数

        // A caller can pass an already loaded user under the "UserInfo" extra, which skips the
        // network fetch.
        if (getTopActivity().getIntent() != null
                && getTopActivity().getIntent().hasExtra("UserInfo")) {
            userInfo = (UserInfo) getTopActivity().getIntent().getSerializableExtra("UserInfo");
        }
        // With passed data the screen is painted at once; otherwise loadUserInfo fetches and
        // paints only on success.
        if (userInfo != null) {
            handler.sendEmptyMessage(2);
        } else {
            loadUserInfo();
        }

        // The option labels are only read when a sheet opens on click, so filling them after the
        // fetch has started is enough.
        initOptionArrays();

        return view;
    }

    public final void initTitleBar() {
        TitleBar titleBar = new TitleBar(view);
        titleBar.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops the back stack of content_frame when it has an entry; when there is nothing
                // to pop, the whole activity is closed instead.
                boolean isFragmentContentBack = FragmentUtils.popBackStackIfNeeded((FragmentActivity) getTopActivity(), R.id.content_frame);
                if (!isFragmentContentBack) {
                    getTopActivity().finish();
                }
            }
        });
        titleBar.backView.setImageResource(R.drawable.back);
        titleBar.backView.setVisibility(View.VISIBLE);
        titleBar.titleView.setText(R.string.account_information);
    }

    public final void initOptionArrays() {
        // Labels must stay in this order because the sheet listener switches on position: 0 starts
        // the camera, 1 the gallery.
        photoOptions[0] = getString(R.string.take_photo);         // 创建图片分享选择条目
        photoOptions[1] = getString(R.string.choose_from_album);

        // Same rule for gender: positions 0, 1 and 2 are read by showGenderDialog as man, woman
        // and not shown.
        genderOptions[0] = getString(R.string.man);      // 创建性别选择条目
        genderOptions[1] = getString(R.string.woman);
        genderOptions[2] = getString(R.string.not_show);
    }

    public final void initCropAndCompress() {
        takePhoto = getTakePhoto();
        // 创建裁剪参数
        int size = 1;
        // Aspect 1:1 gives a square crop for the round avatar view.
        cropOptions = new CropOptions.Builder().setAspectX(size).setAspectY(size).setWithOwnCrop(false).create();
        // 创建压缩参数
        compressConfig = new CompressConfig.Builder().setMaxSize(20 * 1024).setMaxPixel(200).create();
        // 开启压缩
        takePhoto.onEnableCompress(compressConfig, true);
    }

    @Override
    @OnClick({R.id.tv_logout, R.id.ll_connectData, R.id.ll_gender, R.id.ll_nickname, R.id.ll_birthday, R.id.ll_facebook_bind
            , R.id.ll_google_bind, R.id.ll_bindemail, R.id.ll_bingphone, R.id.ll_change_password, R.id.ll_modifycountryurl,
            R.id.ll_deactivate_account})
    public void onClick(View v) {
        // A quick repeat click on the same view id returns here, which keeps one tap from opening
        // two pages or sending two requests.
        if (ClickThrottle.isRepeatedAction(v.getId())) return;
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_logout:            // 退出
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("me_logout"));
                // The static flag is raised before the session is cleared, so MainActivity can
                // tell this launch comes from a logout.
                MainActivity.isLogout = true;
                UserSession.logout(getTopActivity());
                // 清除用户信息缓存
                userInfo = null;                        // 清空用户信息
                // With userInfo now null, updateViews returns without touching any view; the
                // screen is left right after by the intent below.
                handler.sendEmptyMessage(2);
                // 通知User页面更新
                EventBus.getDefault().post(EventBusMessage.MESSAGELOGINUPDATE);
                // Sends the user to MainActivity's default page once the session is gone.
                intent = MainActivity.newIntent(getTopActivity(), MainActivity.DEFAULT_PAGE);
                startActivity(intent);
                break;
            case R.id.ll_connectData:           //上传头像
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_avatars"));
                showAvatarDialog();
                break;
            case R.id.ll_gender:                // 性别
                showGenderDialog();
                break;
            case R.id.ll_nickname:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_nickname"));
                // The nickname editor is a web page found by menu code "app_h5_nickStatus"; if
                // that item or its link is missing, the code is handed to
                // AdTrackingUtils.openPageByMenuCode and the method returns.
                GetMyPageMenuItemBean getMyPageMenuItemBean = MyPageMenuUtils.getMenuItemByCode("app_h5_nickStatus");
                if (getMyPageMenuItemBean == null || TextUtils.isEmpty(getMyPageMenuItemBean.getLinkurl())) {
                    AdTrackingUtils.openPageByMenuCode("app_h5_nickStatus", getTopActivity());
                    return;
                }
                // Started for result with MODIFY_NICKNAME, so onActivityResult reloads the user
                // and the review status icon updates.
                startActivityForResult(TaskContreActivity.getIntent(getTopActivity(), MyPageMenuUtils.getMenuItemByCode("app_h5_nickStatus").getLinkurl()), RequestCodes.MODIFY_NICKNAME);
                break;
            case R.id.ll_birthday:              // 生日
                // The picker writes the chosen date into birthdayText and sends it to the server
                // through its callback.
                showBirthdayPicker(getTopActivity(), 3, birthdayText, Calendar.getInstance());
                break;
            case R.id.ll_facebook_bind:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_facebook"));
                // Binding starts only when no Facebook id is stored; a bound row logs the event
                // and does nothing else.
                if (userInfo == null || userInfo.getFacebookopenid() == null || userInfo.getFacebookopenid().length() <= 0) {
                    loginWithFacebook();
                }
                break;
            case R.id.ll_google_bind:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_google"));
                // Same guard for Google: a stored Google id makes the click do nothing past
                // logging.
                if (userInfo == null || userInfo.getGoogleopenid() == null || userInfo.getGoogleopenid().length() <= 0) {
                    loginWithGoogle();
                }
                break;
            case R.id.ll_bindemail:             // 绑定邮箱
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_email"));
                // An email already on file ends the click here; otherwise EmailBindFragment opens
                // inside HomeMoreActivity.
                if (userInfo != null && userInfo.getEmail() != null && userInfo.getEmail().length() > 0) {
                    return;
                }
                intent = HomeMoreActivity.getIntent(getTopActivity(), EmailBindFragment.class.getName());
                startActivity(intent);
                break;
            case R.id.ll_bingphone:             // 绑定手机号
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_number"));
                // A stored mobile number ends the click; otherwise BindPhoneFragment opens with
                // the user's region code, or "" when the user or code is missing.
                if (userInfo != null && userInfo.getMobile() != null
                        && userInfo.getMobile().length() > 0) {
                    return;
                }
                intent = HomeMoreActivity.getIntent(getTopActivity(), BindPhoneFragment.class.getName(),
                        userInfo != null && userInfo.getMobileRegionCode() != null ? userInfo.getMobileRegionCode() : "");
                startActivity(intent);
                break;
            case R.id.ll_change_password:   // 修改密码
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_password"));
                // The password page gets the same region code argument, again "" when unknown.
                intent = HomeMoreActivity.getIntent(getTopActivity(), ChangePasswordFragment.class.getName(),
                        userInfo != null && userInfo.getMobileRegionCode() != null ? userInfo.getMobileRegionCode() : "");
                startActivity(intent);
                break;
            case R.id.ll_modifycountryurl:      // 修改国家地址
                // Only a non-empty country URL opens the web page and logs the event; otherwise
                // the click does nothing.
                if (userInfo != null && userInfo.getModifyCountryUrl() != null
                        && !userInfo.getModifyCountryUrl().isEmpty()) {
                    startActivity(TaskContreActivity.getIntent(getTopActivity(), userInfo.getModifyCountryUrl()));
                    mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("analy_todo"));
                }
                break;
            case R.id.ll_deactivate_account:    // 注销帐号
                // A loaded user is required because userInfo itself is put into the deactivation
                // page's intent.
                if (userInfo == null) {     // 检查用户信息是否为空
                    return;
                }
                GetMyPageMenuItemBean getMyPageMenuItemBeanDeactivate = MyPageMenuUtils.getMenuItemByCode("app_h5_login_out");
                intent = TaskContreActivity.getIntent(getTopActivity(), getMyPageMenuItemBeanDeactivate.getLinkurl(), "app_h5_login_out", userInfo);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 执行图片裁剪功能
     */
    public final void showAvatarDialog() {
        // The sheet's listener is attached after show, which still works because item clicks only
        // arrive later from the user.
        ActionSheetDialog selectAvatarPopup =
                new ActionSheetDialog(getTopActivity(), photoOptions, null);
        selectAvatarPopup.title(getString(R.string.select_image));
        selectAvatarPopup.titleTextSize(14.5f);
        selectAvatarPopup.show();
        selectAvatarPopup.setOnItemClickListener(new OnSheetItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // The sheet closes before the picker starts, so it is not left behind the camera
                // or gallery screen.
                selectAvatarPopup.dismiss();
                switch (pos) {
                    case 0:
                        mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_avatars_takephoto"));
                        // Each pick gets its own new file; the cropped result comes back through
                        // onActivityResult to takeSuccess, takeFail or takeCancel.
                        photoUri = createTempPhotoUri();        // 图片保存地址
                        takePhoto.onPickFromCaptureWithCrop(photoUri, cropOptions);     // 执行相机图片裁剪
                        break;
                    case 1:
                        mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_avatars_select"));
                        // Gallery pick uses the same square cropOptions as the camera, so both
                        // paths give the same image shape.
                        photoUri = createTempPhotoUri();        // 图片保存地址
                        takePhoto.onPickFromGalleryWithCrop(photoUri, cropOptions);     // 执行相册图片裁剪
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 生成存储拍照或相册图片地址
     */
    public final Uri createTempPhotoUri() {
        // Path is the external storage root plus "/temp/<current millis>.jpg", so each call names
        // a new file.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        // Creates the temp directory on first use, since the picker writes into a path that must
        // already exist.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri uri = Uri.fromFile(file);               // 读取系统文件地址
        return uri;
    }

    /**
     * 选择用户性别
     */
    public final void showGenderDialog() {
        ActionSheetDialog selectGenderPopup =
                new ActionSheetDialog(getTopActivity(), genderOptions, null);
        selectGenderPopup.title(getString(R.string.modify_gender));
        selectGenderPopup.titleTextSize(14.5f);
        selectGenderPopup.show();
        selectGenderPopup.setOnItemClickListener(new OnSheetItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                selectGenderPopup.dismiss();
                switch (pos) {
                    case 0:
                        // Man opens IsPublicSexDialog with position 1; the dialog then calls
                        // onDialogViewClickListener, which turns the public or private choice into
                        // code 1 or 3.
                        PopupBuilder sexPicker = new PopupBuilder(getTopActivity());
                        BasePopupView sexPickerView = new IsPublicSexDialog(getTopActivity(), UserInfoFragment.this, 1);
                        // The popup view is attached to the builder before show is called.
                        sexPicker.setPopup(sexPickerView);
                        sexPickerView.show();
                        break;
                    case 1:
                        PopupBuilder sexPicker1 = new PopupBuilder(getTopActivity());
                        // Woman uses position 2, which onDialogViewClickListener turns into code 2
                        // (public) or 4 (private).
                        BasePopupView sexPickerView1 = new IsPublicSexDialog(getTopActivity(), UserInfoFragment.this, 2);
                        sexPicker1.setPopup(sexPickerView1);
                        sexPickerView1.show();
                        break;
                    case 2:
                        // "Not show" needs no follow-up dialog and sends code "0" straight away,
                        // with a null birthday.
                        modifyUserInfo("0", null);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 打开生日选择装置
     */
    public void showBirthdayPicker(Activity activity, int textSize, final TextView textView, final Calendar dateSelected) {
        // The picker opens on the stored birthday; every path that cannot read one falls back to
        // the same default date.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getBirthday())) {
                // Expects "yyyy-MM-dd": "2015-01-02" gives year 2015, month 1 - 1 = 0 (January,
                // since Calendar months start at 0) and day 2; a month of "00" gives -1, which the
                // check clamps to 0.
                String[] sb = userInfo.getBirthday().split("-");
                if (sb != null && sb.length >= 3) {
                    try {
                        selectedDate.set(Integer.valueOf(sb[0]), Integer.valueOf(sb[1]) - 1 > 0
                                ? Integer.valueOf(sb[1]) - 1 : 0, Integer.valueOf(sb[2]));
                    } catch (Exception e) {
                        // Non-numeric parts make Integer.valueOf throw, and the default year 1995,
                        // month index 5 (June), day 6 is used.
                        selectedDate.set(1995, 5, 6);
                    }
                } else {
                    // Fewer than three parts, such as "2015-01", also take the default date.
                    selectedDate.set(1995, 5, 6);
                }
            } else {
                // An empty birthday takes the default date.
                selectedDate.set(1995, 5, 6);
            }
        } else {
            // No loaded user takes the default date.
            selectedDate.set(1995, 5, 6);
        }

        // Range runs from 1900-01-01 to endDate, which still holds the current moment, so no
        // future date can be picked.
        startDate.set(1900, 0, 1);
        DatePickerBuilder pvTime = new DatePickerBuilder(activity, new DateViewCallback() {

            @Override
            public void onDateView(Date date, View v) {//选中事件回调
                // Builds the text as yyyy-MM-dd with zero padding: 7 March 2001 has MONTH 2, so 2
                // + 1 = 3 gives "03" and day 7 gives "07", making "2001-03-07".
                Calendar ca = Calendar.getInstance();
                ca.setTime(date);
                String date1 = ca.get(Calendar.YEAR) + "-" +
                        ((ca.get(Calendar.MONTH) + 1) < 10 ? "0" + ((ca.get(Calendar.MONTH) + 1)) : (ca.get(Calendar.MONTH) + 1)) + "-" +
                        (ca.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + ca.get(Calendar.DAY_OF_MONTH) : ca.get(Calendar.DAY_OF_MONTH));
                // The text changes before the server answers; if the request fails, the repaint
                // from userInfo puts the old value back.
                textView.setText(date1);
                // A null sex marks this as a birthday-only update inside modifyUserInfo.
                modifyUserInfo(null, date1);
            }
        });
        // Cancel and confirm labels, colors and sizes are set on the builder; only build() below
        // creates the dialog.
        pvTime.setCancelText(AppUtils.getString(activity, com.sky.sea.cashzine.R.string.cancel));
        pvTime.setCancelColor(ContextCompat.getColor(getTopActivity(), R.color.color_gray_999999));
        pvTime.setCancelTextSize(15);
        pvTime.setSubmitText(AppUtils.getString(activity, R.string.ok_finsh));
        pvTime.setSubmitColor(ContextCompat.getColor(getTopActivity(), R.color.red_e61937));
        pvTime.setSubmitTextSize(20);
        pvTime.setTitleText(AppUtils.getString(activity, R.string.select_date));
        // Wheels do not wrap around, and a tap outside the dialog closes it without a choice.
        pvTime.setCyclic(false);
        pvTime.setOutSideCancelable(true);
        // The preselected date computed above is applied together with the allowed range.
        pvTime.setDate(selectedDate);
        pvTime.setRangeDate(startDate, endDate);
        pvTime.setTitleBold(false);
        // build() must run after every setter so the dialog picks them all up.
        pvTime.build().show();
    }


    /**
     * 加载用户信息对象
     */
    public void loadUserInfo() {
        // The loading dialog is shown before the network check, so the offline branch must dismiss
        // it before returning.
        LoadingDialog.show(getTopActivity(), com.sky.sea.cashzine.R.string.loading);
        if (!NetworkUtil.isConnected(getTopActivity())) {
            ToastUtil.show(getTopActivity(), R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }
        // The request is authorised with the current session token; both callbacks dismiss the
        // loading dialog first.
        HttpHelper.send(new GetMyInfoRequest(UserSession.getToken()), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
                ToastUtil.show(getTopActivity(), R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                // An unparsable body ends the callback with no message and no repaint.
                BaseResponse entity = BaseResponse.parse(responseInfo.result);
                if (entity == null) {
                    return;
                }
                //提醒提示
                String[] alert = entity.getMsg().split("\\|");
                // The message is "flag|text" and is shown only when the flag is "1" and text
                // follows: "1|Saved" shows "Saved", while "0|Saved" or plain text shows nothing.
                if (alert.length > 1 && "1".equals(alert[0])) {
                    ToastUtil.showText(getTopActivity(), "" + alert[1]);
                }
                // Only code 1000 replaces the user; any other code leaves the screen as it was.
                if (entity.getCode() == 1000) {
                    UserInfo data = UserInfo.getclazz(entity.getData());
                    // Success without parsable user data closes the whole activity.
                    if (data == null) {
                        getTopActivity().finish();
                        return;
                    }
                    userInfo = data;
                    // The new user is stored before the repaint is posted, so updateViews reads
                    // the fresh data.
                    handler.sendEmptyMessage(2);
                }
            }
        });
    }

    /**
     * 修改用户信息
     *
     * @param sex       :为0-4安全级别
     * @param birthday: 2015-01-02
     */
    public void modifyUserInfo(final String sex, final String birthday) {
        // Callers pass exactly one of the two values (a sex code or a birthday), and the other
        // stays null; the request sends null for its first field.
        if (!NetworkUtil.isConnected(getTopActivity())) {
            ToastUtil.show(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        HttpHelper.send(new EditUserinfoDetailedRequest(null, sex, birthday), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                ToastUtil.show(getTopActivity(), R.string.net_request_failure);
                // A failed request repaints from userInfo, which restores any birthday text set
                // before sending.
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                BaseResponse entity = BaseResponse.parse(responseInfo.result);
                if (entity == null) {
                    return;
                }
                //提醒提示
                String[] alert = entity.getMsg().split("\\|");
                // Same "1|text" alert rule as the other callbacks.
                if (alert != null && alert.length > 1 && "1".equals(alert[0])) {
                    ToastUtil.showText(getTopActivity(), "" + alert[1]);
                }
                if (entity.getCode() == 1000) {
                    // The non-null argument decides which field changed; sex is checked first.
                    if (sex != null) {
                        if (userInfo != null) {
                            // The local copy changes only after the server accepted it; the gender
                            // row then uses the same mapping as updateViews: 1 and 2 show the
                            // public icon, 3 and 4 the private one, 0 shows "not show" with no
                            // icon, anything else "not set".
                            userInfo.setSex(sex);
                            if (!TextUtils.isEmpty(userInfo.getSex())) { //性别
                                switch (userInfo.getSex()) {
                                    case "1":
                                        genderText.setText(AppUtils.getString(getTopActivity(), R.string.man));//"男")
                                        sexIcon.setVisibility(View.VISIBLE);
                                        sexIcon.setImageResource(R.mipmap.icon_sex_public);
                                        break;
                                    case "2":
                                        genderText.setText(AppUtils.getString(getTopActivity(), R.string.woman));//str= "女";
                                        sexIcon.setVisibility(View.VISIBLE);
                                        sexIcon.setImageResource(R.mipmap.icon_sex_public);
                                        break;
                                    case "3":
                                        genderText.setText(AppUtils.getString(getTopActivity(), R.string.man));//str= "男";
                                        sexIcon.setVisibility(View.VISIBLE);
                                        sexIcon.setImageResource(R.mipmap.icon_sex_private);
                                        break;
                                    case "4":
                                        genderText.setText(AppUtils.getString(getTopActivity(), R.string.woman));//str= "女";
                                        sexIcon.setVisibility(View.VISIBLE);
                                        sexIcon.setImageResource(R.mipmap.icon_sex_private);
                                        break;
                                    case "0":
                                        genderText.setText(AppUtils.getString(getTopActivity(), R.string.not_show));//str= "不显示";
                                        sexIcon.setVisibility(View.GONE);
                                        break;
                                    default:
                                        genderText.setText(AppUtils.getString(getTopActivity(), R.string.not_set));//str= "未设置";
                                        sexIcon.setVisibility(View.GONE);
                                        break;
                                }
                            } else {
                                sexIcon.setVisibility(View.GONE);
                                genderText.setText(AppUtils.getString(getTopActivity(), R.string.not_set));
                            }
                        }
                    } else if (birthday != null) {
                        if (userInfo != null) {
                            // Birthday is stored locally and shown, or "not set" if the stored
                            // value is empty.
                            userInfo.setBirthday(birthday);
                            if (!TextUtils.isEmpty(userInfo.getBirthday())) { //生日
                                birthdayText.setText(userInfo.getBirthday());
                            } else {
                                birthdayText.setText(AppUtils.getString(getTopActivity(), R.string.not_set));
                            }
                        }
                    }
                } else {
                    // Any code other than 1000 repaints from userInfo, undoing text changed before
                    // the request.
                    handler.sendEmptyMessage(2); // 提交失败 及时还原
                }
            }
        });
    }

    /**
     * FaceBook 登录
     */
    public final void loginWithFacebook() {
        // 建立回调管理者
        callbackManager = CallbackManager.Factory.create();
        // 获取facebook登录单例
        LoginManager loginManager = LoginManager.getInstance();
        // 设置facebook授权
        loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            // After the login succeeds, GetUserCallback fetches the profile and ends in
            // onCompleted, which calls bindFacebookUser.
            @Override
            public void onSuccess(LoginResult loginResult) {
                // 获取用户授权凭证
                loginResult.getAccessToken();
                // 此方法逻辑主要获取用户facebook账户的更多信息
                UserRequest.makeUserRequest(new GetUserCallback(UserInfoFragment.this).getCallback());
            }

            // A cancelled login is dropped with no message.
            @Override
            public void onCancel() {
            }

            // A login error is also dropped silently; the row stays unbound.
            @Override
            public void onError(FacebookException error) {
            }
        });
        // 开始授权
        loginManager.logInWithReadPermissions(this, Arrays.asList("public_profile"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first, so camera, gallery and crop results are processed
        // whatever the request code.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // A returning nickname page reloads the user and returns before the Facebook forwarding
        // below.
        if (requestCode == RequestCodes.MODIFY_NICKNAME) { // 修改昵称
            loadUserInfo();
            return;
        }
        // Facebook results are forwarded only once loginWithFacebook has created the manager.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reached through onCompleted at the end of the Facebook login chain.
     */
    public void bindFacebookUser(User user) {
        if (!NetworkUtil.isConnected(getTopActivity())) {
            ToastUtil.show(getTopActivity(), R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }
        final String id = user.getId();
        Uri picture = user.getPicture();
        // A missing profile picture is sent as an empty string.
        String photo = (picture == null) ? "" : picture.toString();
        final String fb_name = user.getName();
        // The same bind request class serves Google, which passes "google" as its type.
        final String fb_type = "facebook";
        FacebookGoogleBindleRequest body = new FacebookGoogleBindleRequest
                (UserSession.getToken(), id, photo, fb_name, fb_type);
        HttpHelper.send(body, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
                ToastUtil.show(getTopActivity(), R.string.net_request_failure);
            }
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                BaseResponse entity = BaseResponse.parse(responseInfo.result);
                if (entity == null) {
                    return;
                }
                //提醒提示
                String[] alert = entity.getMsg().split("\\|");
                if (alert.length > 1 && "1".equals(alert[0])) {
                    ToastUtil.showText(getTopActivity(), "" + alert[1]);
                }
                if (entity.getCode() == 1000) {
                    // On success the row locks at once without a refetch, and the new id is stored
                    // so later clicks see the account as bound.
                    facebookLockIcon.setVisibility(View.VISIBLE);
                    facebookRightIcon.setVisibility(View.GONE);
                    facebookNameText.setText(fb_name);
                    if (userInfo != null) {
                        userInfo.setFacebookopenid(id);
                        userInfo.setFacebookname(fb_name);
                    }
                }
            }
        });
    }

    public final void loginWithGoogle() {
        // Asks for an ID token for the server client id and the user's email along with the
        // default sign-in data.
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        builder.requestIdToken(getTopActivity().getString(R.string.server_client_id));
        builder.requestEmail();
        GoogleSignInOptions gso = builder.build();
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(getTopActivity(), gso);
        // Signing out first clears any cached account, so the sign-in screen lets the user pick an
        // account again.
        mGoogleSignInClient.signOut();
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();

        // The sign-in screen runs through RxActivityResult, which hands its result to
        // handleGoogleSignInResult.
        RxActivityResult.from(getTopActivity()).startForResult(signInIntent).subscribe((res) -> {
            handleGoogleSignInResult(res);
        });
    }

    /**
     * No result data shows a failure toast; a result that has data but is not OK ends with no
     * message.
     */
    private void handleGoogleSignInResult(ActivityResultData result) throws Exception {
        Intent dataIntent = result.data;
        if (dataIntent == null) {
            ToastUtil.show(getTopActivity(), R.string.failed_login_information);
            return;
        }
        if (result.isOk()) {
            // getResult throws ApiException when sign-in failed; the catch below shows the failure
            // toast.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(dataIntent);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) {
                    String id = account.getId();
                    account.getEmail();
                    Uri photoUrl = null;
                    if (account.getPhotoUrl() != null) {
                        photoUrl = account.getPhotoUrl();
                    }
                    String imageURL = photoUrl != null && photoUrl.getUserInfo() != null ? photoUrl.getUserInfo() : "";
                    String realName = "";
                    // The name is given name plus family name with no space between, such as "Ann"
                    // and "Lee" giving "AnnLee", and only when both are present; otherwise it is
                    // "".
                    if (account.getGivenName() != null && account.getFamilyName() != null) {
                        realName = account.getGivenName() + account.getFamilyName();
                    }

                    // A Google id is required for binding; without it the failure toast is shown.
                    if (id != null) {
                        bindGoogleAccount(id, imageURL, realName, "google", getTopActivity());
                    } else {
                        ToastUtil.show(getTopActivity(), R.string.failed_login_information);
                    }
                } else {
                    ToastUtil.show(getTopActivity(), R.string.failed_login_information);
                }
            } catch (ApiException e) {
                ToastUtil.show(getTopActivity(), R.string.failed_login_information);
            }
        }
    }

    /**
     * Toasts use the activity passed in rather than getTopActivity.
     */
    public final void bindGoogleAccount(String id, String img, String name, String type, Activity activity) {
        if (!NetworkUtil.isConnected(activity)) {
            ToastUtil.show(activity, R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }
        final String id_f = id;
        final String name_f = name;
        FacebookGoogleBindleRequest body = new FacebookGoogleBindleRequest
                (UserSession.getToken(), id, img, name, type);
        HttpHelper.send(body, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, R.string.net_request_failure);
            }
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                BaseResponse entity = BaseResponse.parse(responseInfo.result);
                if (entity == null) {
                    return;
                }
                //提醒提示
                String[] alert = entity.getMsg().split("\\|");
                if (alert.length > 1 && "1".equals(alert[0])) {
                    ToastUtil.showText(activity, "" + alert[1]);
                }
                if (entity.getCode() == 1000) {
                    // Same success handling as Facebook: lock the row, show the name and store id
                    // and name on userInfo.
                    googleLockIcon.setVisibility(View.VISIBLE);
                    googleRightIcon.setVisibility(View.GONE);
                    googleNameText.setText(name_f);
                    if (userInfo != null) {
                        userInfo.setGoogleopenid(id_f);
                        userInfo.setGooglename(name_f);
                    }
                }
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        String imagePath;
        // Uses the compressed file when compression ran, otherwise the original path.
        if (result.getImage().isCompressed()) {
            imagePath = result.getImage().getCompressPath();        // 如果启用压缩
        } else {
            imagePath = result.getImage().getOriginalPath();        // 不启用压缩
        }
        // An empty path ends with a toast and no upload.
        if (imagePath == null || imagePath.isEmpty()) {         // 路径为空|为空检测
            ToastUtil.show(getTopActivity(), R.string.photo_is_incorrect);
        } else if (!".jpg".equals(FileUtil.getExtension(imagePath))
                && !".png".equals(FileUtil.getExtension(imagePath))) {   // 图片类型检测
            // Any extension other than the exact strings ".jpg" and ".png" is refused here.
            ToastUtil.show(getTopActivity(), R.string.jpg_or_png);
        } else {
            // The prefix must match the file type because the server receives it as a data URI
            // header.
            if (".jpg".equals(FileUtil.getExtension(imagePath))) {
                base64Prefix = "data:image/jpg;base64,";
            }
            if (".png".equals(FileUtil.getExtension(imagePath))) {
                base64Prefix = "data:image/png;base64,";
            }
            uploadAvatar(imagePath);              // 图片上传
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // The library's failure message is shown as given.
        ToastUtil.showText(getTopActivity(), msg);
    }

    @Override
    public void takeCancel() {
        ToastUtil.show(getTopActivity(), com.sky.sea.cashzine.R.string.cancel);
    }

    /**
     * 上传用户头像
     */
    public final void uploadAvatar(final String imagePath) {
        // The loading dialog is shown first, so every early return below also dismisses it.
        LoadingDialog.show(getTopActivity(), com.sky.sea.cashzine.R.string.loading);
        if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {
            ToastUtil.show(getTopActivity(), R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }
        // A null encoding means the file could not be read, so the upload stops with an error
        // toast.
        String imageString = Base64Util.encodeFileToBase64(imagePath);
        if (imageString == null) {
            ToastUtil.show(getTopActivity(), R.string.photo_is_incorrect);
            LoadingDialog.dismiss();
            return;
        }
        // The body is prefix plus encoded bytes, for example "data:image/png;base64," followed by
        // the base64 text of the file.
        HttpHelper.send(new EditUserPhotoOSSRequest
                (UserSession.getToken(), base64Prefix + imageString), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDialog.dismiss();
                ToastUtil.show(getTopActivity(), R.string.net_request_failure);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                BaseResponse entity = BaseResponse.parse(responseInfo.result);
                if (entity == null) {
                    return;
                }
                //提醒提示
                String[] alert = entity.getMsg().split("\\|");
                if (alert.length > 1 && "1".equals(alert[0])) {
                    ToastUtil.showText(getTopActivity(), "" + alert[1]);
                }
                if (entity.getCode() == 1000) {
                    // On success the view shows the local file just uploaded, using the default
                    // photo as placeholder and error image.
                    ImageLoader.setPlaceholders(R.drawable.default_photo,R.drawable.default_photo,R.drawable.default_photo);
                    ImageLoader.load(getTopActivity(), imagePath, userPhotoView);
                }
            }
        });
    }

    /**
     * 更新视图
     */
    public final void updateViews() {
        // With no user loaded nothing is repainted, so views keep whatever they last showed.
        if (userInfo != null) {


            // The nickname icon shows review state: "1" pending, "2" passed, "3" failed; any other
            // or empty value shows the plain arrow.
            if(!TextUtils.isEmpty(userInfo.getNewNicknameStatus())){

                switch (userInfo.getNewNicknameStatus()){
                    case "1":
                        nicknameIcon.setImageResource(R.mipmap.icon_pending);
                        break;
                    case "2":
                        nicknameIcon.setImageResource(R.mipmap.icon_successful_review);
                        break;
                    case "3":
                        nicknameIcon.setImageResource(R.mipmap.icon_audit_failure);
                        break;
                        default:
                            nicknameIcon.setImageResource(R.drawable.home_right_arrow);
                            break;
                }
            }else{
                nicknameIcon.setImageResource(R.drawable.home_right_arrow);
            }


            //昵称
            if (userInfo.getNickname() != null)
                nicknameText.setText(userInfo.getNickname());
            //生日
            if (!TextUtils.isEmpty(userInfo.getBirthday())) {
                birthdayText.setText(userInfo.getBirthday());
            } else {
                birthdayText.setText(AppUtils.getString(getTopActivity(), R.string.not_set));
            }
            //性别
            if (!TextUtils.isEmpty(userInfo.getSex())) {
                switch (userInfo.getSex()) {
                    case "1":
                        genderText.setText(AppUtils.getString(getTopActivity(), R.string.man));//"男")
                        sexIcon.setVisibility(View.VISIBLE);
                        sexIcon.setImageResource(R.mipmap.icon_sex_public);
                        break;
                    case "2":
                        genderText.setText(AppUtils.getString(getTopActivity(), R.string.woman));//str= "女";
                        sexIcon.setVisibility(View.VISIBLE);
                        sexIcon.setImageResource(R.mipmap.icon_sex_public);
                        break;
                    case "3":
                        genderText.setText(AppUtils.getString(getTopActivity(), R.string.man));//str= "男";
                        sexIcon.setVisibility(View.VISIBLE);
                        sexIcon.setImageResource(R.mipmap.icon_sex_private);
                        break;
                    case "4":
                        genderText.setText(AppUtils.getString(getTopActivity(), R.string.woman));//str= "女";
                        sexIcon.setVisibility(View.VISIBLE);
                        sexIcon.setImageResource(R.mipmap.icon_sex_private);
                        break;
                    case "0":
                        genderText.setText(AppUtils.getString(getTopActivity(), R.string.not_show));//str= "不显示";
                        sexIcon.setVisibility(View.GONE);
                        break;
                    default:
                        genderText.setText(AppUtils.getString(getTopActivity(), R.string.not_set));//str= "未设置";
                        sexIcon.setVisibility(View.GONE);
                        break;
                }
            } else {
                sexIcon.setVisibility(View.GONE);
                genderText.setText(AppUtils.getString(getTopActivity(), R.string.not_set));
            }
            //地区
            if (userInfo.getCountry() != null) {
                countryText.setText(userInfo.getCountry());
                if (userInfo.getCountry().equals("Singapore")) {
                    countryNoteText.setVisibility(View.VISIBLE);
                    countryNoteText.setText(getTopActivity().getString(R.string.singapore_country_setting));
                } else {
                    countryNoteText.setVisibility(View.GONE);
                }
            }
            // 头像
            if (userInfo.getPhoto() != null && !TextUtils.isEmpty(userInfo.getPhoto())) {
                try {

                    ImageLoader.setPlaceholders(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);
                    ImageLoader.load(getTopActivity(), userInfo.getPhoto(), userPhotoView);
                } catch (Exception e) {
                    userPhotoView.setImageResource(R.drawable.default_photo);
                }
            } else
                userPhotoView.setImageResource(R.drawable.default_photo);

            // google绑定信息
            if (userInfo.getGoogleopenid() != null && userInfo.getGoogleopenid().length() > 0) {
                googleLockIcon.setVisibility(View.VISIBLE);
                googleRightIcon.setVisibility(View.GONE);
                if (userInfo.getGooglename() != null && userInfo.getGooglename().length() > 0)
                    googleNameText.setText(userInfo.getGooglename());
                else
                    googleNameText.setText("");
            }

            // 手机号码信息
            if (userInfo.getMobile() != null && userInfo.getMobile().length() > 0) {
                mobileLockIcon.setVisibility(View.VISIBLE);
                mobileRightIcon.setVisibility(View.GONE);
                bindPhoneLayout.setVisibility(View.VISIBLE);
                bindPhoneLine.setVisibility(View.VISIBLE);
                mobileText.setText(userInfo.getMobile());
            } else if(userInfo.getCanBindingMobile() != null && userInfo.getCanBindingMobile().equals("1") ) {
                bindPhoneLayout.setVisibility(View.VISIBLE);
                bindPhoneLine.setVisibility(View.VISIBLE);
            } else {
                bindPhoneLayout.setVisibility(View.GONE);
                bindPhoneLine.setVisibility(View.GONE);
            }

            // 邮箱信息
            if (userInfo.getEmail() != null && userInfo.getEmail().length() > 0) {
                emailLockIcon.setVisibility(View.VISIBLE);
                emailRightIcon.setVisibility(View.GONE);
                if (userInfo.getEmail().length() > 15) {
                    emailText.setText(StringUtil.abbreviate(userInfo.getEmail(), 4, 10));
                } else
                    emailText.setText(userInfo.getEmail());
            }

            // faceboook绑定信息
            if (userInfo.getFacebookopenid() != null && userInfo.getFacebookopenid().length() > 0) {
                facebookLockIcon.setVisibility(View.VISIBLE);
                facebookRightIcon.setVisibility(View.GONE);
                if (userInfo.getFacebookname() != null && userInfo.getFacebookname().length() > 0)
                    facebookNameText.setText(userInfo.getFacebookname());
                else
                    facebookNameText.setText("");
            }
        }
    }

    @Override
    public void onCompleted(User user) {
        // Last step of the Facebook login chain: the fetched profile is bound to the current
        // account.
        bindFacebookUser(user);        // 绑定用户
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The raw grant results become a permission type, and the pick saved in invokeParam is
        // resumed or refused from it.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(getTopActivity(), type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a permission request is now pending, so the call is saved for
        // onRequestPermissionsResult; any other type is returned without saving.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onDialogViewClickListener(View view, int position) {
        // Taps in the visibility dialog are throttled like the page's own clicks.
        if (ClickThrottle.isRepeatedAction(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // The position comes from showGenderDialog (1 man, 2 woman): public sends "1" or "2",
            // private sends "3" or "4".
            case R.id.tv_public:
                if (position == 1) {
                    modifyUserInfo("1", null);
                } else if (position == 2) {
                    modifyUserInfo("2", null);
                }
                break;
            case R.id.tv_private:
                if (position == 1) {
                    modifyUserInfo("3", null);
                } else if (position == 2) {
                    modifyUserInfo("4", null);
                }
                break;
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // A number saved under "phone_number" in PrefsStore is shown when the screen becomes
        // visible, unless userInfo already holds a mobile.
        String phoneNumber = PrefsStore.getString("phone_number", "");
        if (!TextUtils.isEmpty(phoneNumber)) {
            if (userInfo != null && userInfo.getMobile() != null
                    && userInfo.getMobile().length() > 0) {
                return;
            }
            // The view gets the formatted number, while userInfo stores the raw one.
            mobileText.setText(PhoneTextUtils.formatForDisplay(phoneNumber));
            mobileLockIcon.setVisibility(View.VISIBLE);
            mobileRightIcon.setVisibility(View.GONE);
            if (userInfo != null) {
                userInfo.setMobile(phoneNumber);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending repaint messages are dropped so updateViews cannot run after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Save the state of the current fragment
     *
     * @param outState This is a bundle to write to,
     * setting key/value combinations to it
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its own state into the bundle first, so a pick in progress can go on
        // after the activity is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
}
