package core.ui.home.util.dialog;

import app.ui.module.util.dialog.ConfirmDialog;

/**
 * Asks before the posts history is cleared (see ConfirmDialog).
 */
public class CommonDialog extends ConfirmDialog {
}
