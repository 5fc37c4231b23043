/*
 * Lets the user write an article with a title, a rich-text body and attached pictures, then
 * publishes it through the presenter. Pictures come from the TakePhoto picker. In list mode (mFlag
 * 0) each picture is size-checked and its path added to mPicList, which the grid adapter shows. In
 * insert mode (mFlag 1) the pictures are Base64-encoded on an io thread and passed to
 * presenter.uploadImage, and appUserUploadImgSuccess puts the returned URL into the editor. commit
 * validates the form, encodes mPicList the same way and calls presenter.uploadArticle; activity,
 * state and permission events must be forwarded to TakePhoto for the picker to work.
 */
package com.sky.sea.home.main;

import app.dialog.LoadingDialog;
import core.ui.common.title.TitleBar;
import app.common.core.presenter.AddArticlePresenterImpl;
import app.common.core.presenter.contract.AddArticleView;
import app.common.core.presenter.contract.AddArticlePresenter;
import app.common.core.adapter.AddImageGridAdapter;
import app.common.core.util.dialog.PublishSuccessDialog;
import core.app.main.util.ClickFilter;
import com.sky.sea.util.ImageUtils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.FragmentUtils;
import app.session.UserSession;
import app.image.ImageLoader;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import storage.prefs.local.impl.AppLogger;
import network.NetworkUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import ch.ielse.view.SwitchView;

import cn.qzb.richeditor.RichEditor;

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
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.valdevik.badgeview.DisplayUtil;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.PlusImageActivity;
import com.sky.sea.net.request.AppUserUploadArticleRequest;
import com.sky.sea.net.request.AppUserUploadImgRequest;
import com.sky.sea.net.response.AppUserUploadImgResponse;
import com.sky.sea.util.view.EditTextWithScrollView;
import com.sky.sea.util.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

import richtext.editor.helper.EditorHelper;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Acts as the presenter's view (AddArticleView), as TakePhoto's result listener and as its
 * permission InvokeListener, so the picker, the presenter and the views all report back into this
 * one object.
 */
