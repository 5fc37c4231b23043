/*
 * Implements the bridge as a no-op. The constructor passes the host and the underlying object to
 * the base class, every status query returns false, the context and service API getters return
 * null, and every lifecycle and callback method has an empty body, so calling them in any order
 * changes nothing.
 */
package app.ignite.service;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;
import com.fyber.inneractive.sdk.ignite.c;

/**
 * Bridge that does nothing: every callback is ignored and every query reports false or null.
 */
public final class IgniteServiceStub extends BaseIgniteBridge {
   /**
    * The constructor only forwards both arguments to the base class constructor.
    */
   public IgniteServiceStub(IgniteHost host, c ignite) {
      super(host, ignite);
   }

   @Override
   public final Context getContext() {
      return null;
   }

   /**
    * All four status checks answer false, so callers see this bridge as never ready or connected.
    */
   @Override
   public final boolean isEnabled() {
      return false;
   }

   @Override
   public final boolean isReady() {
      return false;
   }

   @Override
   public final boolean isConnected() {
      return false;
   }

   @Override
   public final boolean isBound() {
      return false;
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
   }

   @Override
   public final void onBinderBound(ComponentName name, IBinder binder) {
   }

   /**
    * Binding and unbinding have no effect here.
    */
   @Override
   public final void bind() {
   }

   @Override
   public final void unbind() {
   }

   /**
    * Callers must handle a null API, because no service API is ever available through this bridge.
    */
   @Override
   public final IIgniteServiceAPI getServiceApi() {
      return null;
   }

   @Override
   public final void onStatusChanged(String status) {
   }

   @Override
   public final void onErrorMessage(String message) {
   }

   @Override
   public final void onWarning(String message) {
   }

   /**
    * Credential results, both success and failure, are dropped without being recorded.
    */
   @Override
   public final void onCredentialsRequestSuccess(String first, String second) {
   }

   @Override
   public final void onCredentialsRequestFailed(String error) {
   }
}
