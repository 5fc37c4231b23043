package core.app.module.util.dialog;

import app.ui.module.util.dialog.ConfirmDialog;

/**
 * Asks before the topics-and-posts history is cleared (see ConfirmDialog).
 */
public class ClearHistoryDialog extends ConfirmDialog {
}
