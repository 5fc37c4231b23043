/*
 * Gives a companion entry point that passes the native-check flag and context straight to
 * MyEmulatorCheckUtil.readSysProperty and returns its result.
 */
package com.sky.business.comm.util

import android.content.Context

class MyEasyProtectorLib {
    companion object {
        //侦测系统属性特征
        @Throws(Exception::class)
        fun checkIsRunningInEmulator(useNativeCheck: Boolean, context: Context?): CheckResultBean {
            return MyEmulatorCheckUtil.readSysProperty(useNativeCheck, context)
        }
    }
}
