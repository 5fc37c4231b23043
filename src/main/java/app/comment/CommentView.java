package app.comment;

import network.callback.LoadingView;

import com.sky.novel.page.novelComment.MyNovelComment_New;

/**
 * Receives a loaded comment page; the loading dialog calls come from LoadingView.
 */
public interface CommentView extends LoadingView {

    public void onGetCommentListSuccess(MyNovelComment_New result);

}
