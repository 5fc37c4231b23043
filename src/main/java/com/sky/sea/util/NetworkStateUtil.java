/*
 * Reports whether the device seems to route traffic through a VPN, by scanning the names of
 * network interfaces that are up, or through an HTTP proxy, by reading the system proxy settings;
 * the two checks are independent and share no state.
 */
package com.sky.sea.util;

import android.content.Context;
import android.net.Proxy;
import android.os.Build;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.Collections;

public class NetworkStateUtil {



    /**
     * 检查是否存在已启用的VPN网络接口（tun/ppp/pptp）
     */
    public static boolean isVpnActive() {
        boolean isActive = false;
        try {
            String name = "";
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp())
                    name = networkInterface.getName();
                // A substring match, so an interface named tun0 counts through "tun".
                if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
                    isActive = true;
                    break;
                }
            }
        } catch (Exception e) {
            // Any exception while listing the interfaces is reported as no VPN.
            isActive = false;
        }
        return isActive;
    }

    public static boolean isProxyEnabled(Context context) {
        final boolean IS_ICS_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
        int proxyPort;
        if (IS_ICS_OR_LATER) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            // A missing port property becomes -1, the value treated below as no proxy; a
            // non-numeric port throws NumberFormatException, which this method does not catch.
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            // Below API 14, the per-context android.net.Proxy getters are used instead of JVM
            // properties.
            proxyAddress = Proxy.getHost(context);
            proxyPort = Proxy.getPort(context);
        }
        // Both parts are required, so a non-empty host with no port property gives -1 and returns
        // false.
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }


}
