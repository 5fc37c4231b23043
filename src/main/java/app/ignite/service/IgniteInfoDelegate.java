package app.ignite.service;

import com.fyber.inneractive.sdk.ignite.c;

/**
 * Bridge that answers these queries by forwarding them to the underlying object.
 */
public final class IgniteInfoDelegate extends BaseIgniteBridge {
   public IgniteInfoDelegate(IgniteHost host, c ignite) {
      super(host, ignite);
   }

   /**
    * Each query reads the inherited remainingSeconds field on every call, so answers follow that
    * object's current state without caching.
    */
   @Override
   public final boolean isInitialized() {
      return remainingSeconds.k();
   }

   @Override
   public final String getSdkVersion() {
      return remainingSeconds.e();
   }

   @Override
   public final String getAppId() {
      return remainingSeconds.h();
   }
}
