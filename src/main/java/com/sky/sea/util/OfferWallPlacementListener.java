/*
 * Reacts to offer wall placement events by keeping the manager's placement, pending-show flag and
 * state callback in step. A fetched placement is stored when content is ready and cleared when it
 * is dismissed. Content is shown at once only if a show was pending. Failures report state 0 and
 * dismissals report state 1 through the optional callback.
 */
package com.sky.sea.util;

import com.sky.sea.util.LoadingDialogController;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

public class OfferWallPlacementListener implements TJPlacementListener {

    public final OfferWallConnectListener connectListener;
    public OfferWallPlacementListener(OfferWallConnectListener connectListener){
        this.connectListener=connectListener;
    }

    @Override
    public void onContentDismiss(TJPlacement placement) {
        // The stored placement is dropped before the callback runs, so a dismissed placement is
        // not kept for reuse.
        TapjoyOfferWallManager.setPlacement(connectListener.manager,null);
        if(TapjoyOfferWallManager.getCallBack(connectListener.manager)!=null){
            TapjoyOfferWallManager.getCallBack(connectListener.manager).onStateChange(1);
        }
    }

    @Override
    public void onContentReady(TJPlacement placement) {
        LoadingDialogController.dismiss();
        TapjoyOfferWallManager.setPlacement(connectListener.manager, placement);
        // The placement is stored either way, so content fetched without a pending show stays
        // available for later.
        if (TapjoyOfferWallManager.isPendingShow(connectListener.manager)) {
            // A missing, finishing or destroyed activity skips showing, but the pending flag is
            // still cleared.
            if (TapjoyOfferWallManager.getActivity(connectListener.manager)!= null && !TapjoyOfferWallManager.getActivity(connectListener.manager).isFinishing() && !TapjoyOfferWallManager.getActivity(connectListener.manager).isDestroyed())
                placement.showContent();
            TapjoyOfferWallManager.setPendingShow(connectListener.manager, false);
        }
    }

    @Override
    public void onRequestFailure(TJPlacement placement, TJError error) {
        LoadingDialogController.dismiss();
        // The pending flag is cleared only for requests created with showImmediately set.
        if (this.connectListener.showImmediately)
            TapjoyOfferWallManager.setPendingShow(connectListener.manager,false);
        if(TapjoyOfferWallManager.getCallBack(connectListener.manager)!=null){
            TapjoyOfferWallManager.getCallBack(connectListener.manager).onStateChange(0);
        }
    }

    @Override
    public void onRequestSuccess(TJPlacement placement) {
        // Every outcome dismisses the loading dialog, whichever callback arrives first.
        LoadingDialogController.dismiss();
    }

    @Override
    public void onClick(final TJPlacement placement) {
    }

    @Override
    public void onContentShow(TJPlacement placement) {
    }

    @Override
    public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
    }

    @Override
    public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
    }
}
