/*
 * Binds share-channel rows for a list adapter: each GetNovelShareUrlResp.Origin item becomes one
 * item_share row whose text is its originCode and whose icon is chosen from that code.
 * BaseQuickAdapter calls convert once per bound item. For Whatsapp, Facebook, Copy, Line,
 * Telegram, Twitter and System the icon has two variants. The plain one is used in day mode from
 * ReadSettingManager, or when the activity given at construction is a PreviewBookDetailActivity.
 * Otherwise the drawable ending in 2 is used.
 */
package com.sky.novel.adapter;

import app.reader.ReadSettingManager;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sky.novel.page.novelDetail.PreviewBookDetailActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.GetNovelShareUrlResp;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ShareAdapter extends BaseQuickAdapter<GetNovelShareUrlResp.Origin, BaseViewHolder> {
    /**
     * Public and stored as given to the constructor; nothing in this class reads it, so code
     * holding the adapter reads it directly.
     */
    public String shareContent;
    /**
     * Used only in convert's instanceof test, which makes rows inside PreviewBookDetailActivity
     * keep the plain icons even in night mode.
     */
    private Activity activity;

    public ShareAdapter(@Nullable List<GetNovelShareUrlResp.Origin> data, String shareContent, Activity activity) {
        // Every row inflates item_share, so tv_type and iv_type used in convert must be ids inside
        // that layout.
        super(R.layout.item_share, data);
        this.shareContent  = shareContent;
        this.activity = activity;

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GetNovelShareUrlResp.Origin item) {
        // The label is the raw originCode, not a translated name; a null code would print as
        // "null" here but then make the string switch below throw NullPointerException, so every
        // item needs a code.
        helper.setText(R.id.tv_type, "" + item.originCode);
        // Matching is exact and case-sensitive. A code with no case sets no icon, so a recycled
        // row keeps whatever icon the item it last showed had set.
        switch (item.originCode) {
            case "Whatsapp":
                // Example: in night mode on a reading screen this picks whatsapp_share2; in night
                // mode on PreviewBookDetailActivity it still picks whatsapp_share. The other
                // two-variant channels repeat this same test.
                if (ReadSettingManager.INSTANCE.isDayMode() || activity instanceof PreviewBookDetailActivity) {
                    helper.setImageResource(R.id.iv_type, R.drawable.whatsapp_share);
                } else {
                    helper.setImageResource(R.id.iv_type, R.drawable.whatsapp_share2);
                }
                break;
            case "Facebook":
                if (ReadSettingManager.INSTANCE.isDayMode() || activity instanceof PreviewBookDetailActivity) {
                    helper.setImageResource(R.id.iv_type, R.drawable.facebook_share);
                } else {
                    helper.setImageResource(R.id.iv_type, R.drawable.facebook_share2);
                }
                break;
            case "Messenger":
                // Messenger, Wechat, Zalo, Email and WechatMoments have a single icon used in both
                // day and night mode.
                helper.setImageResource(R.id.iv_type, R.drawable.messenger_share);
                break;
            case "Copy":
                if (ReadSettingManager.INSTANCE.isDayMode() || activity instanceof PreviewBookDetailActivity) {
                    helper.setImageResource(R.id.iv_type, R.drawable.copy_share);
                } else {
                    helper.setImageResource(R.id.iv_type, R.drawable.copy_share2);
                }
                break;
            case "Wechat":
                helper.setImageResource(R.id.iv_type, R.drawable.wechat_share);
                break;
            case "Line":
                if (ReadSettingManager.INSTANCE.isDayMode() || activity instanceof PreviewBookDetailActivity) {
                    helper.setImageResource(R.id.iv_type, R.drawable.line_share);
                } else {
                    helper.setImageResource(R.id.iv_type, R.drawable.line_share2);
                }
                break;
            case "Zalo":
                helper.setImageResource(R.id.iv_type, R.drawable.zalo_share);
                break;
            case "Email":
                helper.setImageResource(R.id.iv_type, R.drawable.email_share);
                break;
            case "WechatMoments":
                helper.setImageResource(R.id.iv_type, R.drawable.icon_wechatmoments);
                break;
            case "Telegram":
                if (ReadSettingManager.INSTANCE.isDayMode() || activity instanceof PreviewBookDetailActivity) {
                    helper.setImageResource(R.id.iv_type, R.drawable.telegram_share);
                } else {
                    helper.setImageResource(R.id.iv_type, R.drawable.telegram_share2);
                }
                break;
            case "Twitter":
                if (ReadSettingManager.INSTANCE.isDayMode() || activity instanceof PreviewBookDetailActivity) {
                    helper.setImageResource(R.id.iv_type, R.drawable.twitter_share);
                } else {
                    helper.setImageResource(R.id.iv_type, R.drawable.twitter_share2);
                }
                break;
            case "System":
                if (ReadSettingManager.INSTANCE.isDayMode() || activity instanceof PreviewBookDetailActivity) {
                    helper.setImageResource(R.id.iv_type, R.drawable.system_share);
                } else {
                    helper.setImageResource(R.id.iv_type, R.drawable.system_share2);
                }
                break;
            // The article actions reuse the same row; collect and recommend each come as separate
            // yes and no codes, so the state shown depends entirely on which code the list holds.
            case "articleCollectyes":
                helper.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_yes);
                break;
            case "articleCollectno":
                helper.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_no);
                break;
            case "articleReport":
                helper.setImageResource(R.id.iv_type, R.drawable.icon_article_report);
                break;
            case "articlereisrecommendno":
                helper.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_no);
                break;
            case "articlereisrecommendyes":
                helper.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_yes);
                break;
        }
    }
}
