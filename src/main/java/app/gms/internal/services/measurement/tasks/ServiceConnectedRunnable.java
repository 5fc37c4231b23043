/*
 * A Runnable that takes the zzji owner's lock, calls zzji.IL1Iii with false, and then, when the
 * owner's iI丨LLL1 check returns false, logs "Connected to service" and passes the stored zzdz
 * connection to iI丨LLL1.I11L.
 */
package app.gms.internal.services.measurement.tasks;

import com.google.android.gms.measurement.internal.zzdz;
import com.google.android.gms.measurement.internal.zzji;

public final class ServiceConnectedRunnable implements Runnable {
    public final zzji owner;
    public final zzdz connection;

    public ServiceConnectedRunnable(zzji owner, zzdz connection) {
        this.owner = owner;
        this.connection = connection;
    }

    @Override
    public final void run() {
        // Holding the owner's monitor orders this update with any other code synchronized on the
        // same owner.
        synchronized (owner) {
            zzji.IL1Iii(owner, false);
            if (!owner.iI丨LLL1.丨l丨()) {
                owner.iI丨LLL1.IL1Iii.zzay().I11li1().IL1Iii("Connected to service");
                owner.iI丨LLL1.I11L(this.connection);
            }
        }
    }
}
