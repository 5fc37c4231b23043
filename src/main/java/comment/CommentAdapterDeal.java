package comment;

/**
 * Told by a comment list adapter that one of its comments was deleted, so the list is loaded again.
 */
public interface CommentAdapterDeal {
    /**
     * No position is given, so the whole list is reloaded rather than one row removed.
     */
    void onCommentDeleted();
}
