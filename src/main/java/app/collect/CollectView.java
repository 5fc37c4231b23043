/*
 * View side of the collection list: a loaded page or a load error, and removal results carrying
 * the novel id and row position.
 */
package app.collect;

import network.callback.LoadingView;

import com.sky.novel.bean.NovelBean;

import java.util.List;

public interface CollectView extends LoadingView {
    void onGetMyCollectSuccess(List<NovelBean> collectNovelList, int page);

    void onGetMyCollectError();

    void onRemoveMyCollectSuccess(List<String> unableRemoveCollectList, String id, int position);

}
