/*
 * Collects XPopup display settings into a PopupInfo and hands it to a popup view. Process-wide
 * defaults such as mask colors, animation duration and margin live in public static fields that
 * any code can change. PopupBuilder and its nested DialogBuilder each create their own PopupInfo
 * and fill it through chained setters that return the builder. Each finishes by assigning that
 * PopupInfo to a BasePopupView, and most setters have alias names that forward to one method. The
 * assignment shares the object rather than copying it, so later setter calls, or a second popup
 * bound from the same builder, see the same settings.
 */
package popup.config;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

import app.viewer.callback.DialogBackListener;

import com.lxj.xpopup.core.PopupInfo;

public class PopupBuilder {

    /**
     * These static fields are shared by every caller, so a change affects all later readers of the
     * getters below.
     */
    public static int lightMaskColor = Color.parseColor("#121212");
    public static int animDuration = 300;
    public static int defaultMargin = 0;
    public static int darkMaskColor = Color.parseColor("#55000000");
    public static int nightBgColor = Color.parseColor("#7F000000");
    public static int gravityOffset = 0;
    public static int maxHeight = 0;
    public static PointF touchPoint = null;

    /** The settings of one popup, filled by the instance setters below and handed over by bindPopup. */
    public final PopupInfo popupInfo = new PopupInfo();

    /**
     * The Context argument is accepted but not stored.
     */
    public PopupBuilder(Context context) {
    }

    /** The view an attached popup is placed next to. */
    public PopupBuilder atView(View atView) {
        popupInfo.atView = atView;
        return this;
    }

    /**
     * Forwards to atView, so both names set the same field.
     */
    public PopupBuilder setAnchor(View atView) {
        return atView(atView);
    }

    /** Whether the screen behind the popup is dimmed. */
    public PopupBuilder setFlag(boolean hasShadowBg) {
        popupInfo.hasShadowBg = hasShadowBg;
        return this;
    }

    /**
     * Forwards to setFlag, so both names set hasShadowBg.
     */
    public PopupBuilder setShadowEnabled(boolean hasShadowBg) {
        return setFlag(hasShadowBg);
    }

