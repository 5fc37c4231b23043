package app.ui.module.callback;

/**
 * A child view or page reports an action back to its host: a request code and an optional value.
 */
public interface PKViewCallback {
    /**
     * The sender picks the code; the article rows pass their bean as value.
     */
    void onBackData(int requestCode, Object value);
}
