/*
 * A reusable share panel: a four-column grid of share targets, an optional tip line, and reward
 * and help icons. The constructor reads padding attributes and then builds the children, so
 * padding is applied while the views are inflated. Callers then push state in through the setters.
 * Most of that state (activity, media id, click listener) is forwarded to one ShareItemDelegate
 * that renders every grid cell. The data list is owned by this view and is refilled in place by
 * setData.
 */
package com.sky.sea.weight;

import app.session.UserSession;
import base.app.common.adapter.delegate.ShareItemDelegate;
import core.app.main.util.AppLinkConfig;
import base.app.common.config.ShareInfoHelper;
import core.app.main.util.dialog.LoginGuide;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.callback.IShareItemClick;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.response.GetShareInfoResponse;
import com.sky.sea.util.view.NoScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ShareView extends LinearLayout {
    /**
     * The same list instance is handed to the adapter in initView; setData refills it rather than
     * replacing it.
     */
    public List<GetShareInfoResponse> shareInfos = new ArrayList<>();
    /**
     * Read once in the constructor from the share_View styleable; they default to 0 px when the
     * attribute is absent.
     */
    public int listPaddingLeft, listPaddingRight, contentPaddingLeft, contentPaddingRight;
    public String mediaId;
    public View topLineView;
    public RelativeLayout contentLayout;
    public ImageView ivShareGold, ivShareHelp;
    public TextView tvShareContent;

    public BaseRecyclerAdapter adapter;
    /**
     * Created in initView and registered as the adapter's only item delegate, so every setter that
     * forwards to it affects all grid cells.
     */
    public ShareItemDelegate shareDelegate;

    /**
     * Both branches tolerate a missing top line view, in which case the call does nothing.
     */
    public void setTopLineVisible(boolean show) {
        if (show) {
            if (topLineView != null) {
                topLineView.setVisibility(View.VISIBLE);
            }
        } else {
            if (topLineView != null) {
                topLineView.setVisibility(View.GONE);
            }
        }
    }

    public ShareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ts = context.obtainStyledAttributes(attrs, com.sky.sea.cashzine.R.styleable.share_View);
        // The index passed to each read follows the attribute order in share_View, so reordering
        // that styleable would swap these paddings.
        listPaddingLeft = ts.getDimensionPixelSize(1, 0);
        listPaddingRight = ts.getDimensionPixelSize(3, 0);
        contentPaddingLeft = ts.getDimensionPixelSize(0, 0);
        contentPaddingRight = ts.getDimensionPixelSize(2, 0);
        // Must run after the four reads above, because initView applies these padding fields
        // straight away.
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_share_layout, this, true);
        topLineView = findViewById(R.id.v_share_top_line);
        contentLayout = findViewById(R.id.rl_share_content);
        // Only horizontal padding is set; top and bottom are forced to 0, overriding any vertical
        // padding from the layout.
        contentLayout.setPadding(contentPaddingLeft, 0, contentPaddingRight, 0);
        ivShareGold = findViewById(R.id.iv_share_gold);
        tvShareContent = findViewById(R.id.tv_share_content);
        ivShareHelp = findViewById(R.id.iv_share_help);
        NoScrollRecyclerView recycleView = findViewById(R.id.rv_share_list);
        recycleView.setPadding(listPaddingLeft, 0, listPaddingRight, 0);
        // Four columns, so for example eight share targets fill two rows.
        GridLayoutManager gridLayoutManage = new GridLayoutManager(context, 4);
        recycleView.setLayoutManager(gridLayoutManage);
        adapter = new BaseRecyclerAdapter<>(context, shareInfos);
        shareDelegate = new ShareItemDelegate(context);
        adapter.addItemViewDelegate(shareDelegate);
        recycleView.setAdapter(adapter);
        // Logged-in users open the share info page; otherwise the login prompt is shown
        ivShareHelp.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(UserSession.getUserId())) {
                // If the help link config is not loaded yet, this tap only requests it; nothing
                // opens until the user taps again after it arrives.
                if (AppLinkConfig.getConfig("app_h5_user_share_info") != null) {
                    context.startActivity(TaskContreActivity.getIntent(context, AppLinkConfig.getConfig("app_h5_user_share_info").getLinkurl(), "app_h5_user_share_info"));
                } else {
                    ShareInfoHelper.requestConfig();
                }
            } else {
                new LoginGuide().show(context);
            }
        });
    }

    public void setActivity(Activity activity) {
        if (shareDelegate != null && activity != null) {
            shareDelegate.setActivity(activity);
        }
    }

    /**
     * A null or empty list is ignored, so the previous items stay on screen rather than being
     * cleared.
     */
    public void setData(List<GetShareInfoResponse> data) {
        if (data != null && data.size() > 0) {
            shareInfos.clear();
            shareInfos.addAll(data);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A null id is ignored and leaves both the stored id and the delegate's id unchanged.
     */
    public void setMediaId(String mediaId) {
        if (mediaId != null) {
            this.mediaId = mediaId;
            if (shareDelegate != null) {
                shareDelegate.setMediaId(mediaId);
            }
        }
    }

    /**
     * Only state 1 shows the gold and help icons; 0 or any other value hides both.
     */
    public void setRewardState(int state) {
        if (ivShareGold != null) {
            ivShareGold.setVisibility(state == 1 ? VISIBLE : GONE);
        }
        if (ivShareHelp != null) {
            ivShareHelp.setVisibility(state == 1 ? VISIBLE : GONE);
        }
    }

    public void setShareItemClickListener(IShareItemClick listener) {
        if (shareDelegate != null) {
            shareDelegate.setShareItemClickListener(listener);
        }
    }

    /**
     * Tips are parsed as HTML. A null or empty value hides the whole content row, and a later
     * non-empty call sets the text without making the row visible again.
     */
    public void setShareTips(String tips) {
        if (tvShareContent != null && !TextUtils.isEmpty(tips)) {
            tvShareContent.setText(Html.fromHtml(tips));
        } else if (contentLayout != null) {
            contentLayout.setVisibility(GONE);
        }
    }
}
