/*
 * Forces the xdpi of DisplayMetrics objects to a chosen value, both through getDisplayMetrics and
 * through DisplayMetrics held in fields of a Resources object, found by reflection. The first scan
 * records those fields in a shared static list; later calls skip reflection and write through the
 * recorded fields. The list is built from the class of the first Resources passed in, so a
 * recorded field that a later object's class lacks fails to read and is logged and skipped.
 */
package com.sky.sea.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Applies an xdpi value to every DisplayMetrics field held by a Resources instance.
 */
public final class ScreenAdaptUtils {

    /**
     * Null until the first scan. Once it is set, even an empty list stops any further scan.
     */
    public static List<Field> metricsFields;

    public static void scanAndApplyXdpi(Resources resources, float xdpi) {
        if (metricsFields == null) {
            metricsFields = new ArrayList<>();

            Field[] fields;
            Class clazz;
            // Walks from the runtime class up through its superclasses and stops at the first
            // class that declares no fields, so fields above such a class are never reached.
            for (clazz = resources.getClass();
                 clazz != null && ((fields = clazz.getDeclaredFields()) != null && fields.length > 0);
                 clazz = clazz.getSuperclass()) {

                for (Field field : fields) {
                    // Matches fields typed DisplayMetrics or any supertype of it, such as Object.
                    // The cast in getMetricsFromField fails for a field holding something else and
                    // returns null, so only fields holding a DisplayMetrics at scan time are
                    // recorded.
                    if (field.getType().isAssignableFrom(DisplayMetrics.class)) {
                        field.setAccessible(true);
                        DisplayMetrics dm = getMetricsFromField(resources, field);
                        if (dm != null) {
                            metricsFields.add(field);
                            // The first scan sets xdpi while it scans, so it does not also call
                            // applyXdpiToFields.
                            dm.xdpi = xdpi;
                        }
                    }
                }
            }

        } else {
            applyXdpiToFields(resources, xdpi);
        }
    }

    public static void setXdpi(Resources resources, float xdpi) {
        resources.getDisplayMetrics().xdpi = xdpi;
        // Also updates the application's own Resources, which may be a different object from the
        // one passed in.
        Resources resources2 = com.sky.sea.MainApplication.getInstance().getResources();
        resources2.getDisplayMetrics().xdpi = xdpi;
        scanAndApplyXdpi(resources, xdpi);
    }

    /**
     * Needs metricsFields to be non-null, which scanAndApplyXdpi ensures before calling it. Fields
     * that cannot be read are logged and skipped.
     */
    public static void applyXdpiToFields(Resources resources, float xdpi) {
        DisplayMetrics dm;
        for (Field field : metricsFields) {
            try {
                dm = (DisplayMetrics) field.get(resources);
                if (dm != null) {
                    dm.xdpi = xdpi;
                }
            } catch (Exception e) {
                Log.e("AdaptScreenUtils",
                        "applyMetricsFields: " + e);
            }
        }
    }

    /**
     * Restores the xdpi reported by the system Resources and, through setXdpi, also pushes it to
     * the application's Resources.
     */
    public static void applySystemXdpi() {
        DisplayMetrics systemDm = Resources.getSystem().getDisplayMetrics();
        setXdpi(Resources.getSystem(), systemDm.xdpi);
    }

    public static DisplayMetrics getMetricsFromField(Resources res, Field metricsField) {
        DisplayMetrics displayMetrics = null;
        try {
            displayMetrics = (DisplayMetrics) metricsField.get(res);
        } catch (Exception e) {
            Log.e("AdaptScreenUtils",
                    "getMetricsFromField: " + e);
        }
        return displayMetrics;
    }

}
