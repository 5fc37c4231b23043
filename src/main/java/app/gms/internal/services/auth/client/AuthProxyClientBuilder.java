/*
 * Creates the auth proxy API client. buildClient casts the untyped options object to
 * AuthProxyOptions and hands it, with the context, looper, client settings and both connection
 * callbacks, to a new zzak.
 */
package app.gms.internal.services.auth.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.AuthProxyOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzak;

/**
 * Builds the auth proxy client from {@link AuthProxyOptions}.
 */
public final class AuthProxyClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // If any other object type is passed in, this cast throws ClassCastException.
        AuthProxyOptions authProxyOptions = (AuthProxyOptions) obj;
        return new zzak(context, looper, clientSettings, authProxyOptions, connectionCallbacks, onConnectionFailedListener);
    }
}
