/*
 * A dialog that passes every touch event it receives to an optional TouchListener before normal
 * handling, and clears the listener on dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;

/**
 * Dialog that can notify other class when the
 * user touches the screen.
 */
public class TouchAwareDialog extends Dialog {

    public TouchAwareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface TouchListener {
        public void onTouch(MotionEvent event);
    }

    public TouchListener touchListener = null;

    @Override
    public void dismiss() {
        super.dismiss();
        // Cleared after dismissing, so a reshown dialog forwards nothing until a new listener is
        // set, and the dialog no longer holds a reference to the listener.
        touchListener = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
        // The listener only observes; the return value is still the default dialog handling.
        return super.onTouchEvent(event);
    }
}
