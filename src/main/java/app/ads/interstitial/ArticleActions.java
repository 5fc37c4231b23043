/*
 * Static helpers for article rows: bindTags rebuilds a tag box from the bean, and openArticle
 * passes the row on to ArticleNavigator.
 */
package app.ads.interstitial;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sky.sea.net.response.ArticleNewPageListResponse;

import core.app.main.util.ArticleNavigator;

/**
 * What an article row shows and does: its tags, and opening the article.
 */
public class ArticleActions {

    /** Shows the row's tags (articleTagList, else the single articletag in articletagcolor); none hides the box. */
    public static void bindTags(Activity activity, LinearLayout box, ArticleNewPageListResponse bean) {
        if (box == null) {
            return;
        }
        // Cleared before the null check, so a box given no bean never keeps old tags.
        box.removeAllViews();
        if (activity == null || bean == null) {
            box.setVisibility(View.GONE);
            return;
        }
        if (bean.getArticleTagList() != null) {
            for (ArticleNewPageListResponse.articleTagList tag : bean.getArticleTagList()) {
                if (tag != null && !TextUtils.isEmpty(tag.getTagName())) {
                    box.addView(tagView(activity, tag.getTagName(), null));
                }
            }
        }
        // The single tag is a fallback, used only when the list gave no named tag. List tags
        // always take the default colour.
        if (box.getChildCount() == 0 && !TextUtils.isEmpty(bean.getArticletag())) {
            box.addView(tagView(activity, bean.getArticletag(), bean.getArticletagcolor()));
        }
        // Visible only when at least one tag was added.
        box.setVisibility(box.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    public static void openArticle(Activity activity, ArticleNewPageListResponse bean) {
        ArticleNavigator.openArticle(activity, bean);
    }

    private static TextView tagView(Activity activity, String text, String color) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        // Side padding of 4dp, e.g. 12 px at density 3.
        int pad = (int) (4 * activity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, 0, pad, 0);
        try {
            // Empty and unparsable colour strings both fall back to the default colour;
            // Color.parseColor throws IllegalArgumentException on bad input.
            tv.setTextColor(TextUtils.isEmpty(color) ? Color.parseColor("#F44B32") : Color.parseColor(color));
        } catch (IllegalArgumentException e) {
            tv.setTextColor(Color.parseColor("#F44B32"));
        }
        return tv;
    }
}
