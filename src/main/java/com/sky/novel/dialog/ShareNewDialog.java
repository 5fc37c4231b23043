/*
 * Presents a share sheet made of a horizontal list of share channels built from originList, the
 * share text, an optional reward row and a close icon. Tapping a channel hands the matching text
 * to PlatformShareUtils and then dismisses the popup, while the reward row opens a task page taken
 * from the configured menu. onShow and onDismiss keep the global PopupShowState.isShowing flag in
 * step with the popup. show refuses to display over a missing, destroyed or finishing activity.
 */
package com.sky.novel.dialog;

import app.reader.ConfigLoader;
import app.reader.PopupShowState;
import app.reader.ReadSettingManager;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sky.novel.adapter.ShareAdapter;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.response.GetNovelShareUrlResp;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.MyPageMenuUtils;
import com.sky.sea.util.PlatformShareUtils;
import com.sky.sea.util.dialog.CopyDialog;

import java.util.List;

import popup.config.PopupBuilder;

public class ShareNewDialog extends CenterPopupView {
    private Activity context;
    public String shareContent,shareContent2;
    public List<GetNovelShareUrlResp.Origin> originList;
    public boolean show;
    private int shareSwitch;
    public String from;
    public String novelId;
    private String novelGold;
    /**
     * Leaves from null, so the light-theme backgrounds in onCreate apply whenever night mode is
     * off.
     */
    public ShareNewDialog(@NonNull Activity context, String novelId, String shareContent, String shareContent2, List<GetNovelShareUrlResp.Origin> originList, boolean showConpy, int shareSwitch, String novelGold) {
        super(context);
        this.context = context;
        this.shareContent = shareContent;
        this.shareContent2 = shareContent2;
        this.originList = originList;
        this.novelId = novelId;
        this.show = showConpy;
        this.shareSwitch = shareSwitch;
        this.novelGold = novelGold;
    }

    /**
     * Forces show to false, and a non-empty from keeps the default backgrounds in day mode.
     */
    public ShareNewDialog(@NonNull Activity context, String novelId, String shareContent, String shareContent2, List<GetNovelShareUrlResp.Origin> originList, String from, int shareSwitch, String novelGold) {
        super(context);
        this.context = context;
        this.shareContent = shareContent;
        this.shareContent2 = shareContent2;
        this.originList = originList;
        this.show = false;
        this.from = from;
        this.novelId = novelId;
        this.shareSwitch = shareSwitch;
        this.novelGold = novelGold;
    }

    private void copy() {
        new PopupBuilder.DialogBuilder(context)
                .withPopup(new CopyDialog(context))
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_share_new;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView title = findViewById(R.id.tv_title);
        RelativeLayout rlContainer = findViewById(R.id.rl_container);
        LinearLayout llContent = findViewById(R.id.ll_content);
        TextView tvShareContent = findViewById(R.id.tv_share_content);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // The adapter receives the same list and shareContent, so positions reported by its click
        // listener index into originList.
        ShareAdapter shareAdapter = new ShareAdapter(originList, shareContent, context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL,false));
        recyclerView.setAdapter(shareAdapter);
        ImageView ivClose = findViewById(R.id.iv_close_dialog);

        LinearLayout llShareWithReward = findViewById(R.id.ll_share_with_reward);
        TextView tvShareWithReward = findViewById(R.id.tv_share_with_reward);
        // The reward row is made visible only when shareSwitch is 1 and novelGold is non-null,
        // with novelGold formatted into the label; otherwise it keeps whatever visibility the
        // layout gives it.
        if (shareSwitch == 1){
            if (novelGold != null){
                llShareWithReward.setVisibility(VISIBLE);
                tvShareWithReward.setText(context.getString(R.string.Share_books_with_friends, novelGold));
            }
        }

        llShareWithReward.setOnClickListener(v-> {
            // Navigation happens only once the config is loaded and the menu holds an
            // app_h5_user_share_info item; otherwise the tap does nothing. The lookup runs twice,
            // once to check for null and once to read the link.
            if (ConfigLoader.ensureConfigLoaded(context)){
                if (MyPageMenuUtils.getMenuItemByCode("app_h5_user_share_info") != null){
                    context.startActivity(TaskContreActivity.getIntent(context,
                            MyPageMenuUtils.getMenuItemByCode("app_h5_user_share_info").getLinkurl(),
                            "app_h5_user_share_info"));
                }
            }
        });

        // Alternate backgrounds and grayer text are applied only in day mode with from null or
        // empty.
        if (!ReadSettingManager.INSTANCE.isNightMode()){
            if (TextUtils.isEmpty(from)){
                rlContainer.setBackgroundResource(R.drawable.bg_dialog_share_new2);
                llContent.setBackgroundResource(R.drawable.bg_share_new2);
                title.setTextColor(Color.parseColor("#ACACAC"));
                title.setTextColor(Color.parseColor("#9F9E9E"));
                tvShareContent.setTextColor(Color.parseColor("#999999"));
            }
        }

        ivClose.setOnClickListener(v -> {
            dismiss();
        });

        tvShareContent.setText(shareContent);
        shareAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Repeated taps on the same view id are dropped, and an empty or null originList ends
            // the handler before position is used.
            if (ClickThrottle.isRepeatedAction(view.getId())) {
                return;
            }
            if (CollectionUtils.isEmpty(originList)) {
                return;
            }
            try {
                // The channel code chooses the text: Whatsapp, Line and Telegram get
                // shareContent2, while Copy and every other code get shareContent.
                if("Copy".equals(originList.get(position).originCode)) {
                    PlatformShareUtils.shareByChannel(context, originList.get(position).originCode, shareContent, "");
                }else {
                    if ("Whatsapp".equals(originList.get(position).originCode) || "Line".equals(originList.get(position).originCode) || "Telegram".equals(originList.get(position).originCode)){
                        PlatformShareUtils.shareByChannel(context, originList.get(position).originCode,shareContent2, "");
                    }else {
                        PlatformShareUtils.shareByChannel(context, originList.get(position).originCode,shareContent, "");
                    }

                }
                // Reached only if shareByChannel returns without throwing; on a failure the
                // exception is printed and the popup stays open.
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    @Override
    public int getMaxWidth() {
        return -1;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Resets the process-wide flag that onShow sets.
        PopupShowState.isShowing = false;
    }

    @Override
    public void onShow() {
        super.onShow();
        PopupShowState.isShowing = true;
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing when the activity is null, destroyed or finishing, so
        // callers must handle a null result.
        if (context==null) return null;
        if (context instanceof Activity && (context.isDestroyed()||context.isFinishing())){
            return null;
        }
        return super.show();
    }
}
