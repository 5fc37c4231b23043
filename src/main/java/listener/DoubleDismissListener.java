package listener;

/**
 * Callbacks of the two-button confirm dialogs (CommentBackDialog, CommentUpdateDialog,
 * DeleteHistoryDialog): each button calls one of them, and every dismissal calls onDismiss.
 */
public interface DoubleDismissListener {

    /**
     * The only method an implementor must write; the others do nothing by default.
     */
    void dismiss();

    default void onDismiss() {
    }

    default void onCancel() {
    }

    default void onConfirm() {
    }

    /** The dialog's second button; unless overridden it is the confirm. */
    default void onOtherAction() {
        onConfirm();
    }
}
