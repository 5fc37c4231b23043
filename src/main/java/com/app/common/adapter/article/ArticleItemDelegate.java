/*
 * Wraps one inner ItemViewDelegate chosen by the constructor and forwards the layout id, the type
 * check and the binding to it unchanged. The activity-only and hot-flag constructors wrap an
 * ArticleTopicDelegate. The share-channel constructor wraps a OneImageDelegate whose type check is
 * replaced by ArticleRowDelegate.isPlainArticle, so position plays no part in which items it
 * claims.
 */
package com.app.common.adapter.article;

import android.app.Activity;

import com.sky.sea.net.response.GetShareInfoResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.module.ui.home.article.ArticleTopicDelegate;
import app.ui.module.adapter.article.ArticleRowDelegate;
import app.ui.module.adapter.article.OneImageDelegate;

/**
 * Built with an activity (and a hot flag): a topic row with a vote (ArticleTopicDelegate). Built
 * with share channels: any article row of a hot list, with its first picture.
 */
public class ArticleItemDelegate<T> implements ItemViewDelegate<T> {
    /**
     * Fixed at construction. Every interface method delegates here, so this delegate claims
     * exactly the items the inner one claims.
     */
    private final ItemViewDelegate<T> row;

    public ArticleItemDelegate(Activity activity) {
        row = new ArticleTopicDelegate<>(activity);
    }

    public ArticleItemDelegate(Activity activity, boolean hotMode) {
        row = new ArticleTopicDelegate<>(activity, hotMode);
    }

    public ArticleItemDelegate(Activity activity, List<GetShareInfoResponse> shareInfos) {
        row = new OneImageDelegate<T>(activity, shareInfos, false) {
            @Override
            public boolean isForViewType(T item, int position) {
                return ArticleRowDelegate.isPlainArticle(item);
            }
        };
    }

    @Override
    public int getItemViewLayoutId() {
        return row.getItemViewLayoutId();
    }

    @Override
    public boolean isForViewType(T item, int position) {
        return row.isForViewType(item, position);
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        row.convert(holder, t, position);
    }
}