public class AddArticleFragment extends BaseFragment implements View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener, AddArticleView {
    @ViewInject(R.id.et_title)
    public EditTextWithScrollView et_title;
    @ViewInject(R.id.gridView)
    public NoScrollGridView gridView;
    @ViewInject(R.id.editor)
    public RichEditor editor;
    @ViewInject(R.id.tv_image_count)
    public TextView tv_image_count;
    @ViewInject(R.id.tv_title_count)
    public TextView tv_title_count;
    @ViewInject(R.id.tv_count)
    public TextView tv_count;
    /**
     * Local paths of the attached pictures, shared by the grid adapter, the preview intent and the
     * Base64 encoding in commit; it is changed in place and each change is followed by
     * notifyDataSetChanged so the grid redraws.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    private AddImageGridAdapter mGridViewAddImgAdapter;
    private EditorHelper editorHelper;
    /**
     * Written by selectPic just before the picker opens and read later in takeSuccess, because the
     * picker result arrives asynchronously and carries no mode of its own.
     */
    private int mFlag = 0; //0代表多选，1代表单选
    private TakePhoto takePhoto;
    /**
     * Kept only when the permission check answers WAIT, so onRequestPermissionsResult can hand it
     * back to PermissionManager and resume the pending picker call.
     */
    private InvokeParam invokeParam;
    private AddArticlePresenter presenter;
    @ViewInject(R.id.switchview_see)
    public SwitchView switchview_see;
    /**
     * Minimum body length required by commit, read from config in initView.
     */
    private int minlens;
    /**
     * Maximum title length enforced by the title's LengthFilter.
     */
    private int maxTitleLlens;

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.add_article_layout, null);
        ViewUtils.inject(this, view);
        presenter = new AddArticlePresenterImpl(this);
        // Config values arrive as strings; any parse failure, such as "abc", falls back to 50 for
        // that limit alone.
        String articleContentLength = AppLogger.getConfig("article_content_length", "50");
        String articleTitleLength = AppLogger.getConfig("article_title_length", "50");
        try {
            minlens = Integer.valueOf(articleContentLength);
        } catch (Exception e) {
            minlens = 50;
        }
        try {
            maxTitleLlens = Integer.valueOf(articleTitleLength);
        } catch (Exception e) {
            maxTitleLlens = 50;
        }
        // initAllView reads minlens and maxTitleLlens, so it must run after both are parsed; the
        // picker is created here, before any click can reach selectPic.
        initAllView();
        initTitle();
        initGridView();
        initTakePhoto();
        setListener();
        initDate();
        return view;
    }

    private void initDate() {
    }

    private void initAllView() {
        editor.setMinimumHeight(DisplayUtil.dp2px(getTopActivity(), 300));
        // editorHelper wraps the same editor and is later used for the HTML content, placeholder
        // and image insertion.
        editorHelper = EditorHelper.Factory.create(editor);
        String string = getString(R.string.share_your_mind, minlens + "");
        editor.setPlaceholder(string);
        editorHelper.setBackgroundColor(Color.WHITE);
        // Title input is capped at maxTitleLlens characters; with the default 50, a 51st typed
        // character is rejected.
        InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(maxTitleLlens)};
        et_title.setFilters(filters);
        et_title.setHint(getString(R.string.please_enter_article_title, maxTitleLlens + ""));
    }

    private void initGridView() {
        // The adapter is built on the same mPicList instance with a capacity of 10, matching the
        // 10-picture checks in the click handler.
        mGridViewAddImgAdapter = new AddImageGridAdapter(getTopActivity(), mPicList, 10);
        gridView.setAdapter(mGridViewAddImgAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last cell is treated as the add button unless the list already holds 10
                // paths; for example, with 4 pictures a tap on it picks up to 6 more in list mode,
                // and any other cell opens the preview at that index.
                if (position == parent.getChildCount() - 1) {
                    if (mPicList.size() == 10) {
                        viewPluImg(position);

                    } else {
                        selectPic(10 - mPicList.size(),0);
                    }
                } else {
                    viewPluImg(position);
                }
            }
        });
        mGridViewAddImgAdapter.setOnDeleteListener(new AddImageGridAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int pos) {
                // The adapter reports the position to delete, and the path at that same index is
                // removed from the shared list.
                mPicList.remove(pos);
                mGridViewAddImgAdapter.notifyDataSetChanged();
                tv_image_count.setText(mPicList.size() + "/3");
            }
        });
    }

    private void initTakePhoto(){
        takePhoto  = getTakePhoto();
    }
    private void initTitle() {
        TitleBar titleBar = new TitleBar(view);
        titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("create_back"));
                // popBackStack returns false when there is nothing to pop in content_frame, in
                // which case the whole host activity is closed.
                if (!FragmentUtils.popBackStack((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                    getTopActivity().finish();
                }
            }
        });
        titleBar.backButton.setImageResource(R.drawable.back);
        titleBar.backButton.setVisibility(View.VISIBLE);
        titleBar.titleText.setText(R.string.creat_article);
        titleBar.rightButton.setText(R.string.publish);
        titleBar.rightButton.setTextColor(ContextCompat.getColor(getTopActivity(), R.color.white));
        titleBar.rightButton.setBackgroundResource(R.drawable.title_right_bg);
        titleBar.rightButton.setVisibility(View.VISIBLE);
        titleBar.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("create_publish"));
                // The tap is logged first, so every press is counted, and then rapid repeats on
                // the same view id are dropped so a double tap cannot start two publishes.
                if (ClickFilter.isFastClick(v.getId())) return;
                commit();
            }
        });
    }

    /**
     * 选择图片
     *
     * @param count  图片选择的量
     * @param isPick 0 表示加入图片列表，1 表示上传后插入正文
     */
    private void selectPic(int count, int isPick) {
        // The mode must be stored before the picker opens, since takeSuccess branches on it.
        mFlag = isPick;
        takePhoto.onPickMultiple(count);
    }

    private void setListener() {
        //绑定监听
        switchview_see.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                switchview_see.setOpened(true);
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("create_open"));
            }

            @Override
            public void toggleToOff(SwitchView view) {
                switchview_see.setOpened(false);
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("create_close"));
            }
        });
        // Shows the live title length; onTextChanged writes the actual character count on every
        // edit, so the zero written in beforeTextChanged is only ever momentary.
        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (count <= 0) {
                    tv_title_count.setText("0");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    tv_title_count.setText(s.length() + "");
                } else {
                    tv_title_count.setText("0"); //如果删除了文字，自动设为0
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                if (text.length() > 0) {
                    // The counter shows the length of editor.getText(), the same value commit
                    // compares with minlens, while the callback text is only tested for emptiness.
                    tv_count.setText(editor.getText().toString().length() + "");
                } else {
                    tv_count.setText("0");
                }
            }
        });
    }

    /**
     * 查看图片 预览
     */
    private void viewPluImg(int index) {
        // Opens the preview with the full path list and the tapped index under request code 10;
        // onActivityResult reads an edited "img_list" back when the result code is 11.
        Intent intent = new Intent(getTopActivity(), PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", index);
        startActivityForResult(intent, 10);
    }

    public void commit() {
        // Checks run in order: non-empty title, body length at least minlens, exactly 1 or 3
        // pictures, then network. With minlens 50, a 49-character body shows the share_your_mind
        // toast, as an empty title does; 2 pictures shows add_on_pictures.
        if (!et_title.getText().toString().isEmpty() && et_title.getText().toString().length() >= 0) {
            if (!editor.getText().toString().isEmpty() && editor.getText().toString().length() >= minlens) {
                if (mPicList != null && (mPicList.size() == 3 || mPicList.size() == 1)) {
                    if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
                        ToastUtils.showShort(getTopActivity(), R.string.net_no_networks_found);
                        return;
                    }
                    String status;
                    // An opened switch sends status "0" and a closed one sends "1".
                    if (switchview_see.isOpened()) {
                        status = "0";
                    } else {
                        status = "1";
                    }

                    final String title = et_title.getText().toString();
                    // The request carries the editor HTML, while the length check above measured
                    // editor.getText().
                    final String content = editorHelper.getHtml();
                    LoadingDialog.show(getTopActivity(), getString(R.string.please_wait_a_moment), false);
                    List<String> picUrls = new ArrayList<>();

                    final String finalStatus = status;
                    // Each path becomes "data:image/jpg;base64," followed by its encoding, built
                    // on an io thread so large files do not block the UI. If encoding throws, the
                    // partly filled list is still emitted, so the upload goes ahead with only the
                    // images encoded before the failure.
                    Observable.create(new Observable.OnSubscribe<List<String>>() {
                        @Override
                        public void call(Subscriber<? super List<String>> subscriber) {
                            try {
                                if (mPicList != null && mPicList.size() > 0) {
                                    String base64 = "";
                                    String tempbase64;
                                    for (String path : mPicList) {
                                        base64 = ImageUtils.encodeBase64(getContext(), path);
                                        tempbase64 = "data:image/jpg;base64,";
                                        tempbase64 += base64;
                                        picUrls.add(tempbase64);
                                    }
                                }
                                subscriber.onNext(picUrls);
                                subscriber.onCompleted();
                            } catch (Exception e) {
                                subscriber.onNext(picUrls);
                                subscriber.onCompleted();
                            }
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<String>>() {
                        @Override
                        public void call(List<String> strings) {
                            // Runs on the main thread and uses picUrls directly; it is the same
                            // list that was emitted as strings.
                            presenter.uploadArticle(new AppUserUploadArticleRequest(UserSession.getUserId(), finalStatus, title, content, picUrls));
                        }
                    });


                } else {
                    ToastUtils.showShort(getTopActivity(), R.string.add_on_pictures);
                }
            } else {
                ToastUtils.showMessage(getTopActivity(), getString(R.string.share_your_mind, minlens + ""));
            }
        } else {
            ToastUtils.showMessage(getTopActivity(), getString(R.string.share_your_mind, minlens + ""));
        }
    }

    @Override
    public void appUserUploadArticleSuccess() {
        // After a successful publish the picture list, title, body, counters and placeholder are
        // all reset so the form can take a new article.
        new PublishSuccessDialog().show(getTopActivity());
        mPicList.clear();
        mGridViewAddImgAdapter.notifyDataSetChanged();
        et_title.setText("");
        tv_image_count.setText(mPicList.size() + "/3");
        editorHelper.setHtml("");
        tv_count.setText("0");
        // The editor is first set to a fixed 300dp height and then switched back to wrap_content
        // with a 300dp minimum, returning it to its initial size after it has held long content.
        editor.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(getTopActivity(), 300)));
        editor.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        editor.setMinimumHeight(DisplayUtil.dp2px(getTopActivity(), 300));
        editorHelper.setPlaceholder(getString(R.string.share_your_mind, minlens + ""));
        editor.focusEditor();
    }

    @Override
    public void appUserUploadImgSuccess(AppUserUploadImgResponse appUserUploadImgResponse) {
        // Only a non-empty URL is inserted into the body; a null response or null URL is ignored
        // without any message.
        if (appUserUploadImgResponse != null && appUserUploadImgResponse.getImgUrl() != null && !TextUtils.isEmpty(appUserUploadImgResponse.getImgUrl())) {
            editorHelper.insertImage(appUserUploadImgResponse.getImgUrl(), "image",100);
            editorHelper.refresh();
        }
    }

    @Override
    public void showLoading(String title) {
        // These three callbacks let the presenter drive the loading dialog and show toasts without
        // touching the views itself.
        LoadingDialog.showLoading(getContext(), title);
    }

    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
    }

    @Override
    public void msg(String msg) {
        ToastUtils.showMessage(getContext(), msg);
    }

    public TakePhoto getTakePhoto() {
        // Created lazily and wrapped by TakePhotoInvocationHandler around this fragment, so every
        // picker call first passes through invoke() for its permission check.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    @OnClick({R.id.iv_add_article_picture})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add_article_picture:
                // The picture icon picks a single image in insert mode, which uploads it and
                // places it in the body instead of the grid.
                selectPic(1,1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto gets every result first so picker and camera results reach takeSuccess; only
        // the preview result (request 10, result 11) replaces mPicList with the returned list.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == 11) {
            ArrayList<String> imglist = data.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(imglist);
            mGridViewAddImgAdapter.notifyDataSetChanged();
            tv_image_count.setText(mPicList.size() + "/10");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto stores its own state here so a pick in progress can still be completed if the
        // fragment is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void takeSuccess(TResult result) {
        ArrayList<TImage> images = result.getImages();
        // In list mode each picture is decoded as a bitmap asynchronously and kept only if it is
        // at least 642 wide and 350 high; for example, 640x480 is rejected with a toast, while
        // 800x600 is added and the counter updated.
        if (mFlag == 0) {
            for (final TImage image : images) {
                final String path = image.getOriginalPath();
                ImageLoader.with(getTopActivity()).asBitmap().load(path).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        if (width >= 642 && height >= 350) {
                            mPicList.add(path);
                            mGridViewAddImgAdapter.notifyDataSetChanged();
                            tv_image_count.setText(mPicList.size() + "/3");
                        } else {
                            ToastUtils.showShort(getTopActivity(),R.string.my_image_show);
                        }
                    }
                });
            }


        } else {
            // In insert mode the chosen images are encoded on an io thread exactly as in commit,
            // and the list, partial if encoding failed, is sent to uploadImage on the main thread.
            List<String> urls = new ArrayList<>();
            Observable.create(new Observable.OnSubscribe<List<String>>() {
                @Override
                public void call(Subscriber<? super List<String>> subscriber) {
                    try {
                        if (images != null && images.size() > 0) {
                            String base64 = "";
                            String tempbase64;
                            for (TImage path : images) {
                                base64 = ImageUtils.encodeBase64(getContext(), path.getOriginalPath());
                                tempbase64 = "data:image/jpg;base64,";
                                tempbase64 += base64;
                                urls.add(tempbase64);
                            }
                        }
                        subscriber.onNext(urls);
                        subscriber.onCompleted();
                    } catch (Exception e) {
                        subscriber.onNext(urls);
                        subscriber.onCompleted();
                    }
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<String>>() {
                @Override
                public void call(List<String> strings) {
                    presenter.uploadImage(new AppUserUploadImgRequest(urls));

                }
            });
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // The picker's failure message is shown as given.
        ToastUtils.showMessage(getTopActivity(), msg);
    }

    @Override
    public void takeCancel() {
        // A cancelled pick only shows a long cancel toast, and mFlag keeps its last value until
        // the next selectPic.
        ToastUtils.showLong(getTopActivity(), com.sky.sea.cashzine.R.string.cancel);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permission needed by the picker method about to run; WAIT means the system
        // prompt is pending, so the call is saved for later.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the system answer into a permission type, and handlePermissionsResult uses the
        // saved invokeParam to carry on the pending picker call.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(getTopActivity(), type, invokeParam, this);
    }
}
