package common.app.module.util.dialog;

import android.app.Activity;

import app.dialog.AppPopupManager;

/**
 * The step after the task-card popup on the home tab: the app's own popups (AppPopupManager).
 */
public class TaskCardGuide {
    private final Activity activity;

    public TaskCardGuide(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        // Each show() makes a new AppPopupManager and fetches the popups again.
        new AppPopupManager(activity).fetchPopups();
    }
}
