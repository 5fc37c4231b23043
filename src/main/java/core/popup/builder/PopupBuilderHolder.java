package core.popup.builder;

import android.content.Context;

/**
 * Holds the popup settings helper the comment screen reaches as PopupBuilderHolder.PopupHelper.
 */
public class PopupBuilderHolder {

    /** The app's popup settings helper (app.popup.builder.impl.PopupHelper). */
    public static class PopupHelper extends app.popup.builder.impl.PopupHelper {
        public PopupHelper(Context context) {
            super(context);
        }

        /** Whether the popup's text field takes the focus when shown. */
        public PopupHelper setFocusable(Boolean focusable) {
            // Returns this subclass, so the call chains straight into setKeyboardAware.
            autoFocusEditText(focusable);
            return this;
        }

        /** Whether the popup moves up above the soft keyboard. */
        public PopupHelper setKeyboardAware(Boolean aware) {
            // Returns this subclass, so the call chains with setFocusable.
            moveUpToKeyboard(aware);
            return this;
        }
    }
}
