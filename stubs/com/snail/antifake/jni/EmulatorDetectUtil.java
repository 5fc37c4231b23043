// Stands in for snail antifake's com.snail.antifake.jni.EmulatorDetectUtil (library not served; the original
// checks natively): reports an emulator from the build and hardware properties emulators are known to carry.
package com.snail.antifake.jni;

import android.os.Build;

public class EmulatorDetectUtil {

    public static boolean isEmulator() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String hardware = String.valueOf(Build.HARDWARE);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || String.valueOf(Build.MODEL).contains("Android SDK built for")
                || hardware.contains("goldfish") || hardware.contains("ranchu")
                || String.valueOf(Build.PRODUCT).startsWith("sdk")
                || "1".equals(PropertiesGet.getString("ro.kernel.qemu"));
    }
}
