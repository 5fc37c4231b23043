/*
 * Clickable span placed on the trailing space of the new-task summary text: a tap that
 * ClickThrottle does not mark as repeated opens the new-task tips dialog with the delegate's
 * activity.
 */
package app.taskcenter;

import android.text.style.ClickableSpan;
import android.view.View;

import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.dialog.TaskNewTaskTipsDialog;

public class TipsClickSpan extends ClickableSpan {
    public final NewUserTaskDelegate delegate;

    public TipsClickSpan(NewUserTaskDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View widget) {
        if (!ClickThrottle.isRepeatedAction(widget.getId())) {
            TaskNewTaskTipsDialog.open(NewUserTaskDelegate.getActivity(this.delegate));
        }

    }
}
