/*
 * Client side of a Binder interface with a single call that sends a Bundle and gets an int back.
 * Stub.asInterface turns an IBinder into an IReceiverService, either the same-process object or a
 * Proxy around the binder. Proxy.sendBundle packs the descriptor token, a presence flag and the
 * bundle into a Parcel. It then runs transaction code 1 and reads the remote exception status and
 * the int reply. A static default implementation, shared by every Proxy, is used only when the
 * transaction is not handled.
 */
package app.pellero.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IReceiverService extends IInterface {
  int sendBundle(Bundle bundle) throws RemoteException;

  public abstract static class Stub extends Binder implements IReceiverService {
    /**
     * A null binder gives null. A binder whose local interface for the descriptor is already an
     * IReceiverService is returned as is, with no marshalling. Any other binder is wrapped in a
     * new Proxy.
     */
    public static IReceiverService asInterface(IBinder iBinder) {
      if (iBinder == null) {
        return null;
      } else {
        IInterface iInterface = iBinder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        return (IReceiverService) ((iInterface != null && iInterface instanceof IReceiverService) ? iInterface : new Proxy(iBinder));
      }
    }

    public static IReceiverService getDefaultImpl() {
      return Proxy.defaultImpl;
    }

    public static class Proxy implements IReceiverService {
      /**
       * Static, so one fallback serves every Proxy; it is consulted only when transact returns
       * false.
       */
      public static IReceiverService defaultImpl;
      public IBinder remote;

      public Proxy(IBinder remote) {
        this.remote = remote;

      }

      @Override
      public IBinder asBinder() {
        return this.remote;
      }

      @Override
      public int sendBundle(Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();

        int result;
        try {
          // The token goes first so the receiving side can check that the call targets this
          // descriptor.
          parcel.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
          if (bundle != null) {
            // The flag tells the receiver whether a bundle follows: 1 then the bundle data, or 0
            // alone for a null bundle.
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
          } else {
            parcel.writeInt(0);
          }

          // Falls back to the default implementation when the remote call is not handled
          if (!this.remote.transact(1, parcel, parcel2, 0) && Stub.getDefaultImpl() != null) {
            result = Stub.getDefaultImpl().sendBundle(bundle);
          } else {
            // A failure recorded by the remote side is rethrown here, before the int result is
            // read.
            parcel2.readException();
            result = parcel2.readInt();
          }
        } finally {
          // Recycling in finally returns both parcels to the pool even when transact or
          // readException throws.
          parcel2.recycle();
          parcel.recycle();
        }

        return result;
      }
    }
  }
}
