package app.comment;

import network.callback.LoadingView;

import com.sky.novel.page.novelComment.MyNovelComment_New;

/**
 * Receives a loaded comment page; the loading dialog calls come from LoadingView.
 */
public interface CommentView extends LoadingView {

    /** The "my comments" screen (MyCommentActivity) loads no novel comments. */
    public default void onGetCommentListSuccess(MyNovelComment_New result) {
    }

    /** A comment page failed to load. */
    default void onGetCommentListError() {
    }

    /** The "my comments" screen: all comments and replies were marked read. */
    default void dealMessageRedDotSuccess() {
    }

    /** The "my comments" screen names its loading calls as the article screens do. */
    @Override
    default void showLoadingDia(String msg) {
        showLoading(msg);
    }

    @Override
    default void cancelLoadingDia() {
        cancelLoading();
    }

    default void showLoading(String msg) {
    }

    default void cancelLoading() {
    }

}
