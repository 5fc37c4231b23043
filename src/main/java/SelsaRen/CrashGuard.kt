/*
 * Records failures passed to report after enable, keeping each failing object in a weak set for
 * wasReported. If the environment allows reporting, the throwable is also logged and saved as
 * CrashShield instrument data before postRethrow decides on a main-thread rethrow.
 */
package SelsaRen

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.facebook.internal.instrument.InstrumentData
import environment.AppEnvironment
import crashlog.CrashLogger
import java.util.Collections
import java.util.WeakHashMap

object CrashGuard {

    //已上报异常的对象集合（弱引用）
    private val reportedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    /**
     * Until enable runs, report returns at once and records nothing.
     */
    private var enabled = false

    @JvmStatic
    fun enable() {
        enabled = true
    }

    @JvmStatic
    fun report(throwable: Throwable?, obj: Any) {
        if (!enabled) {
            return
        }

        reportedObjects.add(obj)

        if (AppEnvironment.isReportingEnabled()) {
            CrashLogger.record(throwable)
            InstrumentData.Builder.build(throwable, InstrumentData.Type.CrashShield).save()
        }

        postRethrow(throwable)
    }

    @JvmStatic
    @VisibleForTesting
    fun shouldRethrow(): Boolean {
        return false
    }

    @JvmStatic
    @VisibleForTesting
    fun postRethrow(throwable: Throwable?) {
        if (shouldRethrow()) {
            Handler(Looper.getMainLooper())
                .post(object : Runnable {
                    override fun run() {
                        // Runs later on the main looper, so the crash hits the main thread, not
                        // the caller.
                        throw RuntimeException(throwable)
                    }
                })
        }
    }

    @JvmStatic
    fun wasReported(obj: Any): Boolean {
        return reportedObjects.contains(obj)
    }
}
