/*
 * A DialogBackListener whose every callback is empty, to be subclassed or passed where only some
 * popup events matter.
 */
package callback;

import com.lxj.xpopup.core.BasePopupView;

import app.viewer.callback.DialogBackListener;

/** A popup callback that does nothing; callers override only the moments they need, mostly onDismiss. */
public class PopupDismissListener implements DialogBackListener {
    @Override
    public void onShow(BasePopupView basePopupView) {
    }

    @Override
    public void onDismiss(BasePopupView basePopupView) {
    }

    @Override
    public void beforeDismiss(BasePopupView basePopupView) {
    }

    @Override
    public void onCreated(BasePopupView basePopupView) {
    }

    @Override
    public void beforeShow(BasePopupView basePopupView) {
    }

    @Override
    public void onClickOutside(BasePopupView basePopupView) {
    }

    /**
     * Returning false reports the back press as not consumed by this listener. A subclass that
     * returns true takes over back handling for the popup.
     */
    @Override
    public boolean onBackPressed(BasePopupView basePopupView) {
        return false;
    }

    @Override
    public void onDrag(BasePopupView basePopupView, int alpha, float dragPercent, boolean atTop) {
    }

    @Override
    public void onKeyBoardStateChanged(BasePopupView basePopupView, int height) {
    }
}
