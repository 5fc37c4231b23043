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
        OfferWallManager.setPlacement(connectListener.manager,null);
        if(OfferWallManager.getCallBack(connectListener.manager)!=null){
            OfferWallManager.getCallBack(connectListener.manager).onStateChange(1);
        }
    }

    @Override
    public void onContentReady(TJPlacement placement) {
        LoadingDialogController.dismiss();
        OfferWallManager.setPlacement(connectListener.manager, placement);
        if (OfferWallManager.isPendingShow(connectListener.manager)) {
            if (OfferWallManager.getActivity(connectListener.manager)!= null && !OfferWallManager.getActivity(connectListener.manager).isFinishing() && !OfferWallManager.getActivity(connectListener.manager).isDestroyed())
                placement.showContent();
            OfferWallManager.setPendingShow(connectListener.manager, false);
        }
    }

    @Override
    public void onRequestFailure(TJPlacement placement, TJError error) {
        LoadingDialogController.dismiss();
        if (this.connectListener.showImmediately)
            OfferWallManager.setPendingShow(connectListener.manager,false);
        if(OfferWallManager.getCallBack(connectListener.manager)!=null){
            OfferWallManager.getCallBack(connectListener.manager).onStateChange(0);
        }
    }

    @Override
    public void onRequestSuccess(TJPlacement placement) {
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
