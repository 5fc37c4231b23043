package app.bookshelf;

/**
 * 添加到我的收藏
 */
public interface AddToCollectView {

    /**
     * add成功bookshelf
     */
    void onAddBookshelfSuccess();

    /**
     * add失败bookshelf
     */
    void onAddBookshelfFail();
}
