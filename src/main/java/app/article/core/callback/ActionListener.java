package app.article.core.callback;

/**
 * Told what a list row did (a request code and an optional value), e.g. for analytics.
 */
public interface ActionListener {
    /**
     * requestCode names the action; value is optional, so handle its absence.
     */
    void onBackData(int requestCode, Object value);
}
