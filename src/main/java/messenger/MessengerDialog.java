/*
 * Creates one MessengerShareDialog for the given activity and passes each piece of content
 * straight to its show method.
 */
package messenger;

import android.app.Activity;

import com.facebook.share.model.ShareContent;

import share.MessengerShareDialog;

/**
 * Shares content through Facebook Messenger (the app's MessengerShareDialog).
 */
public class MessengerDialog {
    private final MessengerShareDialog dialog;

    public MessengerDialog(Activity activity) {
        dialog = new MessengerShareDialog(activity);
    }

    public void show(ShareContent<?, ?> content) {
        dialog.show(content);
    }
}
