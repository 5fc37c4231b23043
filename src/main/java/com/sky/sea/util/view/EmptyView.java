/*
 * Provides a reusable status panel inflated from empty_view that switches between loading,
 * no-data, error, placeholder and custom-topic layouts. The panel's content is rootView, which the
 * shown code never adds to this layout, so callers place getView() themselves. Visibility and
 * click handling act on rootView. Each show method sets which inner layouts are visible and
 * whether rootView is enabled, so taps are taken in the error and no-data states and ignored in
 * the loading, placeholder and topic states. The constructor options type and fullScreen are read
 * once, in initViews.
 */
package com.sky.sea.util.view;

import app.reader.ReadSettingManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.util.XPopupUtils;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.DensityUtil;

public class EmptyView extends RelativeLayout {
    public TextView nullText, nullInfoText;
    public ProgressBar progressBar;
    public ImageView nullImage;
    public LinearLayout emptyBgLayout, nullDataInfoLayout, placeholderLayout, topicNullLayout;
    public View rootView;
    /**
     * Chosen per constructor and applied only during initViews; changing it afterwards has no
     * effect on the views.
     */
    public EmptyType type = EmptyType.Normal;
    public Context context;
    /**
     * When true, initViews sizes the background layout to the screen height minus 100 dp.
     */
    public  boolean fullScreen = false;

    /**
     * Uses the Normal type and no full-screen sizing; the listener goes to rootView, so it can
     * only be set after initViews has created it.
     */
    public EmptyView(Context context, View.OnClickListener onClickListener) {
        super(context);
        this.context = context;
        initViews();
        rootView.setOnClickListener(onClickListener);
    }

    public EmptyView(Context context,boolean fullScreen, View.OnClickListener onClickListener) {
        super(context);
        this.context = context;
        // Must be assigned before initViews, which reads it.
        this.fullScreen = fullScreen;
        initViews();
        rootView.setOnClickListener(onClickListener);
    }

    public EmptyView(Context context, View.OnClickListener onClickListener, EmptyType type) {
        super(context);
        this.context = context;
        this.type = type;
        initViews();
        rootView.setOnClickListener(onClickListener);
    }

    public final void initViews() {
        // Inflated without a parent, so the XML root's layout params are not applied and rootView
        // is not attached to this view.
        rootView = LayoutInflater.from(context).inflate(R.layout.empty_view, null);
        emptyBgLayout = (LinearLayout) rootView.findViewById(R.id.ll_empty_bg);
        nullText = (TextView) rootView.findViewById(R.id.tv_null);
        nullImage = (ImageView) rootView.findViewById(R.id.iv_null);
        progressBar = (ProgressBar) rootView.findViewById(R.id.pb_loading);
        nullDataInfoLayout = (LinearLayout) rootView.findViewById(R.id.ll_null_data_info);

        nullInfoText = (TextView) rootView.findViewById(R.id.tv_null_info);

        placeholderLayout = (LinearLayout) rootView.findViewById(R.id.ll_placeholder);
        topicNullLayout = rootView.findViewById(R.id.ll_topic_null);

        switch (type) {
            // CardRecord swaps in the record icon, text color and card background; Normal keeps
            // the layout's defaults.
            case CardRecord:
                this.nullImage.setImageResource(R.drawable.bg_book_record_empty);
                this.nullText.setTextColor(ContextCompat.getColor(context, R.color.color9D9BB8));
                this.emptyBgLayout.setBackgroundResource(R.drawable.bg_card_record);
            default:
                break;
        }
        if(fullScreen){
            ViewGroup.LayoutParams params = emptyBgLayout.getLayoutParams();
            // The height is the screen height in px minus 100 dp converted to px by DensityUtil.
            params.height = XPopupUtils.getScreenHeight(getContext()) - DensityUtil.dip2px(getContext(), 100);
            emptyBgLayout.setLayoutParams(params);
        }
    }

    /**
     * 显示错误数据状态布局
     */
    public void showError() {
        setVisible(true);
        emptyBgLayout.setVisibility(VISIBLE);
        placeholderLayout.setVisibility(GONE);
        topicNullLayout.setVisibility(GONE);
        nullImage.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        // Enabled so taps on the panel reach the click listener.
        rootView.setEnabled(true);
        setMessage(context.getResources().getString(R.string.clik_to_reload));
    }


    /**
     * 获取布局
     */
    public View getView() {
        return rootView;
    }

    /**
     * Lays out nothing; the shown code adds no children to this view, since the panel is rootView.
     */
    @Override
    public void onLayout(boolean changed, int l, int b, int r, int t) {

    }

    /**
     * 隐藏布局
     */
    public void hide() {
        // Also re-enables rootView; nullDataInfoLayout is not touched and keeps any visibility set
        // by showEmpty(text, info).
        rootView.setEnabled(true);
        setVisible(false);
        emptyBgLayout.setVisibility(GONE);
        placeholderLayout.setVisibility(GONE);
        topicNullLayout.setVisibility(GONE);
    }

