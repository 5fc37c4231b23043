/*
 * Lets a signed-in user write a post for one topic: text capped at a stored length limit plus up
 * to nine pictures, then uploads it. Pictures come from the TakePhoto multi-picker, where
 * takeSuccess appends paths to mPicList, or from PlusImageActivity, whose result replaces
 * mPicList. The grid adapter holds that same list, so each change is followed by
 * notifyDataSetChanged. Publishing passes a fast-click filter, a login check and the consent
 * checkbox; commit then base64-encodes the pictures on an IO thread and gives the request to the
 * presenter, which answers through the TopicArticleView callbacks.
 */
package com.sky.sea.home.topic;

import core.ui.common.title.TitleBar;
import app.dialog.LoadingDialog;
import livedata.LiveDataBus;
import app.popup.builder.impl.PopupHelper;
import core.module.feature.presenter.TopicArticlePresenterImpl;
import core.module.feature.presenter.contract.TopicArticlePresenter;
import core.module.feature.presenter.contract.TopicArticleView;
import app.session.UserSession;
import core.module.feature.adapter.GridAddImgAdapter;
import core.app.main.util.dialog.LoginGuide;
import core.app.main.util.ClickFilter;
import core.module.feature.util.ImageEncoder;
import core.app.main.util.AppLinkConfig;
import com.sky.sea.util.ToastUtils;
import base.common.utils.tools.TextHighlightHelper;
import com.app.common.util.ResUtils;

