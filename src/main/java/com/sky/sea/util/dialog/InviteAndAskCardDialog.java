/*
 * Shows a centered two-tab popup for sharing an invite or asking friends for missing cards, with
 * each tab's text and share channels filled from its own network response. onCreate binds the
 * views, then builds the tabs and adapters, then sends one request per tab; initView must run
 * first because initListener and dealData use the bound views. Each successful response is cached
 * in inviteResp or askResp and handed to dealData, which draws it only if that tab is the one
 * currently shown. Tapping a tab switches show_type and redraws from the cache. originList and
 * lackCardNameList are shared by both tabs and are cleared and refilled on every redraw.
 */
package com.sky.sea.util.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.ShareWithoutNameAdapter;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.net.request.GetTaskCardContentReq;
import com.sky.sea.net.response.GetTaskCardContentResp;
import com.sky.sea.util.MyPageMenuUtils;
import com.sky.sea.util.PlatformShareUtils;
import com.sky.sea.util.CollectionUtils;
import com.sky.sea.util.DensityUtil;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.ClickThrottle;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import ui.tabs.InviteTabAdapter;

import java.util.ArrayList;
import java.util.List;

import popup.config.PopupBuilder;

import net.lucode.hackware.magicindicator.MagicIndicator;

import novel.widget.GradientTextSpan;

public class InviteAndAskCardDialog extends CenterPopupView {
    /**
     * Kept as an Activity so show() and the network callbacks can check isDestroyed and
     * isFinishing before touching the UI.
     */
    private Activity mContext;
    public ImageView iv_close_dialog;
    public LinearLayout ll_ask_card;
    public MagicIndicator magicIndicator;
    public TextView tv_title;
    public TextView tv_tips;
    public RecyclerView rv_share_type;
    public RelativeLayout layout_one_word;
    public RecyclerView rv_card;
    public TextView tv_word;
    public TextView tv_share_content;
    public LinearLayout ll_copy_value;
    public TextView tv_get_cards;
    public TextView tv_more_method;
    public LinearLayout ll_sign;
    public LinearLayout ll_lucky_draw;
    public HorizontalScrollView hs_more_get;
    /**
     * Spacer views whose width dealData sets from the number of extra claim methods.
     */
    public View v_temp_2;
    public View v_temp_1;
    public ShareWithoutNameAdapter shareAdapter;
    public CommonAdapter lackCardCommonAdapter;
    public InviteTabAdapter navigatorAdapter;
    /**
     * Empty means the ask tab shows a grid of missing card names; non-empty means it shows this
     * single name. It is also sent in the ask request.
     */
    private String cardName = "";
    private String taskId = "";
    /**
     * When true, only the invite tab title is added and the ask request is never sent.
     */
    private boolean onlyInvite;
    public enum SHOW_TYPE {
        Invite, Ask
    }
    /**
     * Tab currently drawn; dealData ignores calls for the other tab, and the error callbacks
     * dismiss only when their own tab is showing.
     */
    private SHOW_TYPE show_type;
    /**
     * Tab titles: index 0 is always the invite tab, and index 1 is the ask tab unless onlyInvite
     * is set.
     */
    public List<String> titleList = new ArrayList<>();
    public List<String> lackCardNameList = new ArrayList<>();
    /**
     * Share channels backing shareAdapter; each item's originCode selects the channel when
     * clicked.
     */
    public List<GetTaskCardContentResp.Origin> originList = new ArrayList<>();

    /**
     * cardName stays "", so the ask tab shows the missing-card grid.
     */
    public InviteAndAskCardDialog(@NonNull Activity context, SHOW_TYPE mType, String label) {
        super(context);
        mContext = context;
        show_type = mType;
        taskId = label;
    }

    /**
     * A non-empty title makes the ask tab show that one card name instead of the grid.
     */
    public InviteAndAskCardDialog(@NonNull Activity context, SHOW_TYPE mType, String title, String label) {
        super(context);
        mContext = context;
        show_type = mType;
        cardName = title;
        this.taskId = label;
    }

    //仅可点击邀请Tab
    public InviteAndAskCardDialog(@NonNull Activity context, SHOW_TYPE mType, boolean onlyInvite, String label) {
        // cardName stays "" here as well.
        super(context);
        mContext = context;
        show_type = mType;
        this.onlyInvite = onlyInvite;
        this.taskId = label;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_invite_ask_card;
    }