    /**
     * 显示无数据状态布局
     */
    public void showNull() {
        setVisible(true);
        emptyBgLayout.setVisibility(VISIBLE);
        placeholderLayout.setVisibility(GONE);
        topicNullLayout.setVisibility(GONE);
        nullImage.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        setMessage(context.getResources().getString(R.string.no_data));
        rootView.setEnabled(true);
    }

    /**
     * 显示加载中数据状态布局
     */
    public void showLoading() {
        setVisible(true);
        emptyBgLayout.setVisibility(VISIBLE);
        placeholderLayout.setVisibility(GONE);
        topicNullLayout.setVisibility(GONE);
        nullImage.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        // Disabled so taps on the panel are ignored while loading.
        rootView.setEnabled(false);
        setMessage(context.getResources().getString(com.sky.sea.cashzine.R.string.loading));
    }

    /**
     * 显示自定义null布局
     */
    public void showTopicNull() {
        setVisible(true);
        emptyBgLayout.setVisibility(VISIBLE);
        placeholderLayout.setVisibility(GONE);
        topicNullLayout.setVisibility(VISIBLE);
        nullImage.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        rootView.setEnabled(false);
    }

    /**
     * 显示占位布局
     */
    public void showPlaceholder() {
        setVisible(true);
        emptyBgLayout.setVisibility(VISIBLE);
        placeholderLayout.setVisibility(VISIBLE);
        topicNullLayout.setVisibility(GONE);
        nullImage.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        rootView.setEnabled(false);
    }

    /**
     * Names screens use for the states above: init/initView/reset/show start in the loading state,
     * showEmpty is the null state, showContent/hideEmpty hide the view.
     */
    public void init() {
        showLoading();
    }

    public void initView() {
        showLoading();
    }

    public void reset() {
        showLoading();
    }

    public void show() {
        showLoading();
    }

    public void showEmpty() {
        showNull();
    }

    /**
     * The null state with the caller's text and a second line of information under it.
     */
    public void showEmpty(String text, String info) {
        // Reuses the no-data layout with custom text. No other method hides nullDataInfoLayout, so
        // the info line stays visible through later state changes.
        setNullState(text);
        if (nullDataInfoLayout != null && nullInfoText != null) {
            nullDataInfoLayout.setVisibility(VISIBLE);
            nullInfoText.setText(info);
        }
    }

    public void showContent() {
        hide();
    }

    public void hideEmpty() {
        hide();
    }

    public void setBg(boolean b) {
        if (b) {
            // Both branches use the reader's current background color; the flag only picks the
            // night or day icon and the text color.
            emptyBgLayout.setBackgroundColor(ReadSettingManager.INSTANCE.getBackgroundColor());
            nullImage.setImageResource(R.drawable.iconfont_sy_normal_night);
            nullText.setTextColor(ContextCompat.getColor(context, R.color.gray_777777));
        } else {
            emptyBgLayout.setBackgroundColor(ReadSettingManager.INSTANCE.getBackgroundColor());
            nullImage.setImageResource(R.drawable.iconfont_sy_normal);
            nullText.setTextColor(ContextCompat.getColor(context, R.color.empey_data));
        }
    }

    public void setMessage(String message) {
        if (nullText != null) {
            nullText.setText(message);
        }
    }

    public void setMsgIcon(int nullIconRes) {
        if (nullImage != null) {
            nullImage.setImageResource(nullIconRes);
        }
    }

    public void setNullState(String text) {
        setVisible(true);
        emptyBgLayout.setVisibility(VISIBLE);
        placeholderLayout.setVisibility(GONE);
        topicNullLayout.setVisibility(GONE);
        nullImage.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        rootView.setEnabled(true);
        setMessage(text);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Routes the listener to rootView rather than to this view, matching the constructors.
        rootView.setOnClickListener(onClickListener);
    }

    /**
     * 根据不同的状态隐藏和显示布局
     */

    public void setState(State state) {

        // Success only hides rootView, unlike hide, which also hides the inner layouts and
        // re-enables it; a null state matches no branch and changes nothing.
        if (state == State.Null) {
            showNull();
        } else if (state == State.Err) {
            showError();
        } else if (state == State.Loading) {
            showLoading();
        } else if (state == State.Success) {
            setVisible(false);
        } else if (state == State.Placeholder) {
            showPlaceholder();
        } else if (state == State.TopicNullState) {
            showTopicNull();
        }
    }

    /**
     * Acts on rootView only; this RelativeLayout's own visibility is left as it is.
     */
    public void setVisible(boolean visible) {
        if (rootView != null) {
            rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static enum State {
        Null,//数据为null
        Err,//数据错误
        Loading,//正在加载数据
        Success,//加载数据成功
        Placeholder,//占位
        TopicNullState //自定义的null
    }

    public static enum EmptyType{
        Normal,
        CardRecord
    }
}
