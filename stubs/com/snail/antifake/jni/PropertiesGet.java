// Stands in for snail antifake's com.snail.antifake.jni.PropertiesGet (library not served; the original reads
// through JNI): reads an Android system property through android.os.SystemProperties, "" when unavailable.
package com.snail.antifake.jni;

import java.lang.reflect.Method;

public class PropertiesGet {

    public static String getString(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }
}