    /** Whether a tap outside the popup closes it. */
    public PopupBuilder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
        popupInfo.dismissOnTouchOutside = dismissOnTouchOutside;
        return this;
    }

    /**
     * asCustom, attach and setPopup all forward to bindPopup and return the plain BasePopupView
     * type, so reaching a subtype needs a cast.
     */
    public BasePopupView asCustom(BasePopupView popup) {
        return bindPopup(popup);
    }

    /** Gives the popup these settings; show() it next. */
    public BasePopupView bindPopup(BasePopupView popup) {
        // Replaces the popup's whole PopupInfo, so any value set on its previous one is lost.
        popup.popupInfo = popupInfo;
        return popup;
    }

    public BasePopupView attach(BasePopupView popup) {
        return bindPopup(popup);
    }

    public BasePopupView setPopup(BasePopupView popup) {
        return bindPopup(popup);
    }

    /**
     * The static getters return the current shared values, reflecting any earlier setNightBgColor
     * call or direct field write.
     */
    public static int getNightBgColor() {
        return nightBgColor;
    }
    public static int getAnimDuration() {
        return animDuration;
    }

    public static int getDefaultMargin() {
        return defaultMargin;
    }

    public static int getLightMaskColor() {
        return lightMaskColor;
    }

    public static int getDarkMaskColor() {
        return darkMaskColor;
    }

    /**
     * Creates its own PopupInfo, separate from the outer builder's, and covers more fields,
     * including gravity, offsets, animation, drag, blur and callback.
     */
    public static class DialogBuilder {
        public Context context;
        public final PopupInfo popupInfo = new PopupInfo();

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder setPopupGravity(int popupGravity) {
            popupInfo.popupGravity = popupGravity;
            return this;
        }

        /**
         * Takes a boxed Boolean, while the primitive-boolean aliases setTouchOutside and
         * setCloseOnBackPressed forward here.
         */
        public DialogBuilder setDismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            popupInfo.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public DialogBuilder setDismissOnBackPressed(Boolean dismissOnBackPressed) {
            popupInfo.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public DialogBuilder setHasStatusBar(Boolean hasStatusBar) {
            popupInfo.hasStatusBar = hasStatusBar;
            return this;
        }

        public DialogBuilder setHasShadowBg(Boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public DialogBuilder setOffsetX(int x) {
            popupInfo.offsetX = x;
            return this;
        }

        /**
         * The callback is stored in the shared PopupInfo, so every popup bound from this builder
         * reports to the same listener.
         */
        public DialogBuilder setPopupCallback(DialogBackListener popupCallback) {
            popupInfo.popupCallback = popupCallback;
            return this;
        }

        public DialogBuilder setHasBlurBg(boolean hasBlurBg) {
            popupInfo.hasBlurBg = hasBlurBg;
            return this;
        }

        public DialogBuilder setOffsetY(int y) {
            popupInfo.offsetY = y;
            return this;
        }

        public DialogBuilder setPopupPosition(PopupPosition popupPosition) {
            popupInfo.popupPosition = popupPosition;
            return this;
        }

        public DialogBuilder setDestroyOnDismiss(boolean destroyOnDismiss) {
            popupInfo.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        public DialogBuilder setPopupAnimation(PopupAnimation popupAnimation) {
            popupInfo.popupAnimation = popupAnimation;
            return this;
        }

        public DialogBuilder setEnableDrag(boolean enableDrag) {
            popupInfo.enableDrag = enableDrag;
            return this;
        }

        public DialogBuilder setAutoDismiss(boolean autoDismiss) {
            popupInfo.autoDismiss = autoDismiss;
            return this;
        }

        public DialogBuilder setAtView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        public BasePopupView applyTo(BasePopupView dialog) {
            // Replaces the dialog's whole PopupInfo, as bindPopup does in the outer builder.
            dialog.popupInfo = popupInfo;
            return dialog;
        }

        /** Both back press and a touch outside close the popup, or neither does. */
        public DialogBuilder setCancelable(boolean cancelable) {
            // Writes both flags, so a later setDismissOnBackPressed or setDismissOnTouchOutside in
            // the chain overrides just one of them; the last write wins.
            popupInfo.dismissOnBackPressed = cancelable;
            popupInfo.dismissOnTouchOutside = cancelable;
            return this;
        }

        /** Same as applyTo: the popup gets this builder's settings; show() it next. */
        public BasePopupView setContent(BasePopupView dialog) {
            return applyTo(dialog);
        }

        /**
         * withDialog and withPopup also forward to applyTo and return the plain BasePopupView
         * type.
         */
        public BasePopupView withDialog(BasePopupView dialog) {
            return applyTo(dialog);
        }

        public BasePopupView withPopup(BasePopupView dialog) {
            return applyTo(dialog);
        }

        /** XPopup-style names of the setters above, as the callers chain them. */
        public DialogBuilder dismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            return setDismissOnTouchOutside(dismissOnTouchOutside);
        }

        /**
         * setCanceledOnTouchOutside and setTouchOutside reach the same field as
         * dismissOnTouchOutside.
         */
        public DialogBuilder setCanceledOnTouchOutside(Boolean dismissOnTouchOutside) {
            return setDismissOnTouchOutside(dismissOnTouchOutside);
        }

        public DialogBuilder setTouchOutside(boolean dismissOnTouchOutside) {
            return setDismissOnTouchOutside(dismissOnTouchOutside);
        }

        public DialogBuilder dismissOnBackPressed(Boolean dismissOnBackPressed) {
            return setDismissOnBackPressed(dismissOnBackPressed);
        }

        public DialogBuilder setCloseOnBackPressed(boolean dismissOnBackPressed) {
            return setDismissOnBackPressed(dismissOnBackPressed);
        }

        public DialogBuilder setBackCancelable(boolean dismissOnBackPressed) {
            return setDismissOnBackPressed(dismissOnBackPressed);
        }

        public DialogBuilder popupAnimation(PopupAnimation popupAnimation) {
            return setPopupAnimation(popupAnimation);
        }

        public DialogBuilder popupPosition(PopupPosition popupPosition) {
            return setPopupPosition(popupPosition);
        }

        public DialogBuilder atView(View atView) {
            return setAtView(atView);
        }

        public DialogBuilder offsetX(int x) {
            return setOffsetX(x);
        }

        public DialogBuilder offsetY(int y) {
            return setOffsetY(y);
        }

        /**
         * Has no set-prefixed counterpart; it writes maxWidth directly.
         */
        public DialogBuilder maxWidth(int maxWidth) {
            popupInfo.maxWidth = maxWidth;
            return this;
        }

        public DialogBuilder setCallback(DialogBackListener popupCallback) {
            return setPopupCallback(popupCallback);
        }

        public DialogBuilder withCallback(DialogBackListener popupCallback) {
            return setPopupCallback(popupCallback);
        }

        /** Gives the popup this builder's settings and returns it as its own type; show() it next. */
        public <T extends BasePopupView> T asCustom(T popup) {
            popup.popupInfo = popupInfo;
            return popup;
        }

        /**
         * asDialog, setDialog and content keep the generic return type, while setCustomDialog
         * returns only BasePopupView.
         */
        public <T extends BasePopupView> T asDialog(T popup) {
            return asCustom(popup);
        }

        public <T extends BasePopupView> T setDialog(T popup) {
            return asCustom(popup);
        }

        public BasePopupView setCustomDialog(BasePopupView popup) {
            return asCustom(popup);
        }

        public <T extends BasePopupView> T content(T popup) {
            return asCustom(popup);
        }
    }


    /**
     * Static and process-wide, so every later getNightBgColor call returns the new value.
     */
    public static void setNightBgColor(int nightBgColor) {
        PopupBuilder.nightBgColor = nightBgColor;
    }
}
