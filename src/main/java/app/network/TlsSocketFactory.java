/*
 * Provides an Apache HttpClient SSL socket factory whose sockets come from its own TLS context and
 * are then restricted. A static block probes one default socket to record the supported protocols
 * without any SSL name, and below Lollipop a cipher suite list; it also prepares an empty key
 * store for the base constructor. If probing fails the fields stay null and sockets keep their
 * defaults. getInstance lazily builds a single shared instance.
 */
package app.network;

import android.os.Build;

import com.lidroid.xutils.http.client.DefaultSSLSocketFactory;
import com.lidroid.xutils.util.LogUtils;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {
    /**
     * Created per instance; this call can throw NoSuchAlgorithmException, which is one reason the
     * constructor declares it.
     */
    public SSLContext sslContext = SSLContext.getInstance("TLS");

    public static TlsSocketFactory instance;
    public static KeyStore keyStore;
    public static String[] cipherSuites;
    public static String[] supportedProtocols;

    static {
        try {
            SSLSocket socket = (SSLSocket) DefaultSSLSocketFactory.getSocketFactory().createSocket();
            if(null != socket) {
                List<String> supportList = new LinkedList<String>();
                for(String support : socket.getSupportedProtocols()) {
                    // Drops any protocol containing "SSL", such as "SSLv3", while keeping entries
                    // like "TLSv1.2".
                    if(support.toUpperCase().contains("SSL")) continue;
                    supportList.add(support);
                }
                supportedProtocols = supportList.toArray(new String[supportList.size()]);
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    String[] expect = new String[] {
                            "TLS_RSA_WITH_AES_256_GCM_SHA384",
                            "TLS_RSA_WITH_AES_128_GCM_SHA256",
                            "TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA256",
                            "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256",
                            "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384",
                            "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256",
                            "TLS_ECHDE_RSA_WITH_AES_128_GCM_SHA256",
                            "TLS_RSA_WITH_3DES_EDE_CBC_SHA",
                            "TLS_RSA_WITH_AES_128_CBC_SHA",
                            "TLS_RSA_WITH_AES_256_CBC_SHA",
                            "TLS_ECDHE_ECDSA_WITH_3DES_EDE_CBC_SHA",
                            "TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA",
                            "TLS_ECDHE_RSA_WITH_3DES_EDE_CBC_SHA",
                            "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA"
                    };
                    List<String> expectList = Arrays.asList(expect);
                    List<String> supported = Arrays.asList(socket.getSupportedCipherSuites());
                    HashSet<String> jointSet = new HashSet<String>(expectList);
                    // Keeps only the expected suites the platform actually supports.
                    jointSet.retainAll(supported);
                    HashSet<String> enabledSet = new HashSet<String>(Arrays.asList(socket.getEnabledCipherSuites()));
                    // Adding the enabled defaults means no default suite is removed; the result is
                    // the supported expected suites plus the current defaults. HashSet order is
                    // unspecified, so this array implies no preference order.
                    jointSet.addAll(enabledSet);
                    cipherSuites = jointSet.toArray(new String[jointSet.size()]);
                }
                keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with null initializes an empty store; an uninitialized KeyStore would
                // throw when the base class uses it.
                keyStore.load(null, null);
            }
        } catch (Throwable e) {
            LogUtils.e(e.getMessage(), e);
        }
    }

    public TlsSocketFactory() throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        // The empty key store is passed to the base class as its trust store.
        super(keyStore);
        // default trust managers verify the server's certificate chain
        sslContext.init(null, null, null);
        // Sets the base class verifier to the browser-compatible hostname checker.
        setHostnameVerifier(BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
    }

    /**
     * Returns null if construction throws, because the error is only logged and instance stays
     * unset, so the next call tries again.
     */
    public static TlsSocketFactory getInstance() {
        if (instance == null) {
            try {
                instance = new TlsSocketFactory();
            } catch (Throwable e) {
                LogUtils.e(e.getMessage(), e);
            }
        }
        return instance;
    }

    public final void applySecuritySettings(SSLSocket socket) {
        if(null != supportedProtocols) socket.setEnabledProtocols(supportedProtocols);
        // Cipher suites are forced only below Lollipop, matching the only case in which the static
        // block fills them.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                && null != cipherSuites) socket.setEnabledCipherSuites(cipherSuites);
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket; with autoClose set, closing the result also
        // closes the underlying socket.
        Socket result = sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        if(result instanceof SSLSocket) applySecuritySettings((SSLSocket) result);
        return result;
    }

    @Override
    public Socket createSocket() throws IOException {
        // Returns an unconnected socket, which the caller connects later; the settings are applied
        // before any handshake can start.
        Socket result = sslContext.getSocketFactory().createSocket();
        if(result instanceof SSLSocket) applySecuritySettings((SSLSocket) result);
        return result;
    }
}