import storage.prefs.local.impl.AppLogger;
import network.NetworkUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lxj.xpopup.core.BasePopupView;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.PlusImageActivity;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.request.AppUserUploadTopicArticleRequest;
import com.sky.sea.net.response.AppUserUploadTopicArticleResponse;
import com.sky.sea.util.KeyboardUtils;
import com.sky.sea.util.dialog.BeingBannedDialog;
import com.sky.sea.util.view.EditTextWithScrollView;
import com.sky.sea.util.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AddTopicArticleActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener, TopicArticleView {

    /**
     * Extra keys read in onCreate; getIntent writes the same values as literals, so a change here
     * must be made there too.
     */
    public static final String TOPICID = "topicId";
    public static final String TOPICTITLE = "topicTitle";

    @ViewInject(R.id.et_title)
    public EditTextWithScrollView et_title;
    @ViewInject(R.id.tv_title_count)
    public TextView tv_title_count;
    @ViewInject(R.id.tv_comment_policy)
    public TextView tv_comment_policy;
    @ViewInject(R.id.gridView)
    public NoScrollGridView gridView;

    private CheckBox box_user_privacy;
    private TextView tv_user_protocol;

    private GridAddImgAdapter mGridViewAddImgAdapter; //展示上传的图片的适配器
    /**
     * Upper bound on attached pictures, used both by the adapter and to work out how many more the
     * picker may return.
     */
    private final int MAX_SELECT_PIC_NUM = 9;

    /**
     * Paths of the chosen pictures in display order; this instance is handed to GridAddImgAdapter,
     * so it is changed in place (add, remove, clear, addAll) and never reassigned.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    /**
     * 选择标识
     */
    private int mFlag = 0;

    private TakePhoto takePhoto;
    /**
     * Permission-gated TakePhoto call kept by invoke when the check answers WAIT, so
     * onRequestPermissionsResult can resume or reject it.
     */
    private InvokeParam invokeParam;

    private TopicArticlePresenter presenter;

    private String topicID;
    private String topicTitle;
    /**
     * Character limit read from stored settings with a default of 2000; it sets both the input
     * LengthFilter and the counter text.
     */
    private int maxCount;

    /**
     * 进入这个界面的跳转
     *
     * @param context    当前上下文
     * @param topicID    话题id
     * @param topicTitle 话题标题
     * @return 跳转的Intent
     */
    public static Intent getIntent(Context context, String topicID, String topicTitle) {
        Intent intent = new Intent(context, AddTopicArticleActivity.class);
        intent.putExtra("topicId", topicID);
        intent.putExtra("topicTitle", topicTitle);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_topic_article_layout);
        ViewUtils.inject(this);
        // When an extra is missing the field stays null, and topicID goes unchanged into the
        // upload request.
        if (getIntent().hasExtra(TOPICID)) {
            topicID = getIntent().getStringExtra(TOPICID);
        }
        if (getIntent().hasExtra(TOPICTITLE)) {
            topicTitle = getIntent().getStringExtra(TOPICTITLE);
        }
        presenter = new TopicArticlePresenterImpl(this);
        //最多字数
        maxCount = AppLogger.getInt("post_words_limit_num", 2000);
        //字数
        tv_title_count.setText("0/" + maxCount);
        // maxCount must already be read at this point, because initAllView builds the length
        // filter from it.
        initAllView();
        initTitle();
        initGridView();
        initTakePhoto();
        setListener();
        initDate();
    }

    private void initAllView() {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(maxCount);//设置字数
        et_title.setFilters(filters);
        // Only the "click view" part of the policy sentence is clickable; it hides the keyboard,
        // then opens the configured comment-policy page in the in-app web screen.
        TextHighlightHelper.setClickableText(this, tv_comment_policy, ResUtils.getString(this, R.string.post_comment_follow_policy_click_view), ResUtils.getString(this, R.string.click_view), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(AddTopicArticleActivity.this);
                //评论政策说明
                startActivity(TaskContreActivity.getIntent(AddTopicArticleActivity.this, AppLinkConfig.getConfig("app_h5_article_comment_forbidden").getLinkurl()));
            }
        });
        et_title.requestFocus();
        box_user_privacy = findViewById(R.id.box_user_privacy);
        // The box starts ticked only after an earlier successful upload, since
        // appUserUploadArticleSuccess is the one place in this screen that stores true.
        box_user_privacy.setChecked(AppLogger.getBoolean("agree_terms_privacy", false));
        tv_user_protocol = findViewById(R.id.tv_user_protocol);
        String terms = getString(R.string.terms);
        String privacyPolicy = getString(R.string.privacy_policy);
        // Terms and privacy titles are passed into the sentence so the same strings can be found
        // in it and linked; the first listener opens the terms page, the second the privacy page.
        String i_have_read_agree_terms_privacy_agreement = getString(R.string.i_have_read_agree_terms_privacy_agreement, terms, privacyPolicy);
        TextHighlightHelper.setClickableTexts(this, tv_user_protocol, i_have_read_agree_terms_privacy_agreement, terms, privacyPolicy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(TaskContreActivity.getIntent(AddTopicArticleActivity.this, "https://h5.portal.example/User_Module-H5/#/service?"));
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(TaskContreActivity.getIntent(AddTopicArticleActivity.this, "https://h5.portal.example/User_Module-H5/#/privacy?"));
            }
        });
    }

    private void initDate() {
    }

    private void initTitle() {
        final TitleBar title = new TitleBar(AddTopicArticleActivity.this);
        title.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.backView.setImageResource(R.drawable.back);
        title.backView.setVisibility(View.VISIBLE);
        title.titleView.setText(R.string.post_comment);
        title.publishView.setText(R.string.publish);
        title.publishView.setTextColor(ContextCompat.getColor(AddTopicArticleActivity.this, R.color.color_red_e50134));
        title.publishView.setVisibility(View.VISIBLE);
        title.publishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Repeated taps within the filter window are dropped, so one tap starts at most
                // one commit.
                if (ClickFilter.isFastClick(v.getId())) return;
                // Checks run in order: no token shows the login guide, an unticked consent box
                // shows a toast, and only otherwise is commit called.
                if (UserSession.getToken().isEmpty()) {
                    new LoginGuide().show(AddTopicArticleActivity.this);
                } else {
                    if (!box_user_privacy.isChecked()) {
                        ToastUtils.showToast(AddTopicArticleActivity.this, R.string.read_agree_terms_privacy_agreement);
                    } else {
                        //提交方法
                        commit();
                    }
                }

            }
        });
    }

    private void initGridView() {
        mGridViewAddImgAdapter = new GridAddImgAdapter(this, mPicList, MAX_SELECT_PIC_NUM);
        gridView.setAdapter(mGridViewAddImgAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last cell acts as the add button unless nine pictures are already attached,
                // when it is a picture and opens the viewer. Example: with 3 pictures, tapping it
                // lets the picker return up to 9 - 3 = 6 more.
                if (position == parent.getChildCount() - 1) {
                    if (mPicList.size() == MAX_SELECT_PIC_NUM) {
                        viewPluImg(position);
                    } else {
                        selectPic(MAX_SELECT_PIC_NUM - mPicList.size(), 0);
                    }
                } else {
                    viewPluImg(position);
                }
            }
        });
        // A delete tap removes the path at that index from the shared list, then redraws the grid.
        mGridViewAddImgAdapter.setOnItemDeleteListener(new GridAddImgAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(int position) {
                mPicList.remove(position);
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
        });
    }

    private void viewPluImg(int position) {
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        // Request code 10 is matched in onActivityResult together with result code 11 to read back
        // the edited list.
        startActivityForResult(intent, 10);
    }

    /**
     * 图片选择
     *
     * @param count 选择数量
     * @param flag  选择标识
     */
    private void selectPic(int count, int flag) {
        mFlag = flag;
        // Opens the multi-picker limited to count images; the outcome arrives in takeSuccess,
        // takeFail or takeCancel.
        takePhoto.onPickMultiple(count);
        MainApplication.tempIgnoreSplashAD = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first, because it handles the picker's own request codes and
        // reports through takeSuccess.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        //查看图片页返回之后
        if (requestCode == 10 && resultCode == 11) {
            // The viewer returns the full remaining list, so it replaces the old contents rather
            // than being merged into them.
            ArrayList<String> imgList = data.getStringArrayListExtra("img_list");
            //清除老的数据
            mPicList.clear();
            mPicList.addAll(imgList);
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化拍照工具
     */
    private void initTakePhoto() {
        takePhoto = getTakePhoto();
    }

    /**
     * 设置输入字符的监听
     */
    private void setListener() {
        // The counter shows the current length against maxCount; the LengthFilter keeps input at
        // or below the limit. Example: 12 characters shows "12/2000".
        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // When a change replaces no existing characters, the counter is first reset to
                // zero; onTextChanged then writes the real length.
                if (count <= 0) {
                    tv_title_count.setText("0/" + maxCount);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    //显示已输入字数
                    tv_title_count.setText(s.length() + "/" + maxCount);
                } else {
                    tv_title_count.setText("0/" + maxCount);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 提交按钮
     */
    public void commit() {
        final String title = et_title.getText().toString();
        // With empty text and no pictures the tap is ignored and no message is shown.
        if (TextUtils.isEmpty(title) && mPicList.size() <= 0) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, R.string.net_no_networks_found);
            return;
        }
        // The loading dialog cannot be cancelled by the user.
        LoadingDialog.show(this, getString(R.string.please_wait_a_moment), false);
        // Filled on the IO thread and read on the main thread only after onNext, so the subscriber
        // and the request see the same list.
        final List<String> images = new ArrayList<>();
        Observable.create(new Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(Subscriber<? super List<String>> subscriber) {
                try {
                    // Each path becomes "data:image/jpg;base64," followed by its encoded bytes, in
                    // mPicList order.
                    if (null != mPicList && mPicList.size() > 0) {
                        for (String urlPath : mPicList) {
                            String s = "data:image/jpg;base64," + ImageEncoder.encodeToBase64(AddTopicArticleActivity.this, urlPath);
                            images.add(s);
                        }
                    }
                    subscriber.onNext(images);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onNext(images);
                    subscriber.onCompleted();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<String>>() {
                    @Override
                    public void call(List<String> strings) {
                        // Runs on the main thread; the presenter reports back via msg,
                        // showLoading, cancelLoading and the success or error callback.
                        presenter.uploadArticle(new AppUserUploadTopicArticleRequest(topicID, title, images));
                    }
                });
    }

    /**
     * Lazily wraps TakePhotoImpl in TakePhotoInvocationHandler so its calls pass through invoke
     * for permission checks; every caller gets this one instance.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Original paths of the picked images are appended after those already attached.
        for (TImage image : result.getImages()) {
            String originalPath = image.getOriginalPath();
            mPicList.add(originalPath);
        }
        mGridViewAddImgAdapter.notifyDataSetChanged();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void takeCancel() {
        ToastUtils.showMessage(this, com.sky.sea.cashzine.R.string.cancel);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto store its picker state before the activity state is saved, so it can be
        // restored after recreation.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a runtime permission request is pending; the call is kept for
        // onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Uses the user's answer to resume or reject the stored invokeParam.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (MainApplication.getInstance() != null) {
            MainApplication.getInstance()
                    .getDefaultFirebaseAnalytics()
                    .logEvent("screen_view",
                            MainApplication.getScreenBundle("Post_opinions_page",
                                    this.getClass().getSimpleName()));
        }
    }

    @Override
    public void msg(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showLoading(String str) {
        LoadingDialog.show(this, str);
    }

    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
    }

    @Override
    public void appUserUploadArticleSuccess() {
        // Storing consent here makes the checkbox start ticked on the next visit.
        AppLogger.putBoolean("agree_terms_privacy", true);
        // Posting null on this key tells observers that a new post was uploaded before the screen
        // closes.
        LiveDataBus.Companion.getInstance().with(LiveDataConst.AppUserUploadArticleSuccess).postValue(null);
        finish();
    }

    @Override
    public void appUserUploadArticleError(AppUserUploadTopicArticleResponse data) {
        //禁言类型为1或2时弹出禁言提示
        if (null != data && !TextUtils.isEmpty(data.getCommentForbidden())) {
            // Only codes "1" and "2" show the banned dialog; other codes or null data show nothing
            // here. The forbidden time is multiplied by 1000L, a long, so large values do not
            // overflow int.
            switch (data.getCommentForbidden()) {
                case "1":
                case "2":
                    PopupHelper popupHelper = new PopupHelper(this);
                    BasePopupView dialog = new BeingBannedDialog(this, data.getCommentForbidden(), data.getCommentForbiddenTime() * 1000L);
                    popupHelper.show(dialog);
                    dialog.show();
                    break;
            }
        }
    }
}
