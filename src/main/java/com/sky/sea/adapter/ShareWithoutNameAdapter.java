/*
 * Displays share channels and article actions as icons in BaseQuickAdapter rows built from
 * item_share. For each entry, convert writes its originCode into tv_type and hides that view, then
 * picks the iv_type drawable from the same code. The adapterNight flag, true unless the
 * three-argument constructor sets it, selects one of two switch blocks, and both blocks map each
 * code to the same drawable. Rows get no click handling here.
 */
package com.sky.sea.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.GetTaskCardContentResp;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ShareWithoutNameAdapter extends BaseQuickAdapter<GetTaskCardContentResp.Origin, BaseViewHolder> {
    private Activity activity;
    /**
     * Starts as true, which the two-argument constructor keeps; it is public, so callers can
     * change it before rows are bound.
     */
    public boolean adapterNight = true;

    /**
     * Every row inflates item_share; the activity is stored alongside the data.
     */
    public ShareWithoutNameAdapter(@Nullable List<GetTaskCardContentResp.Origin> data, Activity activity) {
        super(R.layout.item_share, data);
        this.activity = activity;
    }

    /**
     * Same as the two-argument constructor, except that nightMode sets adapterNight.
     */
    public ShareWithoutNameAdapter(@Nullable List<GetTaskCardContentResp.Origin> data, Activity activity , boolean nightMode) {
        super(R.layout.item_share, data);
        this.activity = activity;
        this.adapterNight = nightMode;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GetTaskCardContentResp.Origin item) {
        // Concatenating with "" turns a null code into the text "null" instead of throwing, but
        // the string switch below still throws NullPointerException on a null code.
        helper.setText(R.id.tv_type, "" + item.originCode);
        // The code text stays on the view but is hidden, so each row shows only its icon.
        helper.setGone(R.id.tv_type, true);
        // Taken when adapterNight is false; since both blocks assign the same drawable for every
        // code, the icon does not depend on the flag.
        if (!adapterNight) {
            // Codes match exactly and case-sensitively: "wechat" matches no case and reaches
            // default.
            switch (item.originCode) {
                case "Wechat":
                    helper.setImageResource(R.id.iv_type, R.drawable.wechat_share);
                    break;
                case "WechatMoments":
                    helper.setImageResource(R.id.iv_type, R.drawable.icon_wechatmoments);
                    break;
                case "Line":
                    helper.setImageResource(R.id.iv_type, R.drawable.line_share);
                    break;
                case "Zalo":
                    helper.setImageResource(R.id.iv_type, R.drawable.zalo_share);
                    break;
                case "Copy":
                    helper.setImageResource(R.id.iv_type, R.drawable.copy_share);
                    break;
                case "Facebook":
                    helper.setImageResource(R.id.iv_type, R.drawable.facebook_share);
                    break;
                case "Telegram":
                    helper.setImageResource(R.id.iv_type, R.drawable.telegram_share);
                    break;
                case "Email":
                    helper.setImageResource(R.id.iv_type, R.drawable.email_share);
                    break;
                case "Twitter":
                    helper.setImageResource(R.id.iv_type, R.drawable.twitter_share);
                    break;
                case "Messenger":
                    helper.setImageResource(R.id.iv_type, R.drawable.messenger_share);
                    break;
                case "Whatsapp":
                    helper.setImageResource(R.id.iv_type, R.drawable.whatsapp_share);
                    break;
                case "System":
                    helper.setImageResource(R.id.iv_type, R.drawable.system_share);
                    break;
                case "articleCollectyes":
                    helper.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_yes);
                    break;
                case "articleCollectno":
                    helper.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_no);
                    break;
                case "articleReport":
                    helper.setImageResource(R.id.iv_type, R.drawable.icon_article_report);
                    break;
                case "articlereisrecommendyes":
                    helper.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_yes);
                    break;
                case "articlereisrecommendno":
                    helper.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_no);
                    break;
                // An unmatched code makes no setImageResource call, so a recycled holder keeps the
                // icon of the row it last showed.
                default:
                    break;
            }
        } else {
            // Taken when adapterNight is true; it covers the same codes as the other block,
            // including Zalo and the article-action codes.
            switch (item.originCode) {
                case "Wechat":
                    helper.setImageResource(R.id.iv_type, R.drawable.wechat_share);
                    break;
                case "WechatMoments":
                    helper.setImageResource(R.id.iv_type, R.drawable.icon_wechatmoments);
                    break;
                case "Line":
                    helper.setImageResource(R.id.iv_type, R.drawable.line_share);
                    break;
                case "Zalo":
                    helper.setImageResource(R.id.iv_type, R.drawable.zalo_share);
                    break;
                case "Copy":
                    helper.setImageResource(R.id.iv_type, R.drawable.copy_share);
                    break;
                case "Facebook":
                    helper.setImageResource(R.id.iv_type, R.drawable.facebook_share);
                    break;
                case "Telegram":
                    helper.setImageResource(R.id.iv_type, R.drawable.telegram_share);
                    break;
                case "Email":
                    helper.setImageResource(R.id.iv_type, R.drawable.email_share);
                    break;
                case "Twitter":
                    helper.setImageResource(R.id.iv_type, R.drawable.twitter_share);
                    break;
                case "Messenger":
                    helper.setImageResource(R.id.iv_type, R.drawable.messenger_share);
                    break;
                case "Whatsapp":
                    helper.setImageResource(R.id.iv_type, R.drawable.whatsapp_share);
                    break;
                case "System":
                    helper.setImageResource(R.id.iv_type, R.drawable.system_share);
                    break;
                case "articleCollectyes":
                    helper.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_yes);
                    break;
                case "articleCollectno":
                    helper.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_no);
                    break;
                case "articleReport":
                    helper.setImageResource(R.id.iv_type, R.drawable.icon_article_report);
                    break;
                case "articlereisrecommendyes":
                    helper.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_yes);
                    break;
                case "articlereisrecommendno":
                    helper.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_no);
                    break;
                // As in the other block, an unmatched code leaves the recycled icon in place.
                default:
                    break;
            }
        }
    }
}
