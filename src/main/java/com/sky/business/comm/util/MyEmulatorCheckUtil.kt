/*
 * readSysProperty adds up suspects in order: an optional native check and seven system properties.
 * Only when a context is given, it then checks sensors, installed apps and three hardware
 * features. Last comes the process's cgroup file. Each reading is stored as text in the
 * CheckInfoBean, together with the final count, so the JSON tag shows what was seen. Without a
 * context at most nine checks can count, and the more-than-3 threshold is unchanged.
 */
package com.sky.business.comm.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import com.google.gson.Gson
import com.snail.antifake.jni.EmulatorDetectUtil
import com.snail.antifake.jni.PropertiesGet
import java.io.File

/**
 * Reads the system properties and device features listed in CheckInfoBean; each one that looks like an
 * emulator adds a suspect. More than 3 suspects means an emulator. The tag carries the readings as JSON.
 */
object MyEmulatorCheckUtil {

    fun readSysProperty(useNativeCheck: Boolean, context: Context?): CheckResultBean {
        val info = CheckInfoBean()
        var suspect = 0
        // The native check runs only when useNativeCheck is true and counts as one suspect.
        if (useNativeCheck && EmulatorDetectUtil.isEmulator()) suspect++

        info.hardware = PropertiesGet.getString("ro.hardware")
        // An empty value counts for hardware, board, platform and baseband, but not for flavor,
        // model or manufacturer. Matches are substrings of the lowercased value, so a value
        // containing "nox" anywhere counts.
        if (info.hardware.isEmpty() || listOf("goldfish", "ranchu", "vbox86", "nox", "ttvm_x86").any { info.hardware.lowercase().contains(it) }) suspect++
        info.flavor = PropertiesGet.getString("ro.build.flavor")
        if (listOf("vbox", "sdk_gphone").any { info.flavor.lowercase().contains(it) }) suspect++
        info.model = PropertiesGet.getString("ro.product.model")
        if (listOf("google_sdk", "emulator", "android sdk built for").any { info.model.lowercase().contains(it) }) suspect++
        info.manufacturer = PropertiesGet.getString("ro.product.manufacturer")
        if (listOf("genymotion", "netease").any { info.manufacturer.lowercase().contains(it) }) suspect++
        info.board = PropertiesGet.getString("ro.product.board")
        if (info.board.isEmpty() || listOf("android", "goldfish").any { info.board.lowercase().contains(it) }) suspect++
        info.platform = PropertiesGet.getString("ro.board.platform")
        if (info.platform.isEmpty() || info.platform.lowercase().contains("android")) suspect++
        info.baseBand = PropertiesGet.getString("gsm.version.baseband")
        if (info.baseBand.isEmpty()) suspect++

        if (context != null) {
            // Without a sensor service there are 0 sensors and no light sensor, which adds two
            // suspects.
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
            val sensors = sensorManager?.getSensorList(Sensor.TYPE_ALL)?.size ?: 0
            info.sensorNumber = sensors.toString()
            // 7 or fewer sensors count as a suspect; e.g. 7 counts and 8 does not.
            if (sensors <= 7) suspect++
            val hasLight = sensorManager?.getDefaultSensor(Sensor.TYPE_LIGHT) != null
            info.hasLightSensor = if (hasLight) "1" else "0"
            if (!hasLight) suspect++

            val apps = try {
                context.packageManager.getInstalledPackages(0)
            } catch (e: RuntimeException) {
                // A failed package query is treated as no apps, which then adds a suspect, since 0
                // user apps is 5 or fewer.
                emptyList()
            }
            // Packages without applicationInfo are not counted as system apps, so they end up
            // among the user apps.
            val systemApps = apps.count { it.applicationInfo != null && (it.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) != 0 }
            val userApps = apps.size - systemApps
            // Stored as user count, a semicolon, then system count; e.g. "12;140".
            info.userAppNumber = "$userApps;$systemApps"
            if (userApps <= 5) suspect++

            val pm = context.packageManager
            info.supportCamera = flag(pm, PackageManager.FEATURE_CAMERA)
            info.supportCameraFlash = flag(pm, PackageManager.FEATURE_CAMERA_FLASH)
            info.supportBluetooth = flag(pm, PackageManager.FEATURE_BLUETOOTH)
            // Each missing feature adds one suspect, so up to three here.
            suspect += listOf(info.supportCamera, info.supportCameraFlash, info.supportBluetooth).count { it == "0" }
        }

        // Any read failure gives an empty string, which counts as a suspect below.
        info.cgroupResult = try {
            File("/proc/self/cgroup").readText().trim()
        } catch (e: Exception) {
            ""
        }
        if (info.cgroupResult.isEmpty()) suspect++

        info.suspectCount = suspect.toString()
        // 4 or more suspects means emulator; e.g. 3 suspects gives false.
        return CheckResultBean(suspect > 3, Gson().toJson(info))
    }

    private fun flag(pm: PackageManager, feature: String): String = if (pm.hasSystemFeature(feature)) "1" else "0"
}
