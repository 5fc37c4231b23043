/*
 * A Runnable that, when run, passes the stored zzhv service and Boolean to zzhv.LI丨l, with true as
 * the third argument.
 */
package app.gms.internal.services.measurement.tasks;

import com.google.android.gms.measurement.internal.zzhv;

public final class UpdateStateRunnable implements Runnable {
    public final zzhv service;
    public final Boolean enabled;



    public UpdateStateRunnable(zzhv service, Boolean bool) {
        this.service = service;
        this.enabled = bool;
    }

    @Override
    public final void run() {
        zzhv.LI丨l(service, this.enabled, true);
    }
}
