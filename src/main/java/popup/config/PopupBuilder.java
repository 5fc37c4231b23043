package popup.config;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

import app.viewer.callback.DialogBackListener;

import popup.PopupInfo;

/**
 * Process-wide popup defaults held in mutable statics. A change to one is seen by every later
 * reader of that field.
 */
public class PopupBuilder {

    public static int lightMaskColor = Color.parseColor("#121212");
    public static int animDuration = 300;
    public static int defaultMargin = 0;
    public static int darkMaskColor = Color.parseColor("#55000000");
    public static int nightBgColor = Color.parseColor("#7F000000");
    public static int gravityOffset = 0;
    public static int maxHeight = 0;
    /**
     * Starts out null, so readers must handle the null case.
     */
    public static PointF touchPoint = null;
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
     * Fluent builder that fills one PopupInfo. Each setter returns this so calls can be chained,
     * and settings build up on the same final PopupInfo instance.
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
         * Takes a boxed Boolean, so null can be stored here.
         */
        public DialogBuilder setDismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            popupInfo.dismissOnTouchOutside = dismissOnTouchOutside;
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

        /**
         * Assigns this builder's own PopupInfo reference to the dialog. Later setter calls on this
         * builder therefore reach the dialog too, and two dialogs applied from one builder share
         * the same settings.
         */
        public BasePopupView applyTo(BasePopupView dialog) {
            dialog.popupInfo = popupInfo;
            return dialog;
        }
    }


    /**
     * This is the only default with a setter. The others are changed by writing their public
     * fields directly.
     */
    public static void setNightBgColor(int nightBgColor) {
        PopupBuilder.nightBgColor = nightBgColor;
    }
}