    @Override
    public void onCreate() {
        // The night background color is global PopupBuilder state, so it is set before
        // super.onCreate and set back to another value in onDismiss.
        PopupBuilder.setNightBgColor(Color.parseColor("#E6000000"));
        super.onCreate();
        initView();
        initListener();
        initData();
        // cardName is null only when the second constructor received null. The dialog then closes
        // right after setup.
        if (cardName == null) {
            dismiss();
        }
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 0, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onDismiss() {
        // Puts the shared night background color back when this dialog closes.
        PopupBuilder.setNightBgColor(Color.parseColor("#9F000000"));
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public BasePopupView show() {
        // Refuses to show over a dead activity and returns null instead of a popup, so callers
        // must allow for null.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }

    /**
     * Last successful response per tab, kept so that switching tabs can redraw without a new
     * request.
     */
    private GetTaskCardContentResp inviteResp;
    private GetTaskCardContentResp askResp;
    /**
     * Redraws the dialog for one tab from its cached response. If the response is null, it clears
     * the share list and content.
     */
    private void dealData(SHOW_TYPE showType) {
        // A response for the hidden tab is cached but not drawn. For example, if the ask response
        // arrives while the invite tab shows, askResp is stored and appears only when the user
        // taps the ask tab.
        if (showType != show_type) return;
        switch (showType) {
            case Invite:
                ll_ask_card.setVisibility(View.GONE);
                // Moves the indicator too, because dealData is also called from code and not only
                // from tab taps.
                magicIndicator.onPageSelected(0);
                navigatorAdapter.notifyDataSetChanged();
                tv_title.setText(getResources().getString(R.string.invite_friends_conpound_cards));
                tv_tips.setText(getResources().getString(R.string.friends_bind_invitation_code));

                if (inviteResp != null) {
                    originList.clear();
                    originList.addAll(inviteResp.originList);
                    tv_share_content.setText(inviteResp.getShareContent());
                    //领取方式
                    if (!CollectionUtils.isEmpty(inviteResp.methodCollection)) {
                        tv_more_method.setVisibility(View.VISIBLE);
                        hs_more_get.setVisibility(View.VISIBLE);
                        // Only the method codes "signIn" and "lottery" get a visible entry; other
                        // codes only count toward the spacer width.
                        if (inviteResp.methodCollection.contains("signIn")) {
                            ll_sign.setVisibility(View.VISIBLE);
                            ll_sign.setOnClickListener(v -> {
                                mContext.startActivity(MainActivity.getIntent(mContext,MainActivity.TABInviteAndTask,"1"));
                            });
                        }
                        if (inviteResp.methodCollection.contains("lottery")) {
                            ll_lucky_draw.setVisibility(View.VISIBLE);
                            ll_lucky_draw.setOnClickListener(v -> {
                                mContext.startActivity(TaskContreActivity.getIntent(mContext, MyPageMenuUtils.getMenuItemByCode("app_h5_lucky_wheel").getLinkurl(), "app_h5_lucky_wheel"));
                            });
                        }
                        // One to three methods give 35 dp spacers; more give 17 dp. For example,
                        // four methods give 17 dp. Zero cannot reach here because the empty case
                        // is handled below.
                        int size = inviteResp.methodCollection.size();
                        if (size == 1 || size == 2 || size == 3) {
                            // Both spacers share the same LayoutParams object, so they always get
                            // the same width.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v_temp_1.getLayoutParams();
                            layoutParams.width = DensityUtil.dpToPx(mContext, 35);
                            v_temp_1.setLayoutParams(layoutParams);
                            v_temp_2.setLayoutParams(layoutParams);
                        } else {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v_temp_1.getLayoutParams();
                            layoutParams.width = DensityUtil.dpToPx(mContext, 17);
                            v_temp_1.setLayoutParams(layoutParams);
                            v_temp_2.setLayoutParams(layoutParams);
                            v_temp_2.setLayoutParams(layoutParams);
                        }
                    } else {
                        tv_more_method.setVisibility(View.GONE);
                        hs_more_get.setVisibility(View.GONE);
                        ll_sign.setVisibility(View.GONE);
                        ll_lucky_draw.setVisibility(View.GONE);
                    }
                } else {
                    originList.clear();
                    tv_share_content.setText("");
                    tv_more_method.setVisibility(View.GONE);
                    hs_more_get.setVisibility(View.GONE);
                    ll_sign.setVisibility(View.GONE);
                    ll_lucky_draw.setVisibility(View.GONE);
                }
                shareAdapter.notifyDataSetChanged();
                break;
            case Ask:
                // The claim-method section belongs only to the invite tab, so it is hidden here
                // whatever the response holds.
                ll_ask_card.setVisibility(View.VISIBLE);
                tv_more_method.setVisibility(View.GONE);
                hs_more_get.setVisibility(View.GONE);
                ll_sign.setVisibility(View.GONE);
                ll_lucky_draw.setVisibility(View.GONE);
                magicIndicator.onPageSelected(1);
                navigatorAdapter.notifyDataSetChanged();
                tv_title.setText(getResources().getString(R.string.ask_friends_missing_cards));
                tv_tips.setText(getResources().getString(R.string.friends_present_cards_by_invitation_code));
                // Chooses grid or single name before the response exists. The same choice is
                // repeated below once askResp is present.
                if (TextUtils.isEmpty(cardName)) {
                    layout_one_word.setVisibility(View.GONE);
                    rv_card.setVisibility(View.VISIBLE);
                } else {
                    layout_one_word.setVisibility(View.VISIBLE);
                    rv_card.setVisibility(View.GONE);
                    tv_word.setText(cardName);
                }
                if (askResp != null) {
                    originList.clear();
                    originList.addAll(askResp.originList);
                    if (TextUtils.isEmpty(cardName)) {
                        rv_card.setVisibility(View.VISIBLE);
                        layout_one_word.setVisibility(View.GONE);
                        lackCardNameList.clear();
                        // The missing-card grid is filled only in grid mode; in single-name mode
                        // lackCardNameList keeps its previous contents.
                        lackCardNameList.addAll(askResp.lackCardNameList);
                        lackCardCommonAdapter.notifyDataSetChanged();
                    } else {
                        rv_card.setVisibility(View.GONE);
                        layout_one_word.setVisibility(View.VISIBLE);
                        tv_word.setText(cardName);
                    }
                    tv_share_content.setText(askResp.getShareContent());
                } else {
                    originList.clear();
                    tv_share_content.setText("");
                }
                // Refreshes the channel list after originList was replaced or cleared above.
                shareAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Must run before initListener, which registers listeners on these views and sets adapters on
     * them.
     */
    public void initView() {
        iv_close_dialog = findViewById(R.id.iv_close_dialog);
        ll_ask_card = findViewById(R.id.ll_ask_card);
        magicIndicator = findViewById(R.id.magic_indicator);
        tv_title = findViewById(R.id.tv_title);
        tv_tips = findViewById(R.id.tv_tips);
        rv_share_type = findViewById(R.id.rv_share_type);
        layout_one_word = findViewById(R.id.layout_one_word);
        rv_card = findViewById(R.id.rv_card);
        tv_word = findViewById(R.id.tv_word);
        tv_share_content = findViewById(R.id.tv_share_content);
        ll_copy_value = findViewById(R.id.ll_copy_value);
        tv_get_cards = findViewById(R.id.tv_get_cards);
        tv_more_method = findViewById(R.id.tv_more_method);
        ll_sign = findViewById(R.id.ll_sign);
        ll_lucky_draw = findViewById(R.id.ll_lucky_draw);
        hs_more_get = findViewById(R.id.hs_more_get);
        v_temp_2 = findViewById(R.id.v_temp_2);
        v_temp_1 = findViewById(R.id.v_temp_1);
    }

    /**
     * Builds the tabs, the gradient label, the card grid and the share-channel list, then draws
     * the initial tab with empty caches.
     */
    public void initListener() {
        titleList.add(getResources().getString(R.string.invita_tab));
        if (!onlyInvite) {
            titleList.add(getResources().getString(R.string.ask_for));
        }
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        navigatorAdapter = new InviteTabAdapter(getContext(), titleList, position -> {
            // Position 0 is the invite tab and any other position is the ask tab, matching the
            // order of titleList.
            show_type = position == 0 ? SHOW_TYPE.Invite : SHOW_TYPE.Ask;
            dealData(show_type);
        });
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        iv_close_dialog.setOnClickListener(v -> dismiss());

        // Paints the whole get-cards label with a gradient span built from two color ints.
        GradientTextSpan span = new GradientTextSpan(-16262, -5189);
        SpannableStringBuilder text = new SpannableStringBuilder(mContext.getString(R.string.get_cards));
        text.setSpan(span, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_get_cards.setText(text);

        lackCardCommonAdapter = new CommonAdapter<String>(getContext(), R.layout.item_ask_card_word, lackCardNameList) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                holder.setText(R.id.tv_word, item);
            }
        };
        // Five-column grid. Each cell gets 10 raw pixels (not dp) on its left, right and bottom.
        rv_card.setLayoutManager(new GridLayoutManager(getContext(), 5));
        rv_card.setAdapter(lackCardCommonAdapter);
        rv_card.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = 10;
                outRect.right = 10;
                outRect.bottom = 10;
            }
        });

        shareAdapter = new ShareWithoutNameAdapter(originList, mContext, false);
        rv_share_type.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_share_type.setAdapter(shareAdapter);
        // A channel click does nothing while the content is empty, for a throttled repeat click on
        // the same view id, or while the list is empty.
        shareAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (tv_share_content.getText().toString().isEmpty()) return;
            if (ClickThrottle.isRepeatedAction(view.getId()))
                return;
            if (CollectionUtils.isEmpty(originList)) return;
            try{
                // The "Copy" channel copies and dismisses first, then still goes to shareByChannel
                // with the same code.
                if("Copy".equals(originList.get(position).originCode)){
                    copy();
                }
                PlatformShareUtils.shareByChannel(mContext, originList.get(position).originCode, tv_share_content.getText().toString(),"");
            }catch (Exception e){
                e.printStackTrace();
            }
        });
        // Draws the starting tab before any response arrives, so the share list is empty and the
        // content is blank until a request succeeds.
        dealData(show_type);
        ll_copy_value.setOnClickListener(v -> {
            copy();
        });
    }
    /**
     * Does nothing when there is no content. Otherwise it closes this dialog, puts the text on the
     * clipboard, then shows a toast or a CopyDialog depending on MainApplication.showCopy.
     */
    private void copy(){
        if (tv_share_content.getText().toString().isEmpty()) return;
        dismiss();
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, tv_share_content.getText().toString()));
        if (MainApplication.showCopy) {
            ToastUtils.showLongToast(mContext, R.string.copy_success);
        } else {
            new PopupBuilder.DialogBuilder(mContext).applyTo(new CopyDialog(mContext)).show();
        }
    }
    /**
     * Sends the invite request (type 1) and, unless onlyInvite is set, the ask request (type 2
     * with cardName). Both run in parallel and may finish in either order.
     */
    public void initData() {
        GetTaskCardContentReq inviteReq = new GetTaskCardContentReq(1, taskId);
        GetTaskCardContentReq askReq = new GetTaskCardContentReq(2, cardName, taskId);
        ApiClient.sendRequest(inviteReq, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The body is parsed before the activity check, but nothing is drawn if the
                // activity is gone.
                BaseResponse response = BaseResponse.parse(responseInfo.result);
                if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
                    return;
                }
                // A message shaped "flag|text" with flag "1" is shown as a toast. For example,
                // "1|Done" shows "Done", while "0|Done" or "Done" shows nothing.
                if (response.getMsg() != null && response.getMsg().split("\\|").length > 1 && "1".equals(response.getMsg().split("\\|")[0])) {
                    String message = response.getMsg().split("\\|")[1];
                    ToastUtils.showLongMessage(mContext, "" + message);
                }
                // Code 1000 is treated as success: the data is cached and the invite tab is
                // redrawn.
                if (response.getCode() == 1000) {
                    GetTaskCardContentResp resp = GetTaskCardContentResp.getclazz(response.getData());
                    inviteResp = resp;
                    dealData(SHOW_TYPE.Invite);
                } else {
                    // Any other code closes the dialog only if the invite tab is the one showing;
                    // otherwise the ask tab stays usable.
                    switch (show_type) {
                        case Invite:
                            dismiss();
                            break;
                    }
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                // A network failure closes the dialog only when the invite tab is showing.
                switch (show_type) {
                    case Invite:
                        dismiss();
                        break;
                }
            }
        });
        // The ask tab exists only when onlyInvite is false, so its request is skipped otherwise.
        if (!onlyInvite) {
            ApiClient.sendRequest(askReq, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    BaseResponse response = BaseResponse.parse(responseInfo.result);
                    if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
                        return;
                    }
                    if (response.getMsg() != null && response.getMsg().split("\\|").length > 1 && "1".equals(response.getMsg().split("\\|")[0])) {
                        String message = response.getMsg().split("\\|")[1];
                        ToastUtils.showLongMessage(mContext, "" + message);
                    }
                    // Same success rule as the invite request, but it caches askResp and redraws
                    // the ask tab.
                    if (response.getCode() == 1000) {
                        GetTaskCardContentResp resp = GetTaskCardContentResp.getclazz(response.getData());
                        askResp = resp;
                        dealData(SHOW_TYPE.Ask);
                    } else {
                        // Errors close the dialog only while the ask tab is showing.
                        switch (show_type) {
                            case Ask:
                                dismiss();
                                break;
                        }
                    }
                }
                @Override
                public void onFailure(HttpException e, String s) {
                    switch (show_type) {
                        case Ask:
                            dismiss();
                            break;
                    }
                }
            });
        }
    }

    /**
     * Callback type that receives a selected tab's position.
     */
    public interface OnTabSelectListener {
        void onTabSelected(int position);
    }
}
