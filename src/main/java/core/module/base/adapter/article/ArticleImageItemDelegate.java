/*
 * Wraps one of two row delegates, picked by the constructor, and forwards layout id, type test and
 * binding to it unchanged. The hot-flag constructor wraps TopicItemDelegate. The share-channel
 * constructor wraps an anonymous OneImageDelegate whose type test adds a check on the article's
 * imagesnumber.
 */
package core.module.base.adapter.article;

import ILu4e28u4e28l.llI.ILil.Ilil.article.TopicItemDelegate;
import android.app.Activity;
import android.text.TextUtils;

import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetShareInfoResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.ui.module.adapter.article.ArticleRowDelegate;
import app.ui.module.adapter.article.OneImageDelegate;

/**
 * Built with a hot flag: a topic row with its picture (TopicItemDelegate). Built with share
 * channels: an article row with one picture at its side.
 */
public class ArticleImageItemDelegate<T> implements ItemViewDelegate<T> {
    private final ItemViewDelegate<T> row;

    public ArticleImageItemDelegate(Activity activity, boolean hotMode) {
        row = new TopicItemDelegate<>(activity, hotMode);
    }

    public ArticleImageItemDelegate(Activity activity, List<GetShareInfoResponse> shareInfos, boolean selectable, boolean mine) {
        row = new OneImageDelegate<T>(activity, shareInfos, selectable) {
            @Override
            public boolean isForViewType(T item, int position) {
                // The casts run only after super accepts the item. Example: imagesnumber "2"
                // passes, while null, "" or "0" is refused, leaving the item to another delegate.
                return super.isForViewType(item, position)
                        && !TextUtils.isEmpty(((ArticleNewPageListResponse) item).getImagesnumber())
                        && !"0".equals(((ArticleNewPageListResponse) item).getImagesnumber());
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
