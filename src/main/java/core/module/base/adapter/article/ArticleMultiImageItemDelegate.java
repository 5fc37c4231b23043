/*
 * Holds one row delegate chosen by the constructor: VideoItemDelegate with the hot flag, or
 * ThreeImageDelegate with the share infos and selectable flag. All three ItemViewDelegate calls go
 * straight to it, so the wrapper behaves entirely as the wrapped delegate.
 */
package core.module.base.adapter.article;

import ILu4e28u4e28l.llI.ILil.Ilil.article.VideoItemDelegate;
import android.app.Activity;

import com.sky.sea.net.response.GetShareInfoResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.ui.module.adapter.article.ThreeImageDelegate;

/**
 * Built with a hot flag: a topic row with a two-sided debate (VideoItemDelegate). Built with share
 * channels: an article row with three pictures.
 */
public class ArticleMultiImageItemDelegate<T> implements ItemViewDelegate<T> {
    /**
     * Set once in each constructor, so an instance never switches between the two row kinds.
     */
    private final ItemViewDelegate<T> row;

    public ArticleMultiImageItemDelegate(Activity activity, boolean hotMode) {
        row = new VideoItemDelegate<>(activity, hotMode);
    }

    public ArticleMultiImageItemDelegate(Activity activity, List<GetShareInfoResponse> shareInfos, boolean selectable, boolean mine) {
        row = new ThreeImageDelegate<>(activity, shareInfos, selectable);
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
