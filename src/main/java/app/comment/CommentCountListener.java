package app.comment;

/**
 * Receives counts through add, then a final onDone call.
 */
public interface CommentCountListener {

    public void add(int count);

    default void onDone() {
    }

    /** The comment dialog was closed without a new comment. */
    default void onCancel() {
    }

    /** The comment was left as it was. */
    default void onUnchanged() {
        onCancel();
    }

    /** Writing the comment was given up. */
    default void onCommentCancel() {
        onCancel();
    }

}
