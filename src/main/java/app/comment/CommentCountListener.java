package app.comment;

/**
 * Receives counts through add, then a final onDone call.
 */
public interface CommentCountListener {

    public void add(int count);

    public void onDone();

}
