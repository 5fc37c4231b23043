// Stands in for xUtils 2's com.lidroid.xutils.http.client.DefaultSSLSocketFactory (library not served): an Apache
// SSLSocketFactory whose sockets come from the platform's TLS context with its default trust (no trust-all).
// The app only asks it for an unconnected socket to read the supported protocols and cipher suites.
package com.lidroid.xutils.http.client;

import org.apache.http.conn.ssl.SSLSocketFactory;

import java.io.IOException;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;

public class DefaultSSLSocketFactory extends SSLSocketFactory {

    private static DefaultSSLSocketFactory instance;

    private final SSLContext sslContext = SSLContext.getInstance("TLS");

    private DefaultSSLSocketFactory(KeyStore trustStore) throws GeneralSecurityException {
        super(trustStore);
        sslContext.init(null, null, null);
    }

    public static synchronized DefaultSSLSocketFactory getSocketFactory() {
        if (instance == null) {
            try {
                KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                trustStore.load(null, null);
                instance = new DefaultSSLSocketFactory(trustStore);
            } catch (GeneralSecurityException | IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    @Override
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
    }
}
