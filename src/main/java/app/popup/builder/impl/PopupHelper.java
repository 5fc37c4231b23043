package app.popup.builder.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.util.KeyboardUtils;

/**
 * Collects popup settings (like XPopup.Builder) and hands them to a popup: the screen then calls
 * the popup's show(). The binding and setting calls go by several names in the screens; each name
 * below does what its XPopup counterpart does.
 */
public class PopupHelper {
    public final Context context;
    /**
     * Public, so a screen may set fields directly. The popup gets this same object, not a copy.
     */
    public final PopupInfo popupInfo = new PopupInfo();
    private boolean autoFocusEditText;
    private boolean autoOpenSoftInput;

    public PopupHelper(Context context) {
        this.context = context;
    }

    /** Not cancelable: neither a tap outside nor the back key dismisses. */
    public PopupHelper setCancelable(boolean cancelable) {
        // Passing true lets both a tap outside and the back key dismiss.
        popupInfo.dismissOnTouchOutside = cancelable;
        popupInfo.dismissOnBackPressed = cancelable;
        return this;
    }

    public PopupHelper dismissOnTouchOutside(boolean dismiss) {
        popupInfo.dismissOnTouchOutside = dismiss;
        return this;
    }

    public PopupHelper setDismissOnTouchOutside(boolean dismiss) {
        return dismissOnTouchOutside(dismiss);
    }

    public PopupHelper setHasShadowBg(boolean hasShadowBg) {
        popupInfo.hasShadowBg = hasShadowBg;
        return this;
    }

    public PopupHelper setHasShadow(boolean hasShadowBg) {
        return setHasShadowBg(hasShadowBg);
    }

    public PopupHelper setShadowEnabled(boolean hasShadowBg) {
        return setHasShadowBg(hasShadowBg);
    }

    /**
     * setFlag only sets the shadow background, like setHasShadowBg.
     */
    public PopupHelper setFlag(boolean hasShadowBg) {
        return setHasShadowBg(hasShadowBg);
    }

    public PopupHelper setHasStatusBar(boolean hasStatusBar) {
        popupInfo.hasStatusBar = hasStatusBar;
        return this;
    }

    public PopupHelper setDestroyOnDismiss(boolean destroyOnDismiss) {
        popupInfo.destroyOnDismiss = destroyOnDismiss;
        return this;
    }

    public PopupHelper setAutoDismiss(boolean autoDismiss) {
        popupInfo.autoDismiss = autoDismiss;
        return this;
    }

    /** The popups this app shows draw their own colours; none reads a theme from the settings. */
    public PopupHelper setDarkTheme(boolean darkTheme) {
        return this;
    }

    /** The stand-in popup does not move with the keyboard (the content stays where it is placed). */
    public PopupHelper moveUpToKeyboard(boolean moveUp) {
        return this;
    }

    public PopupHelper autoFocusEditText(boolean autoFocus) {
        autoFocusEditText = autoFocus;
        return this;
    }

    public PopupHelper autoOpenSoftInput(boolean autoOpen) {
        autoOpenSoftInput = autoOpen;
        return this;
    }

    /** The view an attached popup is placed at. */
    public PopupHelper atView(View view) {
        popupInfo.atView = view;
        return this;
    }

    public PopupHelper attachTo(View view) {
        return atView(view);
    }

    public PopupHelper setAnchor(View view) {
        return atView(view);
    }

    /** Gives the popup these settings; the caller shows it. */
    public BasePopupView asCustom(final BasePopupView popupView) {
        // The popup gets this helper's PopupInfo itself. Settings changed later reach it, and
        // popups bound from one helper share them.
        popupView.popupInfo = popupInfo;
        // autoOpenSoftInput implies focus too: focus moves to the edit text before the keyboard
        // opens.
        if (autoFocusEditText || autoOpenSoftInput) {
            // Each call adds another listener, and it runs on every attach to the window, not only
            // the first.
            popupView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // The search is depth-first in child order. A popup with no EditText gets
                    // neither focus nor keyboard.
                    EditText editText = firstEditText(popupView);
                    if (editText != null) {
                        editText.requestFocus();
                        if (autoOpenSoftInput) {
                            KeyboardUtils.showSoftInput(editText);
                        }
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return popupView;
    }

    public BasePopupView attach(BasePopupView popupView) {
        // Like the other binding names, this applies settings only; the caller still calls show().
        return asCustom(popupView);
    }

    public BasePopupView bind(BasePopupView popupView) {
        return asCustom(popupView);
    }

    public BasePopupView bindPopup(BasePopupView popupView) {
        return asCustom(popupView);
    }

    public BasePopupView setPopupView(BasePopupView popupView) {
        return asCustom(popupView);
    }

    public BasePopupView setPopup(BasePopupView popupView) {
        return asCustom(popupView);
    }

    public BasePopupView attachPopup(BasePopupView popupView) {
        return asCustom(popupView);
    }

    /** Gives the popup these settings and shows it. */
    public BasePopupView show(BasePopupView popupView) {
        // The only name here that also shows the popup.
        return asCustom(popupView).show();
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
