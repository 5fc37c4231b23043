/*
 * Static helpers that pass the CPU ABI property key to PropertiesGet and forward a context to
 * EnvironmentCheck.
 */
package app.shell;

import android.content.Context;

import com.snail.antifake.jni.PropertiesGet;

public class DeviceInfo {
    public static String getCpuAbi() {
        return PropertiesGet.getString("ro.product.cpu.abi");
    }

    public static boolean isSafeEnvironment(Context context) {
        return env.EnvironmentCheck.isSafe(context);
    }
}
